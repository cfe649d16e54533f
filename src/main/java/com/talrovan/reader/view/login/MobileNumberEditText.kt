package com.talrovan.reader.view.login

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number input. On every change it reports its states to the listener:
 * 20/21 empty/not empty, 10/11 a complete number that is wrong / no such warning,
 * 30/31 a correct number / not.
 */
class MobileNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var stateListener: ((List<Int>) -> Unit)? = null

    /** The digits typed, without spaces. */
    val mobileNumber: String
        get() = text?.toString().orEmpty().replace(" ", "")

    /** 11 digits typed. */
    val isComplete: Boolean
        get() = mobileNumber.length == 11

    /** A mainland mobile number: 1, then 3-9, then 9 digits. */
    val isCorrect: Boolean
        get() = mobileNumber.matches(Regex("1[3-9]\\d{9}"))

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                stateListener?.invoke(
                    listOf(
                        if (mobileNumber.isEmpty()) 20 else 21,
                        if (isComplete && !isCorrect) 10 else 11,
                        if (isCorrect) 30 else 31
                    )
                )
            }
        })
    }

    fun setStateListener(listener: (List<Int>) -> Unit) {
        stateListener = listener
    }
}
