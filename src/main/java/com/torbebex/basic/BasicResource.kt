package com.torbebex.basic

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.ViewConfiguration
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * Every lazy value below is computed on first read and kept for the life of the process, so
 * anything read too early or before a configuration change keeps that first value.
 */
object BasicResource {

    /**
     * The string is #AARRGGBB with alpha first. For example, #80FFFFFF is white at alpha 0x80 =
     * 128 of 255, about 50%. Each call parses the string again, while the matching argb property
     * below parses it once.
     */
    fun parseArgb00000000(): Int {
        return Color.parseColor("#00000000")
    }

    fun parseArgb0A000000(): Int {
        return Color.parseColor("#0A000000")
    }

    fun parseArgb1A000000(): Int {
        return Color.parseColor("#1A000000")
    }

    fun parseArgb1AFFFFFF(): Int {
        return Color.parseColor("#1AFFFFFF")
    }

    fun parseArgb33000000(): Int {
        return Color.parseColor("#33000000")
    }

    fun parseArgb4D000000(): Int {
        return Color.parseColor("#4D000000")
    }

    fun parseArgb4DFFFFFF(): Int {
        return Color.parseColor("#4DFFFFFF")
    }

    fun parseArgb66000000(): Int {
        return Color.parseColor("#66000000")
    }

    fun parseArgb80000000(): Int {
        return Color.parseColor("#80000000")
    }

    fun parseArgb80FFFFFF(): Int {
        return Color.parseColor("#80FFFFFF")
    }

    fun parseArgb8FFFFFFF(): Int {
        return Color.parseColor("#8FFFFFFF")
    }

    fun parseArgb99000000(): Int {
        return Color.parseColor("#99000000")
    }

    fun parseArgbB3000000(): Int {
        return Color.parseColor("#B3000000")
    }

    fun parseArgbB3FFFFFF(): Int {
        return Color.parseColor("#B3FFFFFF")
    }

    fun parseArgbCC000000(): Int {
        return Color.parseColor("#CC000000")
    }

    fun parseArgbCCFFFFFF(): Int {
        return Color.parseColor("#CCFFFFFF")
    }

    fun parseArgbFF000000(): Int {
        return Color.parseColor("#FF000000")
    }

    fun parseArgbFF0077D2(): Int {
        return Color.parseColor("#FF0077D2")
    }

    fun parseArgbFF00A94F(): Int {
        return Color.parseColor("#FF00A94F")
    }

    fun parseArgbFF00C066(): Int {
        return Color.parseColor("#FF00C066")
    }

    fun parseArgbFF0BBF66(): Int {
        return Color.parseColor("#FF0BBF66")
    }

    fun parseArgbFF10BB4B(): Int {
        return Color.parseColor("#FF10BB4B")
    }

    fun parseArgbFF191919(): Int {
        return Color.parseColor("#FF191919")
    }

    fun parseArgbFF1B1B1B(): Int {
        return Color.parseColor("#FF1B1B1B")
    }

    fun parseArgbFF1E1E1E(): Int {
        return Color.parseColor("#FF1E1E1E")
    }

    fun parseArgbFF2196F3(): Int {
        return Color.parseColor("#FF2196F3")
    }

    fun parseArgbFF222222(): Int {
        return Color.parseColor("#FF222222")
    }

    fun parseArgbFF2DDF94(): Int {
        return Color.parseColor("#FF2DDF94")
    }

    fun parseArgbFF31DA99(): Int {
        return Color.parseColor("#FF31DA99")
    }

    fun parseArgbFF333333(): Int {
        return Color.parseColor("#FF333333")
    }

    fun parseArgbFF3C3B5D(): Int {
        return Color.parseColor("#FF3C3B5D")
    }

    fun parseArgbFF3C5161(): Int {
        return Color.parseColor("#FF3C5161")
    }

    fun parseArgbFF4D91D0(): Int {
        return Color.parseColor("#FF4D91D0")
    }

