/*
 * Serializable pair of integers, startSequence and interval, both defaulting to 0.
 */
package com.mitabex.basic.model

import java.io.Serializable

/**
 * 阅读器章节内广告规则
 */
class ReaderInnerMediaRule : Serializable {
    var startSequence: Int = 0
    var interval: Int = 0
}
