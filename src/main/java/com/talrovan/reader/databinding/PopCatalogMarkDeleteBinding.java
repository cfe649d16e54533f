/*
 * Keeps typed references to a RelativeLayout root, a LinearLayout and two TextViews under it.
 * inflate inflates without attaching, adds the root to parent when attachToParent is true, and
 * calls bind. bind searches the three ids and throws NullPointerException naming the first one
 * missing; otherwise it returns a binding whose fields never change.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class PopCatalogMarkDeleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final TextView buttonBarDelete;

    @NonNull
    public final TextView buttonBarDeleteCancel;

    private PopCatalogMarkDeleteBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout buttonBar, @NonNull TextView buttonBarDelete,
        @NonNull TextView buttonBarDeleteCancel) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.buttonBarDelete = buttonBarDelete;
        this.buttonBarDeleteCancel = buttonBarDeleteCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCatalogMarkDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCatalogMarkDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below by addView rather than by the inflater, so a true
        // attachToParent with a null parent ends in NullPointerException.
        View root = inflater.inflate(R.layout.n2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCatalogMarkDeleteBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the constructor call to the throw, with id
        // still set to that lookup's id. a2 is tried first, so it is reported whenever it is
        // missing.
        missingId: {
            id = R.id.a2;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.Ge;
            TextView buttonBarDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarDelete == null) {
                break missingId;
            }

            id = R.id.Ie;
            TextView buttonBarDeleteCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarDeleteCancel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a different root type throws
            // ClassCastException here.
            return new PopCatalogMarkDeleteBinding((RelativeLayout) rootView, buttonBar,
                buttonBarDelete, buttonBarDeleteCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
