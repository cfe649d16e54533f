/*
 * Opens a book file handed in by a view intent: it rewrites the shared URI path to a storage path,
 * opens the file through FileManager, logs a statistics event and asks the media scanner to index
 * it. Files that resolve inside the app's own data directory are skipped. The activity shows
 * nothing and finishes after every launch.
 */
package com.talrovan.reader.activity

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrezo.statistics.DyStatService
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import java.io.File
import java.io.IOException
import net.ralterio.kit.utils.local.FileManager

class ExternalBookActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                val uri = intent.data
                var path = uri?.path ?: ""
                // Map the shared "/external_files/" path onto the primary external storage path
                path = if (path.contains("/storage/emulated/0/")) {
                    path.replace("/external_files/", "")
                } else {
                    // For example, "/external_files/Download/a.epub" becomes
                    // "/storage/emulated/0/Download/a.epub".
                    path.replace("/external_files/", "/storage/emulated/0/")
                }
                val file = File(path)
                if (!isInsideAppData(file)) {
                    FileManager.instance.openBook(this, file)
                    DyStatService.onEvent("SYSTEM_SYSTEMBOOK", mapOf("name" to file.name))

                    MediaScannerConnection.scanFile(
                            this@ExternalBookActivity,
                            arrayOf(file.path),
                            null, null)
                }

            }
        }
        // Runs for every intent action, including ones with no branch above.
        finish()
    }

    private fun isInsideAppData(file: File): Boolean {
        return try {
            val dataDir = File(applicationInfo.dataDir).canonicalPath
            val target = file.canonicalPath
            // The separator check stops a sibling such as "<dataDir>2/x" from matching the prefix.
            target == dataDir || target.startsWith(dataDir + File.separator)
        } catch (e: IOException) {
            // If the path can't be resolved, the file is treated as inside app data, so it is not
            // opened.
            true
        }
    }
}
