/*
 * Page-turn modes of the reader, each paired with a lowercase string value.
 */
package com.zalratec.calmeno.bean

/**
 * Describe: 阅读动画类型
 */
enum class ReaderAnimationType(val value: String) {
    NONE("none"),
    CURL("curl"),
    LIST("list"),
    AUTO("auto"),
    LISTEN("listen"),
    OVERLAP("overlap"),
    TRANSLATION("translation"),
}
