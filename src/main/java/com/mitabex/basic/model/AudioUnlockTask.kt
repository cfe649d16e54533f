package com.mitabex.basic.model

import java.io.Serializable

/**
 * 听书解锁任务：完成后解锁的时长（秒）
 */
class AudioUnlockTask(var duration: Int = 0) : Serializable
