/*
 * Inflates layout b, or wraps an existing view of it, and exposes its root and five children,
 * among them an HWEditText, as typed fields. Each inflate overload finishes in bind, which
 * resolves the children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

import net.ralterio.kit.ui.widget.HWEditText;

/**
 * 搜索书籍 ViewBinding 类
 */
public final class ActivitySearchBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final RelativeLayout searchBar;

    /**
     * The generic result of findChildViewById is cast to this type on assignment, so a view of
     * another type under R.id.Y fails with ClassCastException in bind.
     */
    @NonNull
    public final HWEditText searchInput;

    private ActivitySearchBookBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
                                      @NonNull TextView text, @NonNull ImageView clear,
                                      @NonNull RelativeLayout searchBar, @NonNull HWEditText searchInput) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.clear = clear;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View as the layout root so bind gets the right object;
        // attachment is left to addView.
        View root = inflater.inflate(R.layout.b, parent, false);
        if (attachToParent) {
            // Only taken when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBookBinding bind(@NonNull View rootView) {
        // Order is icon, text, clear, searchBar, searchInput; with the first two found and clear
        // missing, id is R.id.U at the throw.
        int id = R.id.t;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.T;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                id = R.id.U;
                ImageView clear = ViewBindings.findChildViewById(rootView, id);
                if (clear != null) {
                    id = R.id.V;
                    RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
                    if (searchBar != null) {
                        id = R.id.Y;
                        HWEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                        if (searchInput != null) {
                            // Casting rootView requires the layout's top element to be a
                            // RelativeLayout.
                            return new ActivitySearchBookBinding((RelativeLayout) rootView, icon, text,
                                    clear, searchBar, searchInput);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
