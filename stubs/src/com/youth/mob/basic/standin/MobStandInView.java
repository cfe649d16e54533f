// Stand-in for the ad creatives of the in-house ad mediation SDK (com.youth.mob core, missing):
// every stand-in ad shows this plain view, a solid rounded shape with the readable word "广告".
package com.youth.mob.basic.standin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class MobStandInView {
    public static final int BACKGROUND = Color.parseColor("#FFF5E2C9");
    public static final int TEXT = Color.parseColor("#FF41290D");

    private MobStandInView() {}

    /** A view reading "广告" plus an optional second line (e.g. the ad type). */
    public static TextView create(Context context, String detail) {
        TextView view = new TextView(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(BACKGROUND);
        shape.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(detail == null || detail.isEmpty() ? "广告" : "广告\n" + detail);
        return view;
    }
}