    fun parseArgbFF594537(): Int {
        return Color.parseColor("#FF594537")
    }

    fun parseArgbFF599E41(): Int {
        return Color.parseColor("#FF599E41")
    }

    fun parseArgbFF5F3B3F(): Int {
        return Color.parseColor("#FF5F3B3F")
    }

    fun parseArgbFF625B3E(): Int {
        return Color.parseColor("#FF625B3E")
    }

    fun parseArgbFF666666(): Int {
        return Color.parseColor("#FF666666")
    }

    fun parseArgbFF7F7F7F(): Int {
        return Color.parseColor("#FF7F7F7F")
    }

    fun parseArgbFF888888(): Int {
        return Color.parseColor("#FF888888")
    }

    fun parseArgbFF999999(): Int {
        return Color.parseColor("#FF999999")
    }

    fun parseArgbFF9B9B9B(): Int {
        return Color.parseColor("#FF9B9B9B")
    }

    fun parseArgbFFA45646(): Int {
        return Color.parseColor("#FFA45646")
    }

    fun parseArgbFFB27F36(): Int {
        return Color.parseColor("#FFB27F36")
    }

    fun parseArgbFFC20A00(): Int {
        return Color.parseColor("#FFC20A00")
    }

    fun parseArgbFFC29043(): Int {
        return Color.parseColor("#FFC29043")
    }

    fun parseArgbFFC4C4C4(): Int {
        return Color.parseColor("#FFC4C4C4")
    }

    fun parseArgbFFCDCDCD(): Int {
        return Color.parseColor("#FFCDCDCD")
    }

    fun parseArgbFFD3E5FF(): Int {
        return Color.parseColor("#FFD3E5FF")
    }

    fun parseArgbFFD8C6A9(): Int {
        return Color.parseColor("#FFD8C6A9")
    }

    fun parseArgbFFDBDBDC(): Int {
        return Color.parseColor("#FFDBDBDC")
    }

    fun parseArgbFFDE4429(): Int {
        return Color.parseColor("#FFDE4429")
    }

    fun parseArgbFFE2E2E2(): Int {
        return Color.parseColor("#FFE2E2E2")
    }

    fun parseArgbFFECA121(): Int {
        return Color.parseColor("#FFECA121")
    }

    fun parseArgbFFEFF1F3(): Int {
        return Color.parseColor("#FFEFF1F3")
    }

    fun parseArgbFFF0D8DD(): Int {
        return Color.parseColor("#FFF0D8DD")
    }

    fun parseArgbFFF1F1F1(): Int {
        return Color.parseColor("#FFF1F1F1")
    }

    fun parseArgbFFF34526(): Int {
        return Color.parseColor("#FFF34526")
    }

    fun parseArgbFFF5E2C9(): Int {
        return Color.parseColor("#FFF5E2C9")
    }

    fun parseArgbFFF5F5F5(): Int {
        return Color.parseColor("#FFF5F5F5")
    }

    fun parseArgbFFFA0615(): Int {
        return Color.parseColor("#FFFA0615")
    }

    fun parseArgbFFFF3953(): Int {
        return Color.parseColor("#FFFF3953")
    }

    fun parseArgbFFFF3B05(): Int {
        return Color.parseColor("#FFFF3B05")
    }

    fun parseArgbFFFF3E05(): Int {
        return Color.parseColor("#FFFF3E05")
    }

    fun parseArgbFFFF4322(): Int {
        return Color.parseColor("#FFFF4322")
    }

    fun parseArgbFFFF5539(): Int {
        return Color.parseColor("#FFFF5539")
    }

    fun parseArgbFFFF672D(): Int {
        return Color.parseColor("#FFFF672D")
    }

    fun parseArgbFFFF7B4D(): Int {
        return Color.parseColor("#FFFF7B4D")
    }

