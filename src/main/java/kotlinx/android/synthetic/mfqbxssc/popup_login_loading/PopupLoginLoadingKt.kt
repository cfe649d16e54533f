/*
 * Activity and Fragment receivers are cast to AndroidExtensionsBase and read txt_title through a
 * private inline getter that calls findViewByIdCached with R.id.Ye. A receiver without that type
 * fails the cast.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_login_loading

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.txt_title: TextView
      get() = (this as AndroidExtensionsBase).txt_title
private inline val AndroidExtensionsBase.txt_title: TextView
      get() = findViewByIdCached<TextView>(this, R.id.Ye, TextView::class.java)
public val Fragment.txt_title: TextView
      get() = (this as AndroidExtensionsBase).txt_title
