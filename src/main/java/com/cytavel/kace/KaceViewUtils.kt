package com.cytavel.kace

import android.util.SparseArray
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * View-rooted lookups for the synthetic accessors of inflated layouts (items, dialogs).
 */
object KaceViewUtils {

    private val caches = WeakHashMap<View, SparseArray<WeakReference<View>>>()

    @JvmStatic
    fun <T : View> a(root: View, id: Int, viewClass: Class<T>): T = viewClass.cast(root.findViewById(id))!!

    @JvmStatic
    fun <T : View> a(root: View, id: Int): T = root.findViewById<T>(id)!!

    @JvmStatic
    fun <T : View> findViewById(root: View, id: Int, viewClass: Class<T>): T = a(root, id, viewClass)

    /** Like [a], but remembers each view found under [root]; null when [root] holds no such view. */
    @JvmStatic
    fun <T : View> findViewByIdCached(root: View, id: Int, viewClass: Class<T>): T? {
        val cache = caches.getOrPut(root) { SparseArray() }
        val view = cache.get(id)?.get() ?: root.findViewById<View>(id)?.also { cache.put(id, WeakReference(it)) }
        return viewClass.cast(view)
    }
}

/** The view with [id] under this one, typed as the caller expects. */
fun <T : View> View.a(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.findViewByIdCached(id: Int, viewClass: Class<T>): T = KaceViewUtils.findViewByIdCached(this, id, viewClass)!!

/** The view with [id] under [root], remembered for the next look-up. */
@Suppress("UNCHECKED_CAST")
fun <T : View> findViewByIdCached(root: View, id: Int): T = KaceViewUtils.findViewByIdCached(root, id, View::class.java) as T
