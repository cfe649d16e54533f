/*
 * Holds shared, mutable layout and paint values for the reader in one object. Fields marked
 * @Transient are skipped by Java serialization and by Gson's default settings. baseTextSize is
 * scaled on every read but stores the raw value, so writing back a read value compounds the scale:
 * stored 20 at scale 1.5 reads 30, and assigning that 30 makes the next read 45.
 */
package com.torbebex.reader.reader

import android.graphics.Paint
import com.torbebex.basic.BasicResource
import com.mitabex.basic.config.BaseParamConfig

object ReaderConstants {
    // 读取时乘以全局缩放系数
    var baseTextSize: Float = 0f
        get() = field * BaseParamConfig.textScale()

    /**
     * The text paint filters bitmaps, dithers and antialiases; its color and size are not set
     * here.
     */
    @Transient
    var textPaint: Paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        style = Paint.Style.FILL
        isDither = true
        isAntiAlias = true
    }

    @Transient
    var backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = BasicResource.argb4D000000
    }

    var contentWidth: Float = 0f

    var contentHeight: Float = 0f

    var pageOrientation: Int = 0

    var paddingMode: Int = 0

    @Transient
    val maxLines: Int = 20

    @Transient
    val topMargin: Int = 88

    @Transient
    val bottomMargin: Int = 32

    @Transient
    var scrollSpeed: Float = 0f

    @Transient
    var scrollOffset: Float = 0f

    var lineSpacing: Float = 0f

    var paragraphSpacing: Float = 0f

    @Transient
    var letterSpacing: Float = 0f

    var progressRatio: Float = 0f

    /** 行高：字高加行距，由 SeparateManager.applyReaderPaint 算出的 lineSpacing */
    val lineHeight: Float
        get() = lineSpacing

    var lineWidth: Float = 0f

    var paddingWidth: Float = 0f

    var lineScale: Float = 0f

    var charScale: Float = 0f
}
