/*
 * Accepts VIEW intents from other apps and copies the content behind the URI into a file in the
 * app cache. It then opens that copy through FileManager, records a statistics event and asks the
 * media scanner to index it. The copy runs on the IO dispatcher inside lifecycleScope, and the
 * follow-up calls run after it. The activity shows no layout and finishes on every path.
 */
package net.ralterio.kit.ui.activity

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.renrezo.statistics.DyStatService
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.ralterio.kit.utils.local.FileManager

class ExternalBookActivity: AppCompatActivity() {

    fun copyUriToCacheFile(context: Context, uri: Uri): File? {
        // A URI whose provider gives no display name yields null before anything is opened or
        // written.
        val displayName = queryDisplayName(context, uri) ?: return null
        // The internal cache is used when the external cache is unavailable. An earlier copy with
        // the same name is overwritten, because FileOutputStream truncates it.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        // Only the last path segment is used so the name cannot leave the cache directory
        val cacheFile = File(cacheDir, File(displayName).name)
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(cacheFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return cacheFile
    }

    fun queryDisplayName(context: Context, uri: Uri): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // Only the first row is read, and a null or empty cursor yields null. The use block closes
        // the cursor in every case.
        return cursor?.use { c ->
            val dispNameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (c.moveToFirst()) c.getString(dispNameIndex) else null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when(intent.action){
            Intent.ACTION_VIEW ->{
                intent.data?.let {
                    lifecycleScope.launch {
                      // The copy runs off the main thread, and the result comes back on the
                      // dispatcher of lifecycleScope for the calls that follow.
                      val file =  withContext(Dispatchers.IO){
                           copyUriToCacheFile(this@ExternalBookActivity,it)
                       }
                        if(file!= null){
                                Logger.e( "external book copyUriToCacheFile path = ${file.path}")
                                FileManager.openBook(this@ExternalBookActivity, file)
                                DyStatService.onEvent("SYSTEM_BOOK", mapOf("name" to file.name))
                                MediaScannerConnection.scanFile( this@ExternalBookActivity, arrayOf(file.path), null, null)
                        }else {
                            Logger.e( "external book  copyUriToCacheFile error")
                        }
                        // This runs after the open request, so the book is handed on before this
                        // activity closes, whether or not the copy worked.
                        finish()
                    }
                } ?: run {
                    Logger.e("external book  intent url is null ")
                    finish()
                }
            }
            else -> {
                finish()
            }
        }
    }

}
