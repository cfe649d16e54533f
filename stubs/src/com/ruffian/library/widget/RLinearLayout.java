// Working replacement for RWidgetHelper's RLinearLayout (com.ruffian.library.widget), which Maven Central does not
// serve: a LinearLayout whose background (per state colour or gradient, corners, border) comes from its XML
// attributes (declare-styleable RLinearLayout) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.talrovan.reader.R;

public class RLinearLayout extends LinearLayout {
    private final RBaseHelper<RLinearLayout> helper;

    public RLinearLayout(Context context) { this(context, null); }

    public RLinearLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs, R.styleable.RLinearLayout);
    }

    public RBaseHelper<RLinearLayout> getHelper() { return helper; }
}
