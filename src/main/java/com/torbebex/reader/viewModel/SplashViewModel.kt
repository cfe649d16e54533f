/*
 * Moves data from a legacy database file into the local repository, then removes the legacy files.
 * checkDatabaseMigration collects the file names on the calling thread and runs the migration in
 * an IO coroutine tied to the view model. When the migration ends, whether it succeeded or threw,
 * it passes the chapter file names to deleteDatabases.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.BasicViewModel
import com.mitabex.basic.db.repository.LocalRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel : BasicViewModel() {

    /***
     * 检测数据库迁移情况
     */
    fun checkDatabaseMigration() {
        val databaseList = BasicApplication.getInstance().databaseList()
        // Returns at once when the legacy file is absent, so no work is done.
        if (!databaseList.contains("DT_Reader.db")) return
        Logger.t("SplashActivity").e("DatabaseMigration")
        val oldList = ArrayList<String>()
        databaseList.forEach {
            // Chapter files are matched by prefix, and any name containing "journal" is skipped.
            if (it.startsWith("DT_Chapter_") && !it.contains("journal")) {
                val chapter = it
                oldList.add(chapter)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // If no repository instance is returned, nothing is migrated or deleted.
            LocalRepository.getInstance()?.let {
                runCatching {
                    it.migrateDatabase("DT_Reader.db")
                }.onSuccess {
                    BasicApplication.getInstance().deleteDatabase("DT_Reader.db")
                    deleteDatabases(oldList)
                    Logger.t("SplashActivity").e("DatabaseMigration Success")
                }.onFailure {
                    it.printStackTrace()
                    // The failure path also deletes the files, so the next launch finds no legacy
                    // file and does not retry.
                    BasicApplication.getInstance().deleteDatabase("DT_Reader.db")
                    deleteDatabases(oldList)
                    Logger.t("SplashActivity").e("DatabaseMigration Failed")
                }
            }
        }
    }

    fun deleteDatabases(databaseList: List<String>) {
        if (databaseList.isNotEmpty()) {
            databaseList.forEach {
                BasicApplication.getInstance().deleteDatabase(it)
            }
        }
    }
}
