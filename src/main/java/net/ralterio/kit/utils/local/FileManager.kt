/*
 * Manages local text books and the in-app file browser. It turns a text file into a shelf Book,
 * tracks the browsed directory with a LiveData plus a back stack, and starts and stops the system
 * media scanner service. It also lists .txt files found through MediaStore. buildBookFromFile is
 * the shared step behind addBookToShelf and openBook, and it reuses a stored book when the
 * repository already knows the path. The directory methods set LiveData.value, so they must run on
 * the main thread, and the media scan state is shared by start and stop through two fields.
 */
package net.ralterio.kit.utils.local

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.mitabex.basic.RequestRepositoryFactory
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Chapter
import net.ralterio.kit.utils.encrypt.MD5Utils
import com.renrezo.base.utils.ToastUtil
import com.renrezo.statistics.DyStatService

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

import java.io.File
import java.util.Stack
import java.util.regex.Pattern

import net.ralterio.kit.R
import net.ralterio.kit.constants.Constants
import net.ralterio.kit.utils.handleErrorCode
import net.ralterio.kit.utils.logger.AppLog
import net.ralterio.kit.utils.router.BookRouter

object FileManager {
    /**
     * Set only after startService succeeds and cleared by stopMediaScan; while true, a second
     * start does not send the intent again.
     */
    private var mediaScanning = false
    private var mediaScanIntent: Intent? = null
    private val root: File = Environment.getExternalStorageDirectory()
    // Current search directory
    val currentDirectory = MutableLiveData<File>()
    // History of visited directories
    val directoryStack: Stack<File?> = Stack()
    /**
     * Matches any character in the CJK unified ideograph range U+4E00 to U+9FA5, used to move
     * paths containing Chinese characters to the front of the list.
     */
    private val oppositeCompileCH = Pattern.compile("[\u4e00-\u9fa5]").toRegex()
    /**
     * Matches a path made only of digits, including the empty string.
     */
    private val opposite = Pattern.compile("^[0-9]*$").toRegex()

    private  fun createMediaScanIntent(): Intent {
        return Intent("android.media.IMediaScannerService").apply {
            component = ComponentName("com.android.providers.media",
                    "com.android.providers.media.MediaScannerService")
            putExtra("volume", "external")
        }

    }

   /**
    * Returns null when the file name or path is empty. Otherwise it returns the stored book for
    * this path if the repository has one, or else a new unsaved local Book whose id is the MD5 of
    * path plus name and whose name drops every ".txt", e.g. a file named "a.txt" gives "a".
    */
   private fun buildBookFromFile(file: File): Book? {

       AppLog.e("path", "${file.absolutePath}\n${file.canonicalPath}\n${file.name}\n${file.path}")

        if (file.name.isNotEmpty() && file.path.isNotEmpty()) {
            val book = RequestRepositoryFactory.get(BaseReadApplication.getApplication()).loadBookByFilePath(file.path)
            if (null != book)
                return book

            return Book().apply {
                status = "SERIALIZE"
                book_id = MD5Utils.getMD5(file.path + file.name)
                name = file.name.replace(".txt", "")
                file_path = file.path
                author = "未知"
                readed = 1
                host = ""
                sequence = -1
                chapter_count = 0
                book_type = Constants.localSourceType
                last_chapter = Chapter().apply {
                    update_time = System.currentTimeMillis()
                }
                book_source_id = "local"
                last_update_success_time = System.currentTimeMillis()
            }
        }
        return null
    }

    /**
     * A positive insert result counts as success and triggers the toast and the INSERT_SHELFADD
     * event; any other result goes to handleErrorCode and null is returned.
     */
    fun addBookToShelf(file: File): Book? {
        val book: Book? = buildBookFromFile(file) ?: return null
        val result = RequestRepositoryFactory.get(BaseReadApplication.getApplication()).insertBook(book!!)
        return if (result > 0) {
            val map: HashMap<String, String> = HashMap()
            map["bookid"] = book.book_id
            map["name"] = file.name
            ToastUtil.showToastMessage(R.string.g)
            DyStatService.onEvent("INSERT_SHELFADD", map)
            book
        } else {
            result.toInt().handleErrorCode()
            null
        }
    }

