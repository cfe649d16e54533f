/*
 * Gives Activity and Fragment receivers typed access to a RecyclerView, a SmartRefreshLayout and a
 * StateLayout from one layout, using ids from com.talrovan.reader.R. Each public getter casts the
 * receiver to AndroidExtensionsBase and hands the receiver, the id and the class to
 * findViewByIdCached. The private AndroidExtensionsBase getters repeat the same three lookups.
 */
package kotlinx.android.synthetic.main.fragment_book_city_child

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.Ca, SmartRefreshLayout::class.java)

private val AndroidExtensionsBase.stateLayout: StateLayout
    get() = findViewByIdCached(this, R.id.kc, StateLayout::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Activity.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ca, SmartRefreshLayout::class.java)

public val Activity.stateLayout: StateLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.kc, StateLayout::class.java)

/**
 * Fragment reads behave like the Activity ones above and throw ClassCastException for a Fragment
 * that does not implement AndroidExtensionsBase. recyclerView here shares both its name and the id
 * ua with the dialog_withdraw_need_task package, so only one of the two may be imported unaliased.
 */
public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Fragment.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ca, SmartRefreshLayout::class.java)

public val Fragment.stateLayout: StateLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.kc, StateLayout::class.java)