    fun parseArgbFFFF8700(): Int {
        return Color.parseColor("#FFFF8700")
    }

    fun parseArgbFFFFC900(): Int {
        return Color.parseColor("#FFFFC900")
    }

    fun parseArgbFFFFDF00(): Int {
        return Color.parseColor("#FFFFDF00")
    }

    fun parseArgbFFFFEBC3(): Int {
        return Color.parseColor("#FFFFEBC3")
    }

    fun parseArgbFFFFF44B(): Int {
        return Color.parseColor("#FFFFF44B")
    }

    fun parseArgbFFFFFFFF(): Int {
        return Color.parseColor("#FFFFFFFF")
    }

    /**
     * Loaded once from the application's assets and shared by every caller. The first read needs
     * the application instance, and the font file must exist at this asset path.
     */
    @get:JvmName("barlowBoldTypefaceValue")
    private val barlowBoldTypeface by lazy {
        Typeface.createFromAsset(
            BasicApplication.getInstance().assets,
            "fonts/Barlow-Bold.ttf"
        )
    }

    // Falls back to the system resources until the application is available.
    @get:JvmName("resourcesValue")
    private val resources by lazy {
        // A lazy never re-evaluates, so if this is first read before the application is
        // initialized, the system resources stay cached even after it is. System resources only
        // hold framework resources, not this app's drawables or dimensions.
        if (BasicApplication.isInitialized()) BasicApplication.getInstance().resources
            ?: Resources.getSystem() else Resources.getSystem()
    }

    /**
     * This holds the metrics object taken from whichever resources were cached above.
     */
    @get:JvmName("displayMetricsValue")
    private val displayMetrics by lazy {
        resources.displayMetrics
    }

    @get:JvmName("densityValue")
    private val density by lazy {
        displayMetrics.density
    }

    /**
     * Captured once, so a font scale change after the first read is not reflected.
     */
    @get:JvmName("scaledDensityValue")
    private val scaledDensity by lazy {
        displayMetrics.scaledDensity
    }

    /**
     * The width is copied into an Int on first read, so later rotation or window resizing does not
     * change what getScreenWidth returns. The same holds for screenHeight.
     */
    @get:JvmName("screenWidthValue")
    private val screenWidth by lazy {
        displayMetrics.widthPixels
    }

    @get:JvmName("screenHeightValue")
    private val screenHeight by lazy {
        displayMetrics.heightPixels
    }

    @get:JvmName("viewConfigurationValue")
    private val viewConfiguration by lazy {
        // Unlike resources, this has no system fallback, so its first read needs the application
        // instance to be available.
        ViewConfiguration.get(BasicApplication.getInstance())
    }

    @get:JvmName("scaledTouchSlopValue")
    private val scaledTouchSlop by lazy {
        viewConfiguration.scaledTouchSlop
    }

    fun getBarlowBoldTypeface(): Typeface {
        return barlowBoldTypeface
    }

    fun getResources(): Resources {
        return resources
    }

    fun getDisplayMetrics(): DisplayMetrics {
        return displayMetrics
    }

    fun getDensity(): Float {
        return density
    }

    fun getScaledDensity(): Float {
        return scaledDensity
    }

    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun getScreenHeight(): Int {
        return screenHeight
    }

    fun getViewConfiguration(): ViewConfiguration {
        return viewConfiguration
    }

    fun getScaledTouchSlop(): Int {
        return scaledTouchSlop
    }

    fun Number.dpToPx(): Int {
        // Adding 0.5 before the truncating toInt rounds positive values to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. Negative inputs truncate toward
        // zero, so -10 dp gives -27.
        return (toFloat() * getDensity() + 0.5f).toInt()
    }

    fun Number.pxToDp(): Int {
        // This is the inverse rounding of dpToPx. For example, 100 px at density 2.75 gives 36.36
        // + 0.5, which truncates to 36 dp. A round trip can therefore drift by one unit.
        return (toFloat() / getDisplayMetrics().density + 0.5f).toInt()
    }

