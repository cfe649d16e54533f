/*
 * Gives Activity and Fragment a rewardText property that forwards to one private lookup of R.id.Qa
 * on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_home_new_user_reward

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if this activity is not an AndroidExtensionsBase.
 */
public val Activity.rewardText: TextView
    get() = (this as AndroidExtensionsBase).rewardText

public val Fragment.rewardText: TextView
    get() = (this as AndroidExtensionsBase).rewardText

private inline val AndroidExtensionsBase.rewardText: TextView
    get() = findViewByIdCached(this, R.id.Qa, TextView::class.java)
