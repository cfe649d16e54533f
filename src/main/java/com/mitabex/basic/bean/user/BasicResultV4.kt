package com.mitabex.basic.bean.user

import com.mitabex.basic.bean.BasicResult

/**
 * 用户接口返回（与 BasicResult 同形）
 */
open class BasicResultV4<T> : BasicResult<T>()
