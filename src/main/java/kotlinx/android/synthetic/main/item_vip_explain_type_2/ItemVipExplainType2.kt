/*
 * Exposes titleText and vipIcon on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached through private inline properties. The
 * type_1 and type_2 View getters use the same ids, Cd and Gf, so changing either id affects all
 * three files.
 */
package kotlinx.android.synthetic.main.item_vip_explain_type_2

import com.cytavel.kace.AndroidExtensionsBase

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.titleText: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.Cd, android.widget.TextView::class.java)
    }

private inline val AndroidExtensionsBase.vipIcon: android.widget.ImageView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.Gf, android.widget.ImageView::class.java)
    }

public val android.app.Activity.titleText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).titleText
    }

public val android.app.Activity.vipIcon: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).vipIcon
    }

public val androidx.fragment.app.Fragment.titleText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).titleText
    }

public val androidx.fragment.app.Fragment.vipIcon: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).vipIcon
    }
