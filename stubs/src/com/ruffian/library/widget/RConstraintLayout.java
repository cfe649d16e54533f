// Working replacement for RWidgetHelper's RConstraintLayout (com.ruffian.library.widget), which Maven Central does not
// serve: a ConstraintLayout whose background (per state colour or gradient, corners, border) comes from its XML
// attributes (declare-styleable RConstraintLayout) and from getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.talrovan.reader.R;

public class RConstraintLayout extends ConstraintLayout {
    private final RBaseHelper<RConstraintLayout> helper;

    public RConstraintLayout(Context context) { this(context, null); }

    public RConstraintLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RBaseHelper<>(context, this, attrs, R.styleable.RConstraintLayout);
    }

    public RBaseHelper<RConstraintLayout> getHelper() { return helper; }
}
