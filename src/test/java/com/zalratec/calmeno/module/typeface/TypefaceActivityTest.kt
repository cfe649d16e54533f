/*
 * Drives the font picker under Robolectric. Tapping a row whose font is not downloaded starts the
 * download service with the file name and row position. Once the file is written, the row offers
 * use, and using it stores the font key in ReaderSetting. The test calls the service's
 * downloadToFile directly, once with a body of known length and once with none. holderAt forces a
 * layout so the RecyclerView has bound holders to click.
 */
package com.zalratec.calmeno.module.typeface

import android.os.Looper
import com.torbebex.reader.adapter.typeface.TypefaceHolder
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.service.TypefaceDownloadService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okio.Buffer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TypefaceActivityTest {

    private fun holderAt(activity: TypefaceActivity, position: Int): TypefaceHolder {
        val recyclerView = activity.binding.recyclerView
        // Measuring with zero specs and laying out in a 1080x1920 frame makes the RecyclerView
        // create and bind its visible holders; without a layout, findViewHolderForAdapterPosition
        // returns null and the cast fails.
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 1920)
        return recyclerView.findViewHolderForAdapterPosition(position) as TypefaceHolder
    }

    @Test
    fun downloadThenUseAFont() {
        ReaderSetting.fontFamily = "system"
        val activity = Robolectric.buildActivity(TypefaceActivity::class.java).setup().get()
        val fileName = "字魂扁桃体.ttf"
        // Any earlier copy is deleted, so the row starts in its not-downloaded state whatever a
        // previous run left.
        File(TypefaceDownloadService.getFilePath(fileName)).delete()

        // Not downloaded yet: tapping the row starts the download service for that file.
        val holder = holderAt(activity, 3)
        assertEquals("下载", holder.binding.actionText.text.toString())
        holder.binding.content.performClick()
        // nextStartedService takes, from the application's shadow, the intent the click passed to
        // startService.
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(fileName, started.getStringExtra("Typeface_File_name"))
        assertEquals(3, started.getIntExtra("Typeface_Position", -1))

        // The service writes the font (a font this machine has stands in) and reports completion.
        val bytes = File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").readBytes()
        TypefaceDownloadService().downloadToFile(bytes.toResponseBody("font/ttf".toMediaType()), fileName, 3)
        // Idling the main looper delivers the completion the service posts, so the list can rebind
        // before the label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TypefaceDownloadService.isDownloaded(fileName))
        // The holder is looked up again because the row may have been rebound to a different
        // holder.
        assertEquals("使用", holderAt(activity, 3).binding.actionText.text.toString())

        // Using it stores the font key.
        holderAt(activity, 3).binding.content.performClick()
        // The stored value is the font's key, not its file name.
        assertEquals("ZHBTT", ReaderSetting.fontFamily)
    }

    @Test
    fun aFontSentWithoutADeclaredLengthIsReadyToUse() {
        val controller = Robolectric.buildActivity(TypefaceActivity::class.java).setup()
        val activity = controller.get()
        val fileName = "字魂扁桃体.ttf"
        File(TypefaceDownloadService.getFilePath(fileName)).delete()
        holderAt(activity, 3).binding.content.performClick()
        assertEquals(fileName, shadowOf(activity.application).nextStartedService.getStringExtra("Typeface_File_name"))

        // the same font, sent as a stream whose length the server does not declare
        val bytes = File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").readBytes()
        // A length of -1 makes the body report an unknown content length; the row must still reach
        // the use state.
        TypefaceDownloadService().downloadToFile(Buffer().write(bytes).asResponseBody("font/ttf".toMediaType(), -1), fileName, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("使用", holderAt(activity, 3).binding.actionText.text.toString())
        // The activity is paused, stopped and destroyed and the file deleted, so neither carries
        // into later tests.
        controller.pause().stop().destroy()
        File(TypefaceDownloadService.getFilePath(fileName)).delete()
    }
}