    fun Number.toPx(): Int {
        // This is an alias of dpToPx, so both names always give the same result.
        return dpToPx()
    }

    fun Number.toDp(): Int {
        // This is an alias of pxToDp.
        return pxToDp()
    }

    /** Call forms of the conversions above: `BasicResource.toPx(16)`. */
    @JvmName("dpToPxOf")
    fun dpToPx(value: Number): Int = value.dpToPx()

    @JvmName("toPxOf")
    fun toPx(value: Number): Int = value.dpToPx()

    @JvmName("toDpOf")
    fun toDp(value: Number): Int = value.pxToDp()

    fun px(value: Number): Int = value.dpToPx()

    // Reads the system status bar height, or 0 when it is not available.
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun readStatusBarHeight(): Int {
        try {
            // getIdentifier returns 0 when the framework has no such dimension, and the check
            // below turns that into the 0 result.
            val identifier =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                return Resources.getSystem().getDimensionPixelSize(identifier)
            }
        } catch (e: Exception) {
            // Any lookup failure is logged and swallowed, so callers cannot tell a failure from a
            // real height of 0.
            e.printStackTrace()
        }
        return 0
    }

    /**
     * This is not cached like the other values. Each read repeats the identifier lookup.
     */
    val statusBarHeight: Int
        get() = readStatusBarHeight()

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        // The null theme means theme attribute references inside the drawable are not resolved. A
        // missing drawable is returned as null instead of being given bounds.
        val drawable = ResourcesCompat.getDrawable(getResources(), drawableId, null) ?: return null
        // A freshly loaded drawable has empty bounds, and code that draws at its bounds, such as
        // setCompoundDrawables or an image span, would show nothing. Drawables without an
        // intrinsic size report -1 here.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    /**
     * This caches the parsed value on first read. The ColorInt annotation marks the getter's Int
     * as a packed ARGB color rather than a resource ID.
     */
    @get:ColorInt
    val argb00000000 by lazy {
        parseArgb00000000()
    }
    @get:ColorInt
    val argb0A000000 by lazy {
        parseArgb0A000000()
    }

    @get:ColorInt
    val argb1A000000 by lazy {
        // Alpha 0x1A = 26 of 255, about 10% opaque black.
        parseArgb1A000000()
    }

    @get:ColorInt
    val argb1AFFFFFF by lazy {
        parseArgb1AFFFFFF()
    }

    @get:ColorInt
    val argb33000000 by lazy {
        parseArgb33000000()
    }

    @get:ColorInt
    val argb4D000000 by lazy {
        // Alpha 0x4D = 77 of 255, about 30% opaque.
        parseArgb4D000000()
    }

    @get:ColorInt
    val argb4DFFFFFF by lazy {
        parseArgb4DFFFFFF()
    }

    @get:ColorInt
    val argb66000000 by lazy {
        parseArgb66000000()
    }

    @get:ColorInt
    val argb80000000 by lazy {
        parseArgb80000000()
    }

    @get:ColorInt
    val argb80FFFFFF by lazy {
        parseArgb80FFFFFF()
    }

    @get:ColorInt
    val argb8FFFFFFF by lazy {
        // Alpha 0x8F = 143 of 255, about 56% opaque white. This is distinct from argb80FFFFFF at
        // 0x80.
        parseArgb8FFFFFFF()
    }

    @get:ColorInt
    val argb99000000 by lazy {
        parseArgb99000000()
    }

    @get:ColorInt
    val argbB3000000 by lazy {
        // Alpha 0xB3 = 179 of 255, about 70% opaque.
        parseArgbB3000000()
    }

    @get:ColorInt
    val argbB3FFFFFF by lazy {
        parseArgbB3FFFFFF()
    }

    @get:ColorInt
    val argbCC000000 by lazy {
        parseArgbCC000000()
    }

    @get:ColorInt
    val argbCCFFFFFF by lazy {
        parseArgbCCFFFFFF()
    }

    @get:ColorInt
    val argbFF000000 by lazy {
        // Fully opaque black. The alpha byte FF gives 0xFF000000, which is negative as a signed
        // Int.
        parseArgbFF000000()
    }

    @get:ColorInt
    val argbFF0077D2 by lazy {
        parseArgbFF0077D2()
    }

    @get:ColorInt
    val argbFF00A94F by lazy {
        parseArgbFF00A94F()
    }

    @get:ColorInt
    val argbFF00C066 by lazy {
        parseArgbFF00C066()
    }

    @get:ColorInt
    val argbFF0BBF66 by lazy {
        parseArgbFF0BBF66()
    }

    @get:ColorInt
    val argbFF10BB4B by lazy {
        parseArgbFF10BB4B()
    }

    @get:ColorInt
    val argbFF191919 by lazy {
        parseArgbFF191919()
    }

    @get:ColorInt
    val argbFF1B1B1B by lazy {
        parseArgbFF1B1B1B()
    }

    @get:ColorInt
    val argbFF1E1E1E by lazy {
        parseArgbFF1E1E1E()
    }

    @get:ColorInt
    val argbFF2196F3 by lazy {
        parseArgbFF2196F3()
    }

    @get:ColorInt
    val argbFF222222 by lazy {
        parseArgbFF222222()
    }

    @get:ColorInt
    val argbFF2DDF94 by lazy {
        parseArgbFF2DDF94()
    }

    @get:ColorInt
    val argbFF31DA99 by lazy {
        parseArgbFF31DA99()
    }

    @get:ColorInt
    val argbFF333333 by lazy {
        parseArgbFF333333()
    }

    @get:ColorInt
    val argbFF3C3B5D by lazy {
        parseArgbFF3C3B5D()
    }

    @get:ColorInt
    val argbFF3C5161 by lazy {
        parseArgbFF3C5161()
    }

    @get:ColorInt
    val argbFF4D91D0 by lazy {
        parseArgbFF4D91D0()
    }

    @get:ColorInt
    val argbFF594537 by lazy {
        parseArgbFF594537()
    }

    @get:ColorInt
    val argbFF599E41 by lazy {
        parseArgbFF599E41()
    }

    @get:ColorInt
    val argbFF5F3B3F by lazy {
        parseArgbFF5F3B3F()
    }

    @get:ColorInt
    val argbFF625B3E by lazy {
        parseArgbFF625B3E()
    }

    @get:ColorInt
    val argbFF666666 by lazy {
        parseArgbFF666666()
    }

    @get:ColorInt
    val FF666666: Int
        get() = argbFF666666

    @get:ColorInt
    val argbFF7F7F7F by lazy {
        parseArgbFF7F7F7F()
    }

    @get:ColorInt
    val argbFF888888 by lazy {
        parseArgbFF888888()
    }

    @get:ColorInt
    val argbFF999999 by lazy {
        parseArgbFF999999()
    }

    @get:ColorInt
    val argbFF9B9B9B by lazy {
        parseArgbFF9B9B9B()
    }

    @get:ColorInt
    val argbFFA45646 by lazy {
        parseArgbFFA45646()
    }

    @get:ColorInt
    val argbFFB27F36 by lazy {
        parseArgbFFB27F36()
    }

    /** Reader lists: main text colour and the accent (current item, action) colour. */
    fun primaryTextColor(): Int = argbFF333333

    fun accentColor(): Int = argbFFB27F36

    @get:ColorInt
    val argbFFC20A00 by lazy {
        parseArgbFFC20A00()
    }

    @get:ColorInt
    val argbFFC29043 by lazy {
        parseArgbFFC29043()
    }

    @get:ColorInt
    val argbFFC4C4C4 by lazy {
        parseArgbFFC4C4C4()
    }

    @get:ColorInt
    val argbFFCDCDCD by lazy {
        parseArgbFFCDCDCD()
    }

    @get:ColorInt
    val argbFFD3E5FF by lazy {
        parseArgbFFD3E5FF()
    }

    @get:ColorInt
    val argbFFD8C6A9 by lazy {
        parseArgbFFD8C6A9()
    }

    @get:ColorInt
    val argbFFDBDBDC by lazy {
        parseArgbFFDBDBDC()
    }

    @get:ColorInt
    val argbFFDE4429 by lazy {
        parseArgbFFDE4429()
    }

    @get:ColorInt
    val argbFFE2E2E2 by lazy {
        parseArgbFFE2E2E2()
    }

    @get:ColorInt
    val argbFFECA121 by lazy {
        parseArgbFFECA121()
    }

    @get:ColorInt
    val argbFFEFF1F3 by lazy {
        parseArgbFFEFF1F3()
    }

    @get:ColorInt
    val argbFFF0D8DD by lazy {
        parseArgbFFF0D8DD()
    }

    @get:ColorInt
    val argbFFF1F1F1 by lazy {
        parseArgbFFF1F1F1()
    }

    @get:ColorInt
    val argbFFF34526 by lazy {
        parseArgbFFF34526()
    }

    @get:ColorInt
    val argbFFF5E2C9 by lazy {
        parseArgbFFF5E2C9()
    }

    @get:ColorInt
    val argbFFF5F5F5 by lazy {
        parseArgbFFF5F5F5()
    }

    @get:ColorInt
    val argbFFFA0615 by lazy {
        parseArgbFFFA0615()
    }

    @get:ColorInt
    val argbFFFF3953 by lazy {
        parseArgbFFFF3953()
    }

    @get:ColorInt
    val argbFFFF3B05 by lazy {
        parseArgbFFFF3B05()
    }

    @get:ColorInt
    val argbFFFF3E05 by lazy {
        parseArgbFFFF3E05()
    }

    @get:ColorInt
    val argbFFFF4322 by lazy {
        parseArgbFFFF4322()
    }

    @get:ColorInt
    val argbFFFF5539 by lazy {
        parseArgbFFFF5539()
    }

    @get:ColorInt
    val argbFFFF672D by lazy {
        parseArgbFFFF672D()
    }

    @get:ColorInt
    val argbFFFF7B4D by lazy {
        parseArgbFFFF7B4D()
    }

    @get:ColorInt
    val argbFFFF8700 by lazy {
        parseArgbFFFF8700()
    }

    @get:ColorInt
    val argbFFFFC900 by lazy {
        parseArgbFFFFC900()
    }

    @get:ColorInt
    val argbFFFFDF00 by lazy {
        parseArgbFFFFDF00()
    }

    @get:ColorInt
    val argbFFFFEBC3 by lazy {
        parseArgbFFFFEBC3()
    }

    @get:ColorInt
    val argbFFFFF44B by lazy {
        parseArgbFFFFF44B()
    }

    @get:ColorInt
    val argbFFFFFFFF by lazy {
        parseArgbFFFFFFFF()
    }

    /** Shelf/history header background: white normally, light grey while editing. */
    fun normalHeaderColor(): Int = argbFFFFFFFF

    fun editHeaderColor(): Int = argbFFF5F5F5

    /** Listening screen: the five header colours one is picked from, and the colour they fade to. */
    fun firstListenerColor(): Int = 0xFF5B6E8C.toInt()

    fun secondListenerColor(): Int = 0xFF7A6A8E.toInt()

    fun thirdListenerColor(): Int = 0xFF5E8577.toInt()

    fun fourthListenerColor(): Int = 0xFF8C6E5B.toInt()

    fun fifthListenerColor(): Int = 0xFF6B7B8E.toInt()

    fun listenerGradientEndColor(): Int = 0xFF1E2230.toInt()
}
