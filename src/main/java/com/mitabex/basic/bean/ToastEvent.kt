package com.mitabex.basic.bean

/**
 * 携带toast文本的事件
 */
class ToastEvent(val toast: String)
