// Working replacement for RWidgetHelper's RTextView (com.ruffian.library.widget), which Maven Central does
// not serve: a TextView whose background (per state colour or gradient, corners, border) and text colour
// per state come from its XML attributes (declare-styleable RTextView) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talrovan.reader.R;

public class RTextView extends AppCompatTextView {
    private final RTextViewHelper helper;

    public RTextView(Context context) { this(context, null); }

    public RTextView(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.textViewStyle); }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RTextViewHelper(context, this, attrs, R.styleable.RTextView);
    }

    public RTextViewHelper getHelper() { return helper; }
}
