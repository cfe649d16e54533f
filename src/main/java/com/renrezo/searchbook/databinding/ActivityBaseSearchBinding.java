/*
 * Inflates layout a, or wraps an already inflated view of it, and holds typed references to its
 * root plus an ImageView, a RelativeLayout and a FrameLayout child. Both inflate overloads end in
 * bind, which finds the three children in order and throws if any is absent.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

/**
 * 基础搜索 ViewBinding 类
 */
public final class ActivityBaseSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout frame;

    private ActivityBaseSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                                      @NonNull RelativeLayout container, @NonNull FrameLayout frame) {
        this.root = rootView;
        this.icon = icon;
        this.container = container;
        this.frame = frame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root, not parent; addView below attaches
        // it when asked.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, so parent must be non-null then.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if icon and container are found but frame is not, id
        // is R.id.X when control reaches the throw.
        int id = R.id.x;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.W;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.X;
                FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
                if (frame != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new ActivityBaseSearchBinding((RelativeLayout) rootView,
                            icon, container, frame);
                }
            }
        }
        // The exception message carries the resource name of whichever id was being looked up when
        // a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
