package net.ralterio.kit.utils.cache

import android.content.Context
import java.io.File
import java.util.Locale

/** The size of the app's caches (internal and external cache directories), for the settings screen. */
object DataCleanManager {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String =
        formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))

    @JvmStatic
    fun folderSize(file: File?): Long = when {
        file == null || !file.exists() -> 0L
        file.isFile -> file.length()
        else -> file.listFiles().orEmpty().sumOf { folderSize(it) }
    }

    /** 0B, 512B, 1.5KB, 2.25MB, 1.00GB */
    @JvmStatic
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        return when {
            size < 1024 -> "${size}B"
            kb < 1024 -> String.format(Locale.ROOT, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.ROOT, "%.2fMB", kb / 1024)
            else -> String.format(Locale.ROOT, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
