// Working replacement for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper), which Maven
// Central does not serve: the view's background as a StateListDrawable of GradientDrawables (normal,
// pressed, selected, unable), each with a colour or a colour gradient, corner radii and a border, set
// from the view's XML attributes (res/values/attrs_rwidget.xml) or through the normal-state setters below.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.talrovan.reader.R;

public class RBaseHelper<T extends View> {
    protected static final int NORMAL = 0, PRESSED = 1, SELECTED = 2, UNABLE = 3;
    /** View states per slot; the unable state is listed first so that it wins over the others. */
    private static final int[][] STATES = {{}, {android.R.attr.state_pressed},
            {android.R.attr.state_selected}, {-android.R.attr.state_enabled}};
    private static final int[] ORDER = {UNABLE, PRESSED, SELECTED, NORMAL};

    protected final T view;
    private final int[] bgColor = new int[4];
    private final int[][] bgColors = new int[4][];
    private final boolean[] hasBg = new boolean[4];
    private final int[] borderWidth = new int[4];
    private final boolean[] hasBorderWidth = new boolean[4];
    private final int[] borderColor = new int[4];
    private final boolean[] hasBorderColor = new boolean[4];
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private float cornerRadius;
    private final float[] corners = {-1, -1, -1, -1}; // top left, top right, bottom right, bottom left
    /** Set once anything is configured; until then the view keeps the background it has. */
    private boolean styled;

    /** styleable: the view's declare-styleable, holding (at least) the background attributes. */
    public RBaseHelper(Context context, T view, AttributeSet attrs, int[] styleable) {
        this.view = view;
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        int[] bg = {R.attr.background_normal, R.attr.background_pressed, R.attr.background_selected, R.attr.background_unable};
        int[] arr = {R.attr.background_normal_array, R.attr.background_pressed_array,
                R.attr.background_selected_array, R.attr.background_unable_array};
        int[] bw = {R.attr.border_width_normal, R.attr.border_width_pressed, R.attr.border_width_selected, R.attr.border_width_unable};
        int[] bc = {R.attr.border_color_normal, R.attr.border_color_pressed, R.attr.border_color_selected, R.attr.border_color_unable};
        for (int s = 0; s < 4; s++) {
            int i = index(styleable, bg[s]);
            if (has(a, i)) { bgColor[s] = a.getColor(i, 0); hasBg[s] = true; }
            i = index(styleable, arr[s]);
            if (has(a, i)) bgColors[s] = colorArray(context, a.getResourceId(i, 0));
            i = index(styleable, bw[s]);
            if (has(a, i)) { borderWidth[s] = a.getDimensionPixelSize(i, 0); hasBorderWidth[s] = true; }
            i = index(styleable, bc[s]);
            if (has(a, i)) { borderColor[s] = a.getColor(i, 0); hasBorderColor[s] = true; }
        }
        int i = index(styleable, R.attr.gradient_orientation);
        if (has(a, i)) orientation = GradientDrawable.Orientation.values()[a.getInt(i, 0)];
        i = index(styleable, R.attr.corner_radius);
        if (has(a, i)) cornerRadius = a.getDimension(i, 0);
        int[] cs = {R.attr.corner_radius_top_left, R.attr.corner_radius_top_right,
                R.attr.corner_radius_bottom_right, R.attr.corner_radius_bottom_left};
        for (int c = 0; c < 4; c++) {
            i = index(styleable, cs[c]);
            if (has(a, i)) corners[c] = a.getDimension(i, 0);
        }
        for (int n = 0; n < styleable.length; n++) {
            if (a.hasValue(n) && isBackgroundAttr(styleable[n])) styled = true;
        }
        a.recycle();
        if (styled) apply();
    }

    protected static int index(int[] styleable, int attr) {
        for (int i = 0; i < styleable.length; i++) if (styleable[i] == attr) return i;
        return -1;
    }

    protected static boolean has(TypedArray a, int index) { return index >= 0 && a.hasValue(index); }

    /** Everything but RTextView's text colours draws the background. */
    private static boolean isBackgroundAttr(int attr) {
        return attr != R.attr.text_color_normal && attr != R.attr.text_color_pressed
                && attr != R.attr.text_color_selected && attr != R.attr.text_color_unable;
    }

    private static int[] colorArray(Context context, int resId) {
        if (resId == 0) return null;
        TypedArray t = context.getResources().obtainTypedArray(resId);
        int[] colors = new int[t.length()];
        for (int i = 0; i < colors.length; i++) colors[i] = t.getColor(i, 0);
        t.recycle();
        return colors;
    }

    // --- background colour per state
    public RBaseHelper<T> setBackgroundColorNormal(int color) { return bg(NORMAL, color); }

    // --- border per state
    public RBaseHelper<T> setBorderWidthNormal(int width) { return bw(NORMAL, width); }

    /**
     * Only normal-state setters exist in this stub, while RWidgetHelper's helper also has pressed,
     * selected and unable setters and corner-radius setters, so code here cannot change those
     * after inflation.
     */
    public RBaseHelper<T> setBorderColorNormal(int color) { return bc(NORMAL, color); }

    private RBaseHelper<T> bg(int s, int color) { bgColor[s] = color; hasBg[s] = true; bgColors[s] = null; return changed(); }
    private RBaseHelper<T> bw(int s, int width) { borderWidth[s] = width; hasBorderWidth[s] = true; return changed(); }
    private RBaseHelper<T> bc(int s, int color) { borderColor[s] = color; hasBorderColor[s] = true; return changed(); }

    private RBaseHelper<T> changed() {
        styled = true;
        apply();
        return this;
    }

    /** A state that was not configured draws like the normal one. */
    private void apply() {
        StateListDrawable list = new StateListDrawable();
        for (int s : ORDER) list.addState(STATES[s], drawable(s));
        view.setBackground(list);
    }

    private GradientDrawable drawable(int s) {
        GradientDrawable d = new GradientDrawable();
        int b = hasBg[s] || bgColors[s] != null ? s : NORMAL;
        int[] colors = bgColors[b];
        if (colors != null && colors.length > 1) {
            d.setOrientation(orientation);
            d.setColors(colors);
        } else {
            d.setColor(colors != null && colors.length == 1 ? colors[0] : bgColor[b]);
        }
        boolean perCorner = false;
        for (float c : corners) perCorner |= c >= 0;
        if (perCorner) {
            float[] r = new float[8];
            for (int c = 0; c < 4; c++) r[2 * c] = r[2 * c + 1] = corners[c] >= 0 ? corners[c] : cornerRadius;
            d.setCornerRadii(r);
        } else {
            d.setCornerRadius(cornerRadius);
        }
        int width = borderWidth[hasBorderWidth[s] ? s : NORMAL];
        if (width > 0) d.setStroke(width, borderColor[hasBorderColor[s] ? s : NORMAL]);
        return d;
    }
}
