package com.torbebex.reader.utils

import android.content.Context
import com.mitabex.basic.util.ReplaceConstants
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Files of the speech engine: the assets it ships with (the licence) and the voice packs.
 */
object AssetsCommonUtils {

    /** Copies the files under the assets folder "speech" into the speech directory, once. */
    fun copyAssets(context: Context) {
        val directory = File(ReplaceConstants.getInstance().speechDirectory)
        directory.mkdirs()
        val names = context.assets.list("speech") ?: return
        for (name in names) {
            val target = File(directory, name)
            if (target.exists()) continue
            context.assets.open("speech/$name").use { input ->
                FileOutputStream(target).use { input.copyTo(it) }
            }
        }
    }

    /** Unpacks a zip into the folder; entries that would leave the folder are skipped. */
    fun unzipFile(zipFile: File, folderPath: String) {
        val folder = File(folderPath)
        folder.mkdirs()
        val root = folder.canonicalPath + File.separator
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(folder, entry.name)
                if (target.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
    }
}
