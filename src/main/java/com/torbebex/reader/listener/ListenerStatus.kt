package com.torbebex.reader.listener

import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.bean.response.actual.BookDetail
import com.orhanobut.logger.Logger

object ListenerStatus {
    private lateinit var book: Book
    fun hasBook(): Boolean {
        // book is lateinit, so getBook() and a non-null setBookDetail() throw until setBook() has
        // been called.
        return this::book.isInitialized
    }

    /**
     * Only playing and the chapter list are reset. book, bookDetail and position keep their
     * values.
     */
    fun reset() {
        playing = false
        chapters.clear()
    }

    private var bookDetail: BookDetail? = null
    private val chapters = ArrayList<Chapter>()
    private var playing = false
    private var position = Position("")
    private var groupCount = 0
    private var title = ""

    fun getBook(): Book {
        return book
    }

    fun getBookDetail(): BookDetail? {
        return bookDetail
    }

    fun getChapterCount(): Int {
        return chapters.size
    }

    /**
     * Returns the live list, not a copy, so callers see later setChapters() and reset() changes.
     */
    fun getChapters(): ArrayList<Chapter> {
        return chapters
    }

    fun getGroupName(): String {
        // A group outside the chapter range, or a chapter with a null name, gives "".
        return if (position.group >= 0 && position.group < chapters.size) chapters[position.group].name
            ?: "" else ""
    }

    fun getChapterLimit(): Int = 20

    fun getPlaying(): Boolean {
        return playing
    }

    fun getPosition(): Position {
        return position
    }

    /**
     * Refills the same list instance, so references already taken from getChapters() stay current.
     */
    fun setChapters(chapters: List<Chapter>) {
        this.chapters.clear()
        this.chapters.addAll(chapters)
    }

    fun setBook(value: Book) {
        book = value
    }

    fun setBookDetail(value: BookDetail?) {
        bookDetail = value
        // A null detail is stored, but the book fields keep their previous values.
        bookDetail?.let {
            book.bookId = it.bookId
            book.catalogId = it.catalogId
            book.name = it.name
            book.cover = it.cover
            book.description = it.description
            book.author = it.author
            book.avatar = it.author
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

    fun setPlaying(value: Boolean) {
        playing = value
    }

    fun setPosition(value: Position) {
        // Only logs and replaces when the new value is != the current one.
        if (position != value) {
            Logger.t(ListenerStatus::class.java.simpleName).d("听书页章节定位: Group=${value.group}, Index=${value.index}, Offset=${value.offset}")
            position = value
        }
    }
}
