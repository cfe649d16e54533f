// Working replacement for RWidgetHelper's RView (com.ruffian.library.widget), which Maven Central does not
// serve: a View whose background (per state colour or gradient, corners, border) comes from its XML
// attributes (declare-styleable RView) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.talrovan.reader.R;

public class RView extends View {
    private final RBaseHelper<RView> helper;

    public RView(Context context) { this(context, null); }

    public RView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs, R.styleable.RView);
    }

    public RBaseHelper<RView> getHelper() { return helper; }
}
