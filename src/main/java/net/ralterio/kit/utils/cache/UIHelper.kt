/*
 * Empties the internal and external cache directories but keeps the directories themselves; a null
 * or unlistable directory is skipped.
 */
package net.ralterio.kit.utils.cache

import com.blankj.utilcode.util.Utils
import java.io.File

/** Clears the app's caches (the directories [DataCleanManager] measures). */
object UIHelper {

    @JvmStatic
    fun clearAppCache() {
        val app = Utils.getApp()
        deleteContents(app.cacheDir)
        deleteContents(app.externalCacheDir)
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
