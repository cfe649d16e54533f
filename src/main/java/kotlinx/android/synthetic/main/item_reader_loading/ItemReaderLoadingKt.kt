/*
 * Exposes five views of the reader loading layout to an Activity or a Fragment: chapter, prompt
 * and sequence text, a refresh button and a progress bar. Every public getter casts its receiver
 * to AndroidExtensionsBase, which throws ClassCastException for a receiver that does not implement
 * it. It then defers to the matching private inline getter. Those getters pass the receiver, an id
 * and a class to findViewByIdCached, so both forms of each name reach the same id.
 */
package kotlinx.android.synthetic.main.item_reader_loading

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Each read repeats the cast and the lookup, so code that touches a view many times may keep it in
 * a local.
 */
public val Activity.txt_reader_loading_chapter: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_chapter

public val Activity.txt_reader_loading_prompt: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_prompt

public val Activity.txt_reader_loading_sequence: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_sequence

public val Activity.btn_reader_loading_refresh: Button
  get() = (this as AndroidExtensionsBase).btn_reader_loading_refresh

public val Activity.pgbar_reader_loading_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).pgbar_reader_loading_progress

/**
 * These mirror the Activity getters name for name; they extend different receiver types, so they
 * do not clash.
 */
public val Fragment.txt_reader_loading_chapter: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_chapter

public val Fragment.txt_reader_loading_prompt: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_prompt

public val Fragment.txt_reader_loading_sequence: TextView
  get() = (this as AndroidExtensionsBase).txt_reader_loading_sequence

public val Fragment.btn_reader_loading_refresh: Button
  get() = (this as AndroidExtensionsBase).btn_reader_loading_refresh

public val Fragment.pgbar_reader_loading_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).pgbar_reader_loading_progress

/**
 * These are private and inline, so their bodies are copied into the public getters and cannot be
 * reached from outside this file.
 */
private inline val AndroidExtensionsBase.txt_reader_loading_chapter: TextView
  get() = findViewByIdCached(this, R.id.v5, TextView::class.java)

private inline val AndroidExtensionsBase.txt_reader_loading_prompt: TextView
  get() = findViewByIdCached(this, R.id.x5, TextView::class.java)

private inline val AndroidExtensionsBase.txt_reader_loading_sequence: TextView
  get() = findViewByIdCached(this, R.id.y5, TextView::class.java)

/**
 * The class passed here is Button, so the view under id u must be a Button or a subclass of it.
 */
private inline val AndroidExtensionsBase.btn_reader_loading_refresh: Button
  get() = findViewByIdCached(this, R.id.u, Button::class.java)

private inline val AndroidExtensionsBase.pgbar_reader_loading_progress: ProgressBar
  get() = findViewByIdCached(this, R.id.O2, ProgressBar::class.java)
