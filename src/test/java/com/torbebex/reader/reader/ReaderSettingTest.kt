/*
 * Checks that writing ReaderSetting properties persists them through ReaderParamsUtil and reports
 * change events, in order, to BasicVariable.eventHandler. It also checks that choosing a night
 * backdrop turns on night mode while keeping the day backdrop, and that an unknown font file falls
 * back to the system font. Each test collects event names in a list, and tearDown unhooks the
 * handler and restores the four settings.
 */
package com.torbebex.reader.reader

import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.utils.ReaderTypefaceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderSettingTest {

    /**
     * Event names in the order the handler receives them; the payload is ignored.
     */
    private val events = arrayListOf<String>()

    // ReaderSetting lives as long as the process: later tests read with the settings found here.
    private val fontSizeIndex = ReaderSetting.fontSizeIndex
    private val animationType = ReaderSetting.animationType
    private val backdropMode = ReaderSetting.backdropMode
    private val fontFamily = ReaderSetting.fontFamily

    @After
    fun tearDown() {
        // Unhooked first, so restoring the settings below does not call this test's handler.
        BasicVariable.eventHandler = null
        ReaderSetting.fontSizeIndex = fontSizeIndex
        ReaderSetting.animationType = animationType
        ReaderSetting.backdropMode = backdropMode
        ReaderSetting.fontFamily = fontFamily
    }

    @Test
    fun settingsArePersistedAndAnnounced() {
        BasicVariable.eventHandler = { name, _ -> events.add(name) }

        ReaderSetting.fontSizeIndex = 25
        // Index 25 is stored unchanged as the content font size.
        assertEquals(25, ReaderParamsUtil.readerSettingContentFontSize.get())

        ReaderSetting.animationType = ReaderAnimationType.LIST
        // The LIST type is stored as the string "list" and read back as the same enum value.
        assertEquals("list", ReaderParamsUtil.readerSettingAnimationMode.get())
        assertEquals(ReaderAnimationType.LIST, ReaderSetting.animationType)

        assertEquals(listOf("reader_font_size_changed", "animation_mode_changed"), events)
    }

    @Test
    fun nightBackdropSwitchesColoursAndKeepsTheDayBackdrop() {
        BasicVariable.eventHandler = { name, _ -> events.add(name) }
        // 53 is set first and the events cleared, so only the switch to 61 is counted; that switch
        // must give night mode while 53 stays stored as the light backdrop.
        ReaderSetting.backdropMode = 53
        events.clear()

        ReaderSetting.backdropMode = 61
        assertTrue(ReaderSettingUtils.isNightMode())
        assertEquals(ReaderSettingUtils.readerBackgroundColor(), ReaderSetting.backgroundColor)
        assertEquals(53, ReaderParamsUtil.readerSettingLightBackdropMode.get())
        // Entering night mode emits night_mode_changed before backdrop_mode_changed, and leaving
        // it below emits the same two events in the same order.
        assertEquals(listOf("night_mode_changed", "backdrop_mode_changed"), events)

        events.clear()
        ReaderSetting.backdropMode = 52
        assertFalse(ReaderSettingUtils.isNightMode())
        assertEquals(52, ReaderParamsUtil.readerSettingBackdropMode.get())
        assertEquals(listOf("night_mode_changed", "backdrop_mode_changed"), events)
    }

    @Test
    fun missingFontFallsBackToSystem() {
        ReaderSetting.fontFamily = "不存在的字体.ttf"
        // The lookup is what resets the setting; after it, both the setting and the stored value
        // read "system".
        ReaderTypefaceUtils.getTypeface(ReaderSetting.fontFamily)
        assertEquals("system", ReaderSetting.fontFamily)
        assertEquals("system", ReaderParamsUtil.readerSettingTypeface.get())
    }
}
