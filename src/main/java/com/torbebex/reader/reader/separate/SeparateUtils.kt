/*
 * Holds the character tables used for line breaking and for splitting text into spoken sentences.
 */
package com.torbebex.reader.reader.separate

/**
 * 分行与分句用到的字符表。
 */
object SeparateUtils {

    /** 行尾溢出时仍留在本行的标点（避免标点出现在行首） */
    private val BREAK_CHARS = charArrayOf('，', '。', '、', '；', '：', '？', '！', '…', '”', '’', '）', '》', '」', '』', ',', '.', ';', ':', '?', '!', ')')

    /** 听书分句的停顿符号 */
    private val PAUSE_CHARS = charArrayOf('。', '！', '？', '；', '…', '!', '?', ';')

    /** 停顿符号后随句子一起读的字符 */
    private val TRAILING_CHARS = charArrayOf('”', '’', '」', '』', '）', ')', '"', '…', '。', '！', '？')

    /**
     * Returns the array itself, as do the two getters below, so writing into one changes it for
     * every caller.
     */
    fun breakChars(): CharArray = BREAK_CHARS

    fun pauseChars(): CharArray = PAUSE_CHARS

    fun trailingChars(): CharArray = TRAILING_CHARS

    /** 拉丁字母与数字 */
    fun isLatinChar(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'
}
