package com.talrovan.reader.view.login

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** SMS code input of 6 digits; tells its listener on every change whether the code is complete. */
class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var completeListener: ((Boolean) -> Unit)? = null

    val isComplete: Boolean
        get() = text?.length == CODE_LENGTH

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                completeListener?.invoke(isComplete)
            }
        })
    }

    fun setOnCompleteListener(listener: (Boolean) -> Unit) {
        completeListener = listener
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
