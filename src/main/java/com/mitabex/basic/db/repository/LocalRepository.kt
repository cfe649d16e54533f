/*
 * Moves shelf, bookmark, history and chapter data from an older database into the current storage.
 * migrateDatabase attaches the old file to the BookDatabase connection, copies three tables with
 * INSERT…SELECT and then detaches. It then walks the shelf and, through migrateChapters, copies
 * each book's old chapter file into LocalChapterRepository. The single instance is created lazily
 * and is handed out only once the application is initialized.
 */
package com.mitabex.basic.db.repository

import android.database.sqlite.SQLiteDatabase
import com.torbebex.basic.BasicApplication
import java.io.File

/**
 * 旧版数据迁移：把旧库（DT_Reader.db：表 book、book_mark、history_info；章节库 DT_Chapter_<bookId>）
 * 中的书架、书签、历史和章节复制到当前的书籍库与章节库。
 */
class LocalRepository private constructor() {

    /**
     * Copies the rows of the old database [name]; existing rows of the new one win. Throws when the
     * old file is missing or unreadable, so the caller can drop it either way.
     */
    fun migrateDatabase(name: String) {
        // Assumes getInstance is only reached after initialization, since getInstance returns null
        // before then.
        val context = BasicApplication.getInstance()
        // getDatabasePath resolves the name inside the app's database directory.
        val oldFile = context.getDatabasePath(name)
        // require throws IllegalArgumentException before anything is attached or copied.
        require(oldFile.exists()) { "database $name not found" }
        // Uses Room's own writable connection, so the attached old tables and Room's tables are
        // visible to the same statements.
        val target = LocalDataRepository.getBookDatabase().openHelper.writableDatabase
        // Once attached, the old tables can be addressed as old.<table> on this connection. The
        // path is passed as a bound argument rather than spliced into the SQL.
        target.execSQL("ATTACH DATABASE ? AS old", arrayOf(oldFile.absolutePath))
        try {
            // INSERT OR IGNORE keeps any book already in the new table. book_source_id becomes
            // catalog_id, a missing sequence becomes -1, other missing numbers become 0, and
            // serial and recommend start at 0. Rows without a book_id are skipped.
            target.execSQL(
                "INSERT OR IGNORE INTO book (book_id, catalog_id, name, author, `desc`, img_url, word_count, score, " +
                        "chapter_count, sequence, `offset`, book_type, insert_time, serial, recommend) " +
                        "SELECT book_id, ifnull(book_source_id, ''), ifnull(name, ''), author, `desc`, img_url, word_count, " +
                        "ifnull(score, 0), ifnull(chapter_count, 0), ifnull(sequence, -1), ifnull(`offset`, 0), book_type, " +
                        "ifnull(insert_time, 0), 0, 0 FROM old.book WHERE book_id IS NOT NULL"
            )
            // Has no OR IGNORE, unlike the book and history copies. A missing sequence, offset or
            // insert_time becomes 0.
            target.execSQL(
                "INSERT INTO book_mark (book_id, sequence, `offset`, insert_time, chapter_name, chapter_content) " +
                        "SELECT book_id, ifnull(sequence, 0), ifnull(`offset`, 0), ifnull(insert_time, 0), chapter_name, chapter_content " +
                        "FROM old.book_mark WHERE book_id IS NOT NULL"
            )
            // Every copied entry gets offset 0, score 0, serial 0, read 1, and browse_type bound
            // to "read". OR IGNORE keeps entries that already exist.
            target.execSQL(
                "INSERT OR IGNORE INTO history_info (book_id, catalog_id, name, author, `desc`, img_url, sequence, " +
                        "`offset`, chapter_count, book_type, browse_time, browse_type, score, serial, `read`) " +
                        "SELECT book_id, ifnull(book_source_id, ''), ifnull(name, ''), author, `desc`, img_url, ifnull(sequence, 0), " +
                        "0, ifnull(chapter_count, 0), book_type, ifnull(browse_time, 0), ?, 0, 0, 1 " +
                        "FROM old.history_info WHERE book_id IS NOT NULL",
                arrayOf("read")
            )
        } finally {
            // Runs in finally so the old file is detached even when a copy throws. The exception
            // still reaches the caller.
            target.execSQL("DETACH DATABASE old")
        }
        // Runs after detaching and covers every book on the shelf, not only migrated ones. The
        // safe call skips chapter migration when no list comes back.
        LocalDataRepository.getAllBooks()?.forEach { migrateChapters(it.bookId) }
    }

    /** Chapters of one book from DT_Chapter_<bookId>[.db] into DT_Novel_Chapter_<bookId>.db. */
    private fun migrateChapters(bookId: String) {
        val context = BasicApplication.getInstance()
        // Tries the bare name first and then the name with .db. The first file that exists wins,
        // and the book is skipped when neither does.
        val oldFile = listOf("DT_Chapter_$bookId", "DT_Chapter_$bookId.db")
            .map { context.getDatabasePath(it) }.firstOrNull(File::exists) ?: return
        // Opened read-only, so the migration never writes to the old chapter file.
        val old = SQLiteDatabase.openDatabase(oldFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        val chapters = ArrayList<com.torbebex.basic.bean.Chapter>()
        // use closes the cursor and the old database even when reading throws.
        old.use { db ->
            db.rawQuery("SELECT chapter_id, name, url, vip, sequence FROM chapters ORDER BY sequence", null).use { c ->
                while (c.moveToNext()) {
                    chapters.add(com.torbebex.basic.bean.Chapter().apply {
                        setBookId(bookId)
                        // Null text columns become empty strings.
                        chapterId = c.getString(0) ?: ""
                        name = c.getString(1) ?: ""
                        url = c.getString(2) ?: ""
                        // vip is true only when the stored value is exactly 1.
                        vip = c.getInt(3) == 1
                        sequence = c.getInt(4)
                    })
                }
            }
        }
        // An empty old table saves nothing, leaving the book's new chapter database untouched.
        if (chapters.isNotEmpty()) LocalChapterRepository.saveChapters(bookId, chapters)
    }

    companion object {
        /**
         * Built on first access; lazy initialization is synchronized by default.
         */
        private val repository by lazy { LocalRepository() }

        /** Null until the application is attached. */
        @JvmStatic
        fun getInstance(): LocalRepository? = if (BasicApplication.isInitialized()) repository else null
    }
}
