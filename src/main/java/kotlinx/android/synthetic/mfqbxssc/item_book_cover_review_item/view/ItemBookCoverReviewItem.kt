/*
 * Gives any View six properties for a review item layout. Each getter calls KaceViewUtils.a with
 * the receiver, an id and the declared class. None has a backing field, so the call repeats on
 * every read.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_review_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmeno.novel.widget.BookReviewExpandableTextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.avatarIcon: ImageView
    get() = KaceViewUtils.a(this, R.id.A, ImageView::class.java)

public val View.nickNameText: TextView
    get() = KaceViewUtils.a(this, R.id.e9, TextView::class.java)

public val View.ratingBar: RatingBar
    get() = KaceViewUtils.a(this, R.id.ea, RatingBar::class.java)

public val View.reviewContent: BookReviewExpandableTextView
    get() = KaceViewUtils.a(this, R.id.Ha, BookReviewExpandableTextView::class.java)

public val View.reviewDateText: TextView
    get() = KaceViewUtils.a(this, R.id.Ia, TextView::class.java)

/**
 * The recycler view files declare this same R.id.Za as LinearLayout, so the package a caller
 * imports decides which type it gets.
 */
public val View.rl_book_content: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.Za, ConstraintLayout::class.java)
