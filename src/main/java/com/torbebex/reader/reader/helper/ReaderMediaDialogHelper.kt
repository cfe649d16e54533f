/*
 * Decides which chapters need an unlock ad and records unlocked chapters per book id. The record
 * lives only in memory, so it empties when the process ends. onChapterEnd checks the next chapter
 * with isChapterLocked and asks ReaderMediaManager to show the ad. unlockChapters marks chapters
 * starting from the next one.
 */
package com.torbebex.reader.reader.helper

import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderStatus

/**
 * 章节解锁：从第 getReaderUnlockStartSequence 章起，每 getReaderUnlockSequenceInterval 章在读完上一章时
 * 弹出解锁视频；看完后解锁接下来的若干章。已解锁章节只保存在内存中，按书区分。
 */
object ReaderMediaDialogHelper {

    private val unlockedChapters = HashMap<String, HashSet<Int>>()

    /** 读到一章末尾时调用：下一章需要解锁且尚未解锁时展示解锁广告 */
    fun onChapterEnd() {
        if (BasicVariable.isShowAd() || !ReaderStatus.hasBook) {
            return
        }
        val nextSequence = ReaderStatus.position.group + 1
        if (!isChapterLocked(nextSequence)) {
            return
        }
        // The interval is passed as the number of chapters the ad unlocks.
        ReaderMediaManager.showReadLockAd(ModuleMediaConfigHelper.getReaderUnlockSequenceInterval())
    }

    /** 该章是否处于解锁点且未解锁 */
    fun isChapterLocked(sequence: Int): Boolean {
        val start = ModuleMediaConfigHelper.getReaderUnlockStartSequence()
        val interval = ModuleMediaConfigHelper.getReaderUnlockSequenceInterval()
        if (start <= 0 || interval <= 0 || sequence < start) {
            return false
        }
        // Example: a start of 5 and an interval of 3 lock chapters 5, 8 and 11. Chapters 6 and 7
        // give a nonzero remainder and stay open.
        if ((sequence - start) % interval != 0) {
            return false
        }
        return unlockedChapters[ReaderStatus.book.bookId]?.contains(sequence) != true
    }

    /** 解锁从下一章起的 count 章 */
    fun unlockChapters(count: Int) {
        if (!ReaderStatus.hasBook) {
            return
        }
        val set = unlockedChapters.getOrPut(ReaderStatus.book.bookId) { HashSet() }
        val nextSequence = ReaderStatus.position.group + 1
        // At least one chapter is unlocked, even for a count of 0 or less. Example: group 7 with a
        // count of 3 unlocks 8, 9 and 10.
        for (sequence in nextSequence until nextSequence + count.coerceAtLeast(1)) {
            set.add(sequence)
        }
    }
}
