/*
 * Holds the listening page's shared state: the current book, its chapter list, the playing flag
 * and the current Position. ListenerDataManager reads chapters from here to validate indexes. The
 * book property is lateinit, so callers check hasBook before reading it. The bookDetail setter
 * copies fields into that book, so book must be set before bookDetail.
 */
package com.torbebex.reader.listener

import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.bean.response.actual.BookDetail
import com.orhanobut.logger.Logger

object ListenerStatus {
    lateinit var book: Book
    fun hasBook(): Boolean {
        // Reading book before it is assigned would throw UninitializedPropertyAccessException, so
        // this check guards that access.
        return this::book.isInitialized
    }

    /**
     * Clears only the playing flag and the chapters; book, position and bookDetail keep their
     * values.
     */
    fun reset() {
        playing = false
        chapters.clear()
    }

    val chapters = ArrayList<Chapter>()
    var playing = false
    var position = Position("")
        set(value) {
            // Assigning a value equal to the current one changes nothing and writes no log line.
            if (field != value) {
                Logger.t(ListenerStatus::class.java.simpleName).d("听书页章节定位: Group=${value.group}, Index=${value.index}, Offset=${value.offset}")
                field = value
            }
        }
    private var groupCount = 0
    private var title = ""

    val chapterCount: Int
        get() = chapters.size

    val groupName: String
        get() {
        // Returns an empty string when group is negative, past the last chapter, or the chapter
        // has no name.
        return if (position.group >= 0 && position.group < chapters.size) chapters[position.group].name
            ?: "" else ""
        }

    fun getChapterLimit(): Int = 20

    fun setChapters(chapters: List<Chapter>) {
        // The list is cleared and refilled in place, so code holding a reference to chapters sees
        // the new contents.
        this.chapters.clear()
        this.chapters.addAll(chapters)
    }

    var bookDetail: BookDetail? = null
        set(value) {
        field = value
        // A null detail leaves the book untouched. Some fields are renamed on the way, such as
        // wordCount to wordNumber and followerCount to followNumber.
        bookDetail?.let {
            book.bookId = it.bookId
            book.catalogId = it.catalogId
            book.name = it.name
            book.cover = it.cover
            book.description = it.description
            book.author = it.author
            book.avatar = it.avatar
            book.wordNumber = it.wordCount
            book.serial = it.serial
            book.score = it.score
            book.readNumber = it.readNumber
            book.categories = it.categories
            book.scoreNumber = it.scoreNumber
            book.majorCategory = it.majorCategory
            book.minorCategory = it.minorCategory
            book.chapterCount = it.chapterCount
            book.followNumber = it.followerCount
        }
    }
}
