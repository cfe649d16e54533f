/*
 * Inflates layout e, or wraps an existing view of it, and holds its RelativeLayout root and one
 * RelativeLayout child. Both inflate overloads end in bind, which throws if that child is missing.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

/**
 * 基础热词 ViewBinding 类
 */
public final class FragmentBaseHotwordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout hotwordContainer;

    private FragmentBaseHotwordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hotwordContainer) {
        this.root = rootView;
        this.hotwordContainer = hotwordContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBaseHotwordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseHotwordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent, which bind needs; addView
        // attaches it when requested.
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseHotwordBinding bind(@NonNull View rootView) {
        // With a single child there is nothing to chain, so a null result throws at once and id is
        // never reassigned.
        int id = R.id.Z;
        RelativeLayout hotwordContainer = ViewBindings.findChildViewById(rootView, id);
        if (hotwordContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout for this cast to succeed.
        return new FragmentBaseHotwordBinding((RelativeLayout) rootView, hotwordContainer);
    }
}
