/*
 * Shared state for recording read progress: a read index, a position and three offsets, each reset
 * in place.
 */
package com.dy.reader

import com.mitabex.basic.AppCons
import com.dy.reader.page.GLReaderView
import com.dy.reader.page.Position
import com.dy.reader.setting.ReaderSettings

object RecordReadInfo {
    data class Offset(
        var leftOffset: Int = 0,
        var rightOffset: Int = 0,
        var group: Int = 0
    ) {
        fun reset() {
            leftOffset = 0
            rightOffset = 0
            group = 0
        }

        /**
         * Compares the same three fields as the data-class default; toString below leaves out
         * group.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Offset) return false

            if (leftOffset != other.leftOffset) return false
            if (rightOffset != other.rightOffset) return false
            if (group != other.group) return false

            return true
        }

        override fun hashCode(): Int {
            var result = leftOffset.hashCode()
            result = 31 * result + rightOffset.hashCode()
            result = 31 * result + group.hashCode()
            return result
        }

        override fun toString(): String {
            return "leftOffset$leftOffset\trightOffset$rightOffset"
        }
    }

    /**
     * Recording needs the app flag on and single-chapter reading outside LIST mode.
     */
    val isRecordEnabled get() = AppCons.recordReadEnabled && !ReaderSettings.instance.isMultiChapterSlide && ReaderSettings.instance.animation != GLReaderView.AnimationType.LIST

    var readIndex = 0
        set(value) {
            // Writes are dropped while recording is off; negatives clamp to 0, so -3 stores 0.
            if (isRecordEnabled) {
                field = Math.max(value, 0)
            }
        }

    var position = Position("")

    var startOffset = Offset()
    var endOffset = Offset()

    var pageOffset = Offset()

    fun reset() {
        // This goes through the setter, so readIndex keeps its old value while recording is off.
        readIndex = 0
        endOffset.reset()
        startOffset.reset()
        pageOffset.reset()
    }


    /**
     * Copies from offset into origin, so origin is the one changed.
     */
    fun copyOffset(origin: Offset, offset: Offset) {
        origin.group = offset.group
        origin.leftOffset = offset.leftOffset
        origin.rightOffset = offset.rightOffset
    }
}
