/*
 * Binds a dialog layout with a RelativeLayout root that contains two buttons, a LinearLayout,
 * title and subtitle TextViews and a divider view. bind looks up the six children one after
 * another and constructs the binding only when all are found. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass it to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogReaderAddShelfBinding implements ViewBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Parameter order follows the lookup order in bind, so button, button2, textView, textView2
     * and view map, in that sequence, to firstButton, secondButton, titleText, subtitleText and
     * dividerView.
     */
    private DialogReaderAddShelfBinding(@NonNull RelativeLayout rootLayout, @NonNull Button button, @NonNull Button button2, @NonNull LinearLayout buttonLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.buttonLayout = buttonLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dividerView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogReaderAddShelfBinding bind(@NonNull View view) {
        // Each lookup runs only if the one before it succeeded, and i is updated before every
        // lookup. For instance, a layout lacking only the subtitle stops at that lookup with i
        // holding its id, and the exception reports that resource name.
        int i = R.id.B1;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, i);
        if (firstButton != null) {
            i = R.id.I1;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, i);
            if (secondButton != null) {
                i = R.id.da;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (buttonLayout != null) {
                    i = R.id.Rj;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (titleText != null) {
                        i = R.id.Sj;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (subtitleText != null) {
                            i = R.id.fl;
                            View dividerView = ViewBindings.findChildViewById(view, i);
                            if (dividerView != null) {
                                // The root is cast to RelativeLayout last, after all six lookups,
                                // so a root of another type throws ClassCastException rather than
                                // the missing-view exception.
                                return new DialogReaderAddShelfBinding((RelativeLayout) view, firstButton, secondButton, buttonLayout, titleText, subtitleText, dividerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogReaderAddShelfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.r0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogReaderAddShelfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
