/*
 * Holds the single live reading session: the book, its chapter list, the current Position and the
 * last-chapter fields. position.group indexes chapters, and the current-chapter accessors return
 * "" or null whenever group falls outside that list. Setting a non-null bookDetail copies its
 * fields onto book, so book must be assigned first. reset clears the session but leaves book in
 * place.
 */
package com.torbebex.reader.reader

import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.orhanobut.logger.Logger

/**
 * 阅读器状态类
 *
 */
object ReaderStatus {

    val instance: ReaderStatus
        get() = this
    /**
     * hasBook tells whether this has been assigned; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var book: Book

    var chapterLoading: Boolean = false

    var sessionActive: Boolean = false

    /**
     * Taken once when the object is first initialized, and not updated here.
     */
    var lastUpdateTime: Long = System.currentTimeMillis()

    val chapters: ArrayList<Chapter> = ArrayList()

    /**
     * 书籍详情
     */
    var bookDetail: BookDetail? = null
        /**
         * 设置书籍数据
         *
         * @param detail 书籍数据
         */
        set(detail) {
            field = detail

            // A null detail clears the field but leaves book unchanged.
            if (detail != null) {
                // 将书籍数据复制到书籍对象中
                book.bookId = detail.bookId
                book.catalogId = detail.catalogId
                book.name = detail.name
                book.cover = detail.cover
                book.description = detail.description
                book.author = detail.author
                book.avatar = detail.avatar
                book.wordNumber = detail.wordCount
                book.serial = detail.serial
                book.score = detail.score
                book.readNumber = detail.readNumber
                book.categories = detail.categories
                book.scoreNumber = detail.scoreNumber
                book.majorCategory = detail.majorCategory
                book.minorCategory = detail.minorCategory
                book.chapterCount = detail.chapterCount
                book.followNumber = detail.followerCount
            }
        }

    /**
     * 判断书籍是否存在
     *
     * @return 是否存在
     */
    val hasBook: Boolean
        get() = this::book.isInitialized

    /**
     * 缓存重置
     */
    fun reset() {
        sessionActive = false
        // Setting null here skips the copy into book, so book keeps its previous values.
        bookDetail = null
        chapters.clear()
    }

    /**
     * 阅读位置信息
     */
    var position: Position = Position("")
        set(position) {
            // Logs and stores only when the new value differs by Position's equals, so
            // re-assigning an equal position is silent.
            if (field != position) {
                Logger.t("ReaderStatus").d(
                    "阅读页章节定位: "
                            + "Group=" + position.group + ", "
                            + "Index=" + position.index + ", "
                            + "Offset=" + position.offset
                )
                field = position
            }
        }

    /**
     * 获取章节总数
     *
     * @return 章节数
     */
    val chapterCount: Int
        get() = chapters.size

    var lastChapterId: String = ""

    var lastChapterName: String = ""

    var lastChapterIndex: Int = 0

    var currentChapter: Chapter? = null

    /**
     * 当前阅读章节 ID
     *
     * @return 当前阅读章节 ID
     */
    val currentChapterId: String
        get() = if (position.group < 0 || position.group >= chapters.size) {
            ""
        } else {
            chapters[position.group].chapterId
        }

    /**
     * 当前阅读章节名称
     *
     * @return 当前阅读章节名称
     */
    val currentChapterName: String
        get() = if (position.group < 0 || position.group >= chapters.size) {
            ""
        } else {
            // A chapter with a null name also yields "".
            chapters[position.group].name ?: ""
        }

    /**
     * 获取指定位置的章节
     */
    fun getChapterAtPosition(): Chapter? {
        return if (position.group < 0 || position.group >= chapters.size) {
            null
        } else {
            chapters[position.group]
        }
    }

    /**
     * 获取最大段落数
     */
    val maxPagerSize: Int
        get() = if (CommonParamsUtil.teenModeStatus.get() == 1) {
            // When the teen mode flag reads 1 there is no limit; any other value caps it at 20.
            Int.MAX_VALUE
        } else {
            20
        }

}
