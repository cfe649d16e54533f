/*
 * Marks a reader location as a group, which isChapterStart and isChapterEnd treat as a chapter,
 * and an index within it. groupChildCount is the group's size, or -1 while unknown. Equality and
 * hashing ignore groupChildCount and offset. next and previous build new instances, and crossing a
 * group boundary leaves the count, and going back also the index, at -1 for the caller to resolve.
 */
package com.torbebex.basic.bean.reader

data class Position(val bookId: String, var group: Int = 0, var index: Int = 0, var groupChildCount: Int = -1) {

    var offset: Int = 0

    /**
     * With an unknown count this gives, for example, "3/-1".
     */
    fun getChapterProgress(): String =
            "${index + 1}/$groupChildCount"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Position

        if (group != other.group) return false
        if (index != other.index) return false
        if (bookId != other.bookId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = group
        result = 31 * result + index
        result = 31 * result + bookId.hashCode()
        return result
    }

    /**
     * With index 4 and count 5 this moves to group+1, index 0, count -1.
     */
    operator fun next(): Position {
        return if (index < groupChildCount - 1) {
            return Position(bookId, group, index + 1, groupChildCount)
        } else {
            Position(bookId, group + 1, 0, -1)
        }
    }

    fun previous(): Position {
        return if (index == 0) {
            Position(bookId, group - 1, -1, -1)
        } else {
            Position(bookId, group, index - 1, groupChildCount)
        }
    }

    fun isChapterStart() = index == 0
    fun isChapterEnd() = index == groupChildCount - 1

    override fun toString(): String {
        return "$group:$index:$groupChildCount:$offset"
    }
}
