// Working replacement for RWidgetHelper's RFrameLayout (com.ruffian.library.widget), which Maven Central does not
// serve: a FrameLayout whose background (per state colour or gradient, corners, border) comes from its XML
// attributes (declare-styleable RFrameLayout) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.talrovan.reader.R;

public class RFrameLayout extends FrameLayout {
    private final RBaseHelper<RFrameLayout> helper;

    public RFrameLayout(Context context) { this(context, null); }

    public RFrameLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs, R.styleable.RFrameLayout);
    }

    public RBaseHelper<RFrameLayout> getHelper() { return helper; }
}
