package com.dy.reader.event

import com.dy.reader.setting.ReaderSettings

/**
 * 阅读设置监听
 */
data class EventReaderConfig(val type: ReaderSettings.ConfigType, val obj: Any? = null)
