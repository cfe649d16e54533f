package com.mitabex.basic.bean.user

import com.mitabex.basic.bean.BasicResult

/**
 * 任务接口返回（与 BasicResult 同形）
 */
open class BasicResultV5<T> : BasicResult<T>()
