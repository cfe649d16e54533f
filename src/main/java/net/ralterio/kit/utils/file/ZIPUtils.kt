/*
 * Extracts a ZIP archive, read either from an app asset or from a file path, into a target
 * directory. Both public entry points open a stream and hand it to the private unzip loop. That
 * loop walks the entries in order and skips any entry whose resolved path falls outside the
 * target. It creates directories, copies file bytes and closes both streams once the entries run
 * out. The isCover flag decides whether existing files and directories are overwritten or left as
 * they are.
 */
package net.ralterio.kit.utils.file

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

object ZIPUtils {
        /**
         * Compares canonical paths, so '..' segments and symlinks are resolved before the prefix
         * test; e.g. toDir "/data/out/" gives the prefix "/data/out/", and an entry "../x"
         * resolving to "/data/x" fails the check.
         */
        private fun isInsideDir(toDir: String, target: File): Boolean {
            val base = File(toDir).canonicalPath
            val path = target.canonicalPath
            if (path == base) {
                return true
            }
            val prefix = if ((toDir.isEmpty() || toDir.endsWith(File.separator)) && !base.endsWith(File.separator)) {
                base + File.separator
            } else {
                base
            }
            return path.startsWith(prefix)
        }

        /**
         * Entry paths are joined to toDir by plain string concatenation, so toDir needs a trailing
         * separator for entries to land inside it; one 1 MiB buffer is reused across all entries.
         */
        private fun unzip(inputStream: InputStream, toDir: String, isCover: Boolean) {
            val zip = ZipInputStream(inputStream)
            var entry = zip.nextEntry
            val buffer = ByteArray(1024 * 1024)
            var c = 0
            var target: File
            while (entry != null) {
                if (!isInsideDir(toDir, File(toDir + entry.name))) {
                    entry = zip.nextEntry
                    continue
                }
                if (entry.isDirectory) {
                    target = File(toDir + entry.name)
                    if (isCover || !target.exists()) {
                        target.mkdirs()
                    }
                } else {
                    target = File(toDir + entry.name)
                    if (isCover || !target.exists()) {
                        target.parentFile?.mkdirs()
                        target.createNewFile()
                        val output = FileOutputStream(target)
                        do {
                            // read returns -1 at the end of the current entry, which ends the copy
                            // for that entry before nextEntry moves on.
                            c = zip.read(buffer)
                            if (c <= 0) {
                                break
                            }
                            output.write(buffer, 0, c)
                        } while (true)
                        output.close()
                    }
                }
                entry = zip.nextEntry
            }
            zip.close()
            inputStream.close()
        }

    fun unzipAsset(context: Context, assetName: String, outputDirectory: String, isCover: Boolean) {
        val inputStream = context.assets.open(assetName)
        unzip(inputStream, outputDirectory, isCover)
    }

    fun unzipFile(inputDirectory: String, outputDirectory: String, isCover: Boolean) {
        val inputStream = FileInputStream(inputDirectory)
        unzip(inputStream, outputDirectory, isCover)
    }
}
