/*
 * Holds one list row and finds its child views by id, keeping each found view in a SparseArray of
 * weak references so later calls can skip the search. Every setter looks its view up through
 * getView, changes one property, and returns this so that calls can be chained. getViewOrNull
 * instead goes through the base holder's own lookup. The bindItem* methods act on the whole row
 * rather than on a child view.
 */
package net.ralterio.kit.view.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.lang.ref.WeakReference

open class QuickViewHolder @JvmOverloads constructor(itemView: View, val layoutId: Int = -1) : BaseViewHolder(itemView) {

    @JvmField
    val convertView: View = itemView

    /**
     * Keyed by view id; weak references keep this cache from being what holds the views in memory.
     */
    private val views: SparseArray<WeakReference<View>> = SparseArray()

    fun setTextFakeBold(viewId: Int, fakeBold: Boolean): QuickViewHolder {
        val view = getView<TextView>(viewId)
        // Fake bold thickens the strokes drawn by the paint, so no bold typeface is needed.
        view.paint.isFakeBoldText = fakeBold
        return this
    }

    override fun setImageResource(viewId: Int, imageResId: Int): QuickViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageResource(imageResId)
        return this
    }

    override fun setImageBitmap(viewId: Int, bitmap: Bitmap?): QuickViewHolder {
        val view = getView<ImageView>(viewId)
        view.setImageBitmap(bitmap)
        return this
    }

    /**
     * The first call for an id searches convertView and caches any hit; later calls read the
     * cached reference without searching again. Ids with no match are not cached, so they are
     * searched on every call.
     */
    final override fun <T : View> getView(viewId: Int): T {
        var view: View?
        if (views[viewId] != null) {
            view = views[viewId].get()
        } else {
            view = convertView.findViewById(viewId)
            if (view != null) {
                views.put(viewId, WeakReference(view))
            }
        }
        return view as T
    }

    fun getItemView(): View {
        return convertView
    }

    fun setTextLineSpacing(id: Int, multiplier: Float): QuickViewHolder {
        val view = getView<TextView>(id)
        view.setLineSpacing(0.0f, multiplier)
        return this
    }

    fun bindClickListener(viewId: Int, listener: View.OnClickListener?): QuickViewHolder {
        val view = getView<View>(viewId)
        view.setOnClickListener(listener)
        return this
    }

    fun bindLongClickListener(viewId: Int, longClickListener: View.OnLongClickListener?): QuickViewHolder {
        val view = getView<View>(viewId)
        view.setOnLongClickListener(longClickListener)
        return this
    }

    fun setViewSelected(viewId: Int, selected: Boolean): QuickViewHolder {
        val view = getView<View>(viewId)
        view.isSelected = selected
        return this
    }

    fun setViewBackgroundResource(viewId: Int, resId: Int): QuickViewHolder {
        val view = getView<View>(viewId)
        view.setBackgroundResource(resId)
        return this
    }

    fun setViewChecked(viewId: Int, checked: Boolean): QuickViewHolder {
        // A view that does not implement Checkable makes this cast throw ClassCastException.
        val view = getView<View>(viewId) as Checkable
        view.isChecked = checked
        return this
    }

    fun setTextSizeSp(viewId: Int, sizeSp: Float): QuickViewHolder {
        val view = getView<TextView>(viewId)
        // Sizes are in sp, so 14f follows the user's font scale and is not a fixed pixel size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        return this
    }

    fun setTextTypeface(viewId: Int, typeface: Typeface): QuickViewHolder {
        val view = getView<TextView>(viewId)
        view.typeface = typeface
        return this
    }

    fun setViewVisibility(viewId: Int, visibility: Int): QuickViewHolder {
        val view = getView<View>(viewId)
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        view.visibility = visibility
        return this
    }

    /**
     * Will return null instead of throwing if the view is not found
     */
    final override fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        val view = super.getViewOrNull<View>(viewId)
        // The !is View check also catches null.
        if (view !is View) {
            return null
        } else {
            return view as T
        }
    }

    fun bindItemClickListener(clickListener: View.OnClickListener?): QuickViewHolder {
        // Listens on the whole row, while bindClickListener targets a child view by id.
        convertView.setOnClickListener(clickListener)
        return this
    }

    fun bindItemLongClickListener(longClickListener: View.OnLongClickListener?): QuickViewHolder {
        convertView.setOnLongClickListener(longClickListener)
        return this
    }
}
