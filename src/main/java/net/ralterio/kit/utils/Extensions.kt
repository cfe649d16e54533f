/*
 * Collects small Android helpers: main-thread scheduling, debounced clicks, theme attribute
 * lookup, reflection-based field maps, bitmap encoding and background or lifecycle-guarded
 * execution. Scheduling helpers share the single mainHandler and compare the current thread with
 * mainThread to decide between running a task inline and posting it.
 */
package net.ralterio.kit.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.extensions.getExecutor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

//--------------------------------------------  Handler

/**
 * 静态主线程Handler
 */
@JvmField
val mainHandler = Handler(Looper.getMainLooper())

/**
 * 在主线程执行
 * @param run 要执行的任务
 */
fun Any.runOnMainThread(run: () -> Unit) {
    // Always posts, even from the main thread, so the task runs after the current message
    // finishes.
    mainHandler.post { run() }
}

/**
 * 在主线程执行
 * @param delay 延迟时间
 * @param run 要执行的任务
 */
fun Any.runOnMainThreadDelayed(delay: Long, run: () -> Unit) {
    // A zero delay runs the task at once when already on the main thread; otherwise it is posted.
    if (delay == 0L && mainThread == Thread.currentThread()) {
        run()
    } else {
        mainHandler.postDelayed({ run() }, delay)
    }
}

/**
 * Null callbacks are skipped, but an error lambda is always passed, so RxJava never reports an
 * unhandled onError for this subscription.
 */
fun <T> Observable<T>.subscribeWithCallbacks(
        onNext: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
): Disposable = this.subscribe({ onNext?.invoke(it) }, { onError?.invoke(it!!) })

//--------------------------------------------  转换

/**
 * 防抖点击：点击后200毫秒内忽略再次点击
 */
fun View.setPreventShakeClickListener(listener: View.OnClickListener) {
    // The view acts as its own gate. For example, a first click runs the listener and queues
    // re-enabling 200 ms later, then clears clickable; a click at 100 ms finds it false and is
    // ignored.
    setOnClickListener {
        if (isClickable) {
            listener.onClick(it)
            postDelayed({
                isClickable = true
            }, 200)
        }
        isClickable = false
    }
}

/**
 * 防抖点击：点击后200毫秒内忽略再次点击
 */
fun View.setAntiShakeClickListener(listener: View.OnClickListener) {
    // Same gate as setPreventShakeClickListener: clickable is cleared after each click and
    // restored 200 ms after an accepted one.
    setOnClickListener {
        if (isClickable) {
            listener.onClick(it)
            postDelayed({
                isClickable = true
            }, 200)
        }
        isClickable = false
    }
}

/**
 * 防抖点击：点击后200毫秒内忽略再次点击
 */
fun View.setPreventShakeClickCallback(callback: (View) -> Unit) {
    setOnClickListener {
        if (isClickable) {
            // The view is asserted non-null before being handed to the callback.
            callback(it!!)
            postDelayed({
                isClickable = true
            }, 200)
        }
        isClickable = false
    }
}

/**
 * Resources throws if id has no resource entry, for example a view without an id.
 */
inline val View.resourceName: String
    get() = context.resources.getResourceEntryName(id)

/**
 * 把对象的字段转换成Map
 */
@Throws(IllegalAccessException::class)
fun Any?.toFieldMap(): Map<String, String> {
    // A null receiver yields an empty map. Only fields declared on the runtime class itself are
    // read, not inherited ones.
    val params = mutableMapOf<String, String>()
    this?.apply {
        javaClass.declaredFields.forEach {
            val name = it.name
            if (name != "Companion") {
                it.isAccessible = true
                // A null value becomes an empty string, so a field with value null maps to "" and
                // 5 maps to "5".
                params[name] = (it.get(this) ?: "").toString()
            }
        }
    }
    return params
}

fun Bitmap.toPngBytes(): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    compress(Bitmap.CompressFormat.PNG, 100, baos)
    val byteArray = baos.toByteArray()
    try {
        baos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return byteArray
}

/**
 * Exceptions are caught inside the Callable, so the returned Future completes normally rather than
 * rethrowing from get().
 */
fun <R> R.runInBackground(task: (R) -> Unit): Future<Unit> = getExecutor().submit(Callable {
    try {
        task(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
})

/**
 * 如果存活才做
 */
fun <R> R.runIfAlive(f: (R) -> Unit): Boolean {
    val ref = WeakReference(this).get() ?: return false
    // A finishing Activity or detached Fragment counts as not alive, and the function returns
    // false without running f.
    if (ref is Activity && ref.isFinishing) {
        return false
    }
    if (ref is Fragment && ref.isDetached) {
        return false
    }
    // Runs inline on the main thread and otherwise posts, so the return value reports acceptance,
    // not completion.
    if (mainThread == Thread.currentThread()) {
        f.invoke(ref)
    } else {
        mainHandler.post { f.invoke(ref) }
    }
    return true
}

inline fun showSubscribeToast(code: Int) {
    // Codes other than -1, -2 and -3 show nothing.
    when (code) {
        -1 -> {
            ToastUtil.showToastShort("订阅失败，资源有误")
        }
        -2 -> {
            ToastUtil.showToastShort("书架已满，请整理书架")
        }
        -3 -> {
            ToastUtil.showToastShort("已在书架中")
        }
    }
}

/**
 * 是否为非空的纯数字字符串
 */
fun String.isNumeric(): Boolean {
    // The pattern also matches an empty string, so emptiness is rejected first; "007" passes and
    // "12a" fails.
    if (isEmpty()) {
        return false
    }
    return Pattern.compile("[0-9]*").matcher(this).matches()
}

//--------------------------------------------  EventBus

fun Any.postEvent(event: Any) {
    // The receiver is unused; the event goes to subscribers registered on the default EventBus.
    EventBus.getDefault().post(event)
}

/**
 * 从attr中解析出资源颜色
 */
fun Context.resolveColorAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(attr, typedValue, true)) {

        // A reference is loaded from resources by id; any other resolved type returns its raw data
        // as the color.
        return if (typedValue.type == TypedValue.TYPE_REFERENCE) {
            resources.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
    // -1 is also the value of opaque white, so callers cannot tell an unresolved attribute from a
    // resolved white one.
    return -1
}

fun TextView.setTextColorFromAttr(@AttrRes attr: Int) {

//    资源颜色

    // The color is applied only when the attribute resolves, so a resolved opaque white is kept.
    if (context.theme.resolveAttribute(attr, TypedValue(), true)) {
        setTextColor(context.resolveColorAttr(attr))
    }

}

/**
 * 从attr中解析出资源图片
 */
fun Context.resolveDrawableAttr(@AttrRes attr: Int): Drawable? {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(attr, typedValue, true)) {
        return when {
            typedValue.type == TypedValue.TYPE_REFERENCE ||
                    (typedValue.type == TypedValue.TYPE_STRING && typedValue.resourceId != 0) ->
                resources.getDrawable(typedValue.resourceId)
            // This range covers TypedValue's color integer types, so an inline color becomes a
            // ColorDrawable.
            typedValue.type in 28..31 -> ColorDrawable(typedValue.data)
            else -> null
        }
    }
    return null
}

fun Animation.setAnimationEndListener(callback: () -> Unit) {
    // Replaces any listener previously set on the animation, since only one is held; start and
    // repeat are ignored.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
            callback.invoke()
        }

        override fun onAnimationRepeat(p0: Animation?) {
        }
    })
}

/**
 * Used by runOnMainThreadDelayed and runIfAlive to decide between inline execution and posting.
 */
@JvmField
val mainThread: Thread = Looper.getMainLooper().thread