    fun navigateToRoot() {
        pushDirectory(root)
    }

    /**
     * The outgoing directory is pushed before switching, so a first push from navigateToRoot
     * stores null when nothing has been browsed yet.
     */
    fun pushDirectory(child: File) {
        directoryStack.push(currentDirectory.value)
        currentDirectory.value = child
    }

    /**
     * Returns the previously visited directory, or null if there is none.
     */
    fun popDirectory(): File? {
        return if (directoryStack.isEmpty()) {
            null
        } else {
            directoryStack.pop().apply {
                currentDirectory.value = this
            }
        }
    }

    /**
     * Nothing happens when no book can be built for the file; otherwise the reader opens first and
     * the click event is logged after.
     */
    fun openBook(activity: Activity, file: File) {
        buildBookFromFile(file)?.run {
            BookRouter.navigateToReader(activity, this)
            val map = HashMap<String, String>()
            map["bookid"] = book_id
            map["name"] = file.name
            DyStatService.onEvent("INSERT_BOOKCLICK", map)
        }

    }

    /**
     * If startService throws, the exception is printed and mediaScanning stays false, so a later
     * call tries again.
     */
    fun startMediaScan(context: Context) {
        if (!mediaScanning) {
            try {
                createMediaScanIntent().also { intent ->
                    mediaScanIntent = intent
                    context.startService(intent)
                    mediaScanning = true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Does nothing unless a scan was started here; after stopping, both fields are reset so
     * startMediaScan can run again.
     */
    fun stopMediaScan(context: Context) {
        mediaScanIntent?.run {
            if (mediaScanning && mediaScanIntent != null) {
                try {
                    context.stopService(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mediaScanIntent = null
                mediaScanning = false
            }
        }
    }

    /**
     * The query runs when a subscriber subscribes, on that subscriber's thread, and emits one list
     * followed by completion.
     */
    fun getTxtFiles(context: Context): Flowable<ArrayList<File>> {
        return Flowable.create({ emitter -> queryTxtFiles(context, emitter) }, BackpressureStrategy.BUFFER)
    }


    private fun queryTxtFiles(context: Context, emitter: FlowableEmitter<ArrayList<File>>) {
        //this need rx.flowable
        var cursor: Cursor? = null

        val uri = MediaStore.Files.getContentUri("external")

        val resolver = context.contentResolver

        // Selects rows whose MIME type equals what MimeTypeMap reports for the "txt" extension,
        // newest added first.
        val params = MediaStore.Files.FileColumns.MIME_TYPE + "=?"

        val mime = MimeTypeMap.getSingleton()
        val plain = mime.getMimeTypeFromExtension("txt")

        val selection = arrayOf(plain)
        val sort = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        cursor = resolver.query(uri, null, params, selection, sort)
        // index stays 0 when the query returns no cursor; the loop then never runs and an empty
        // list is emitted.
        var index = 0
        if (cursor != null) {
            index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        }
        val result = ArrayList<File>()
        // localHead marks the end of the Chinese-path block and day marks the end of the Chinese
        // plus digit-only block, and any other path is appended after both. E.g. cursor order A
        // (Chinese), D (digits), B (Chinese), X gives [A], [A,D], [A,B,D], [A,B,D,X], which keeps
        // newest-first order within each group.
        var localHead = 0
        var day = 0
        while (cursor != null && cursor.moveToNext()) {
            val path = cursor.getString(index)
            val file = File(path)
            if (file.length() >= 0) {
                when {
                    oppositeCompileCH.containsMatchIn(path) -> {
                        result.add(localHead, file)
                        localHead++
                        day++
                    }
                    opposite.matches(path) -> {
                        result.add(day, file)
                        day++
                    }
                    else -> {
                        result.add(file)
                    }
                }
            }
        }
        emitter.onNext(result)
        emitter.onComplete()
        // The cursor is closed only after the list has been emitted.
        cursor?.close()
    }
}
