/*
 * Enumerates the seven page-turn modes; changing a value string would stop settings saved earlier
 * from matching that mode.
 */
package com.torbebex.reader.bean

/**
 * 阅读翻页动画类型；value 是 ReaderParamsUtil 中保存的名称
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
