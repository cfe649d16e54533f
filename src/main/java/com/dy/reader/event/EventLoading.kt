/*
 * An event carries a loading-screen state, with an optional retry action for the receiver to run.
 */
package com.dy.reader.event

data class EventLoading(val type: Type, val retry: (() -> Unit)? = null) {

    enum class Type {
        /**
         * 显示加载界面
         */
        START,
        /**
         * 隐藏加载界面
         */
        SUCCESS,
        /**
         * 重试
         */
        RETRY,
        /**
         * 进度变化
         */
        PROGRESS_CHANGE
    }
}
