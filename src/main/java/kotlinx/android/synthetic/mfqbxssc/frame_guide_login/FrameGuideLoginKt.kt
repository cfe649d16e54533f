/*
 * Gives Activity and Fragment typed access to a Button and a TextView. Each public property casts
 * its receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with an id and a class.
 */
package kotlinx.android.synthetic.mfqbxssc.frame_guide_login

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.btn_login: Button
    get() = findViewByIdCached(this, R.id.b1, Button::class.java)

private inline val AndroidExtensionsBase.txt_login_ignore: TextView
    get() = findViewByIdCached(this, R.id.Me, TextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * the Fragment forms below have the same rule.
 */
public val Activity.btn_login: Button
    get() = (this as AndroidExtensionsBase).btn_login

public val Activity.txt_login_ignore: TextView
    get() = (this as AndroidExtensionsBase).txt_login_ignore

public val Fragment.btn_login: Button
    get() = (this as AndroidExtensionsBase).btn_login

public val Fragment.txt_login_ignore: TextView
    get() = (this as AndroidExtensionsBase).txt_login_ignore
