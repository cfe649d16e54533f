/*
 * Exposes the loading layout's message TextView and ProgressBar as properties on Activity and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and passes the id and expected
 * class to findViewByIdCached, so the receiver must implement that type.
 */
package kotlinx.android.synthetic.main.layout_loading

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

public val Activity.iv_msg: TextView
  get() {
    return (this as AndroidExtensionsBase).cast__iv_msg()
  }

public val Activity.progress: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).cast__progress()
  }

/**
 * The Fragment itself is cast, not its view, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.iv_msg: TextView
  get() {
    return (this as AndroidExtensionsBase).cast__iv_msg()
  }

public val Fragment.progress: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).cast__progress()
  }

/**
 * These ids come from net.ralterio.kit.R, not the app's own R class.
 */
private fun AndroidExtensionsBase.cast__iv_msg(): TextView = findViewByIdCached(this, R.id.iv_msg,android.widget.TextView::class.java)

private fun AndroidExtensionsBase.cast__progress(): ProgressBar
    = findViewByIdCached(this, R.id.progress, android.widget.ProgressBar::class.java)
