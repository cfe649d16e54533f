/*
 * View-receiver versions of the cache-dialog properties, using the same ids C3, D3 and E3 but
 * resolving through KaceViewUtils.a on the receiver, with no cast.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_cache.view

import android.view.View
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.reader_cache_all: TextView
  get() = KaceViewUtils.a(this, R.id.C3, TextView::class.java)

public val View.reader_cache_cancel: TextView
  get() = KaceViewUtils.a(this, R.id.D3, TextView::class.java)

public val View.reader_cache_current_start: TextView
  get() = KaceViewUtils.a(this, R.id.E3, TextView::class.java)
