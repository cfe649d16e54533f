// Working replacement for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget.helper), which Maven
// Central does not serve: RBaseHelper's background plus the text colour per state (normal, pressed,
// selected, unable) as a ColorStateList, from the text_color_* attributes or the normal-state setter below.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talrovan.reader.R;

public class RTextViewHelper extends RBaseHelper<TextView> {
    private final int[] textColor = new int[4];
    private final boolean[] hasTextColor = new boolean[4];

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs, int[] styleable) {
        super(context, view, attrs, styleable);
        textColor[NORMAL] = view.getCurrentTextColor();
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        int[] tc = {R.attr.text_color_normal, R.attr.text_color_pressed, R.attr.text_color_selected, R.attr.text_color_unable};
        boolean any = false;
        for (int s = 0; s < 4; s++) {
            int i = index(styleable, tc[s]);
            if (has(a, i)) { textColor[s] = a.getColor(i, 0); hasTextColor[s] = any = true; }
        }
        a.recycle();
        if (any) applyText();
    }

    public RTextViewHelper setTextColorNormal(int color) { return text(NORMAL, color); }

    private RTextViewHelper text(int s, int color) {
        textColor[s] = color;
        hasTextColor[s] = true;
        applyText();
        return this;
    }

    /** A state without its own colour shows the normal one. */
    private void applyText() {
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed},
                {android.R.attr.state_selected}, {}};
        int[] slots = {UNABLE, PRESSED, SELECTED, NORMAL};
        int[] colors = new int[4];
        for (int i = 0; i < 4; i++) colors[i] = textColor[hasTextColor[slots[i]] ? slots[i] : NORMAL];
        view.setTextColor(new ColorStateList(states, colors));
    }
}
