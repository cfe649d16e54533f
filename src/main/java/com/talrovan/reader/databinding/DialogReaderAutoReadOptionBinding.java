/*
 * Binds a layout with a RelativeLayout root that holds a LinearLayout, a SeekBar and three
 * TextViews. bind finds the five children by id in a fixed order and builds the binding only when
 * all are present. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * delegate to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogReaderAutoReadOptionBinding implements ViewBinding {

    @NonNull
    public final TextView currentLabel;

    @NonNull
    public final TextView maxLabel;

    @NonNull
    public final TextView minLabel;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The three TextView parameters arrive in lookup order from bind and are stored as minLabel,
     * currentLabel and maxLabel in that sequence, which differs from the field declaration order.
     */
    private DialogReaderAutoReadOptionBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout optionLayout, @NonNull SeekBar speedSeekBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = rootLayout;
        this.optionLayout = optionLayout;
        this.speedSeekBar = speedSeekBar;
        this.minLabel = textView;
        this.currentLabel = textView2;
        this.maxLabel = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogReaderAutoReadOptionBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the exception names the first child found
        // missing. For example, if the SeekBar is absent, the chain stops there with i holding its
        // id, and the three TextViews are never searched.
        int i = R.id.qa;
        LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (optionLayout != null) {
            i = R.id.Jg;
            SeekBar speedSeekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
            if (speedSeekBar != null) {
                i = R.id.Tj;
                TextView minLabel = (TextView) ViewBindings.findChildViewById(view, i);
                if (minLabel != null) {
                    i = R.id.qk;
                    TextView currentLabel = (TextView) ViewBindings.findChildViewById(view, i);
                    if (currentLabel != null) {
                        i = R.id.vk;
                        TextView maxLabel = (TextView) ViewBindings.findChildViewById(view, i);
                        if (maxLabel != null) {
                            // The root is cast to RelativeLayout only after all five lookups
                            // succeed, and a root of another type then throws ClassCastException.
                            return new DialogReaderAutoReadOptionBinding((RelativeLayout) view, optionLayout, speedSeekBar, minLabel, currentLabel, maxLabel);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogReaderAutoReadOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the parent only lends layout parameters. addView below attaches
        // the view when requested, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.t0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogReaderAutoReadOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
