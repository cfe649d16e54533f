/*
 * Checks under Robolectric that the reader settings panel inflates with its header, bottom and
 * details parts bound to the expected view ids, and that the displayed typeface name follows
 * ReaderSetting.fontFamily.
 */
package com.torbebex.reader.reader

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewReaderSettingBinding
import com.torbebex.reader.utils.ReaderTypefaceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderSettingPanelTest {

    /** The panel's layout holds every view its binding names, with the ids the panel's clicks switch on. */
    @Test
    fun panelLayoutBindsHeaderBottomAndDetails() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val parent = FrameLayout(context)
        // attachToRoot true adds the binding's root to parent, which the next assertion checks as
        // child 0.
        val binding = ViewReaderSettingBinding.inflate(LayoutInflater.from(context), parent, true)

        assertEquals(binding.root, parent.getChildAt(0))
        assertEquals(R.id.S8, binding.header.insert.id)
        assertEquals(R.id.X2, binding.bottom.chapterProgress.id)
        assertEquals(R.id.s1, binding.bottom.brightnessProgress.id)
        assertEquals(R.id.Jk, binding.details.typeface.id)
        assertEquals(R.id.Vg, binding.details.spacingFourth.id)
    }

    @Test
    fun typefaceNameFollowsTheChosenFont() {
        ReaderSetting.fontFamily = ReaderTypefaceUtils.SYSTEM_TYPE_KEY
        assertEquals("系统默认", ReaderTypefaceUtils.getTypefaceName())
        ReaderSetting.fontFamily = ReaderTypefaceUtils.SYHT_TYPE_KEY
        assertEquals("思源黑体", ReaderTypefaceUtils.getTypefaceName())
        // Set back to the system font because ReaderSetting keeps its value after the test.
        ReaderSetting.fontFamily = ReaderTypefaceUtils.SYSTEM_TYPE_KEY
    }
}
