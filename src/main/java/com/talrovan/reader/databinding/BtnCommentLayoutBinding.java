/*
 * Binds a layout whose RelativeLayout root contains one TextView, which bind finds by id. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass the result to
 * bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class BtnCommentLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView commentText;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * This refers to the same RelativeLayout as containerLayout, because bind passes the root view
     * for both.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    private BtnCommentLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView textView, @NonNull RelativeLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.commentText = textView;
        this.containerLayout = containerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BtnCommentLayoutBinding bind(@NonNull View view) {
        int i = R.id.G1;
        TextView commentText = (TextView) ViewBindings.findChildViewById(view, i);
        if (commentText != null) {
            // The root view is cast only after the text lookup succeeds. A missing text view is
            // therefore reported by its id even when the root has the wrong type.
            RelativeLayout containerLayout = (RelativeLayout) view;
            return new BtnCommentLayoutBinding(containerLayout, commentText, containerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BtnCommentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, so a given parent only supplies layout parameters. Passing
        // attachToParent true with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.I, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BtnCommentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
