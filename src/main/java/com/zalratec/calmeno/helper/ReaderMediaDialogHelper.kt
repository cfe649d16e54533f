/*
 * Decides, at each call, whether the reader should start the unlock action for the chapter after
 * the current one. It returns early when ad-free is active, when content is not loaded, or when
 * that chapter is already recorded as unlocked for the current book. Otherwise it fires only on
 * chapters that lie a whole number of config intervals after the configured start chapter.
 * Unlocked chapters live only in an in-memory map keyed by book_id, which markChapterUnlocked
 * fills.
 */
package com.zalratec.calmeno.helper

import com.dy.reader.setting.ReaderStatus
import com.orhanobut.logger.Logger
import com.zalratec.calmeno.manager.ReaderMediaManager
import net.ralterio.kit.mob.config.ModuleMediaConfigHelper

/**
 * @des 阅读器媒体弹窗辅助类
 */
object ReaderMediaDialogHelper {

    private val TAG = ReaderMediaDialogHelper::class.java.simpleName

    /**
     * Maps each book_id to the chapter sequences unlocked for it; it starts empty each time this
     * object is created.
     */
    private val unlockedChapters: HashMap<String, HashSet<Int>> by lazy {
        HashMap<String, HashSet<Int>>()
    }

    fun checkAndShowUnlockDialog() {
        if (ReaderMediaManager.isAdFreeActive()) {
            return
        }
        if (!isAllBookContentLoaded()) {
            return
        }
        // chapterIndex + 2, so chapterIndex 3 gives sequence 5.
        val nextSequence = getNextChapterSequence()
        if (isUnlockedChapter(nextSequence)) {
            Logger.t(TAG).e("书籍:${ReaderStatus.book.book_id}第${nextSequence}章已解锁")
            return
        }
        val freeChapterSequence = getFreeChapterSequence()
        if (freeChapterSequence <= 0
            || nextSequence < freeChapterSequence
        ) {
            return
        }
        val cycleChapter = getCycleChapterCount()
        if (cycleChapter <= 0) {
            return
        }
        // With start 5 and interval 3, sequences 5, 8 and 11 trigger, while 6 gives (6 - 5) % 3 =
        // 1 and does not.
        if ((nextSequence - freeChapterSequence) % cycleChapter == 0) {
            ReaderMediaManager.handleUnlockAction(nextSequence)
        }
    }

    private fun isAllBookContentLoaded(): Boolean {
        return ReaderStatus.position.isContentLoaded
    }

    private fun getNextChapterSequence(): Int {
        return ReaderStatus.position.chapterIndex + 2
    }

    /**
     * False when the book has no entry or an empty set, so every chapter of a new book counts as
     * locked.
     */
    private fun isUnlockedChapter(sequence: Int): Boolean {
        if (unlockedChapters.containsKey(ReaderStatus.book.book_id)) {
            return unlockedChapters[ReaderStatus.book.book_id]?.let {
                !it.isNullOrEmpty() && it.contains(sequence)
            } == true
        }
        return false
    }

    private fun getFreeChapterSequence(): Int {
        return ModuleMediaConfigHelper.getUnlockStartChapter()
    }

    private fun getCycleChapterCount(): Int {
        return ModuleMediaConfigHelper.getUnlockChapterInterval()
    }

    /**
     * Adds to the current book's set or creates one; the set ignores a sequence already present.
     */
    fun markChapterUnlocked(sequence: Int) {
        if (unlockedChapters.containsKey(ReaderStatus.book.book_id)) {
            unlockedChapters[ReaderStatus.book.book_id]?.add(sequence)
        } else {
            unlockedChapters[ReaderStatus.book.book_id] = hashSetOf(sequence)
        }
    }
}
