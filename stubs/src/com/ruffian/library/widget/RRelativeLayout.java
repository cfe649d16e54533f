// Working replacement for RWidgetHelper's RRelativeLayout (com.ruffian.library.widget), which Maven Central does not
// serve: a RelativeLayout whose background (per state colour or gradient, corners, border) comes from its XML
// attributes (declare-styleable RRelativeLayout) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.talrovan.reader.R;

public class RRelativeLayout extends RelativeLayout {
    private final RBaseHelper<RRelativeLayout> helper;

    public RRelativeLayout(Context context) { this(context, null); }

    public RRelativeLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs, R.styleable.RRelativeLayout);
    }

    public RBaseHelper<RRelativeLayout> getHelper() { return helper; }
}
