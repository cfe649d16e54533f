/*
 * Binds a dialog layout with a RelativeLayout root that holds two buttons, a CheckBox, a
 * LinearLayout, title and subtitle TextViews and a divider view. bind resolves those seven
 * children by id in a fixed order and builds the binding only when every one is present. The
 * inflate overloads inflate the layout, optionally add it to a parent, and delegate to bind. The
 * button, title, subtitle and divider ids are the same ones the add-shelf dialog binding looks up.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogReaderAutoReadBinding implements ViewBinding {

    @NonNull
    public final CheckBox autoReadCheckBox;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * bind passes its arguments in lookup order, so button and button2 become firstButton and
     * secondButton, and textView, textView2 and view become titleText, subtitleText and
     * dividerView.
     */
    private DialogReaderAutoReadBinding(@NonNull RelativeLayout rootLayout, @NonNull Button button, @NonNull Button button2, @NonNull CheckBox autoReadCheckBox, @NonNull LinearLayout optionLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.autoReadCheckBox = autoReadCheckBox;
        this.optionLayout = optionLayout;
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
    public static DialogReaderAutoReadBinding bind(@NonNull View view) {
        // i holds the id of whichever lookup is running, so a null result anywhere in the nested
        // chain makes the exception name that view. With seven lookups, the first missing child
        // stops the chain and the rest are never searched.
        int i = R.id.B1;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, i);
        if (firstButton != null) {
            i = R.id.I1;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, i);
            if (secondButton != null) {
                i = R.id.c3;
                CheckBox autoReadCheckBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (autoReadCheckBox != null) {
                    i = R.id.ea;
                    LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (optionLayout != null) {
                        i = R.id.Rj;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleText != null) {
                            i = R.id.Sj;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (subtitleText != null) {
                                i = R.id.fl;
                                View dividerView = ViewBindings.findChildViewById(view, i);
                                if (dividerView != null) {
                                    // The root is cast to RelativeLayout only here, after all
                                    // seven lookups have succeeded.
                                    return new DialogReaderAutoReadBinding((RelativeLayout) view, firstButton, secondButton, autoReadCheckBox, optionLayout, titleText, subtitleText, dividerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogReaderAutoReadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because attachToRoot is false, the parent, if any, only supplies layout parameters. A
        // null parent with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.s0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogReaderAutoReadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
