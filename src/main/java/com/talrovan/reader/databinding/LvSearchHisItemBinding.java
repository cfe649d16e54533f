/*
 * Holds a RelativeLayout root with two ImageViews and a TextView beneath it, each found by id. The
 * one-argument inflate defaults to no parent and no attachment. The three-argument form inflates,
 * optionally attaches, then calls bind. bind fills the private constructor only after all three
 * lookups succeed; otherwise it throws NullPointerException with the resource name of the missing
 * id.
 */
package com.talrovan.reader.databinding;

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

import com.talrovan.reader.R;

public final class LvSearchHisItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHisIcon;

    @NonNull
    public final ImageView ivSearchDeleteIcon;

    @NonNull
    public final TextView tvSearchHisItemName;

    private LvSearchHisItemBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivHisIcon,
        @NonNull ImageView ivSearchDeleteIcon, @NonNull TextView tvSearchHisItemName) {
        this.rootView = rootView;
        this.ivHisIcon = ivHisIcon;
        this.ivSearchDeleteIcon = ivSearchDeleteIcon;
        this.tvSearchHisItemName = tvSearchHisItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvSearchHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvSearchHisItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The manual addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvSearchHisItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that, on a break, it identifies the view that was
        // null. The order k7, l7, xe decides which one is named when several are absent.
        missingId: {
            id = R.id.k7;
            ImageView ivHisIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHisIcon == null) {
                break missingId;
            }

            id = R.id.l7;
            ImageView ivSearchDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchDeleteIcon == null) {
                break missingId;
            }

            id = R.id.xe;
            TextView tvSearchHisItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHisItemName == null) {
                break missingId;
            }

            return new LvSearchHisItemBinding((RelativeLayout) rootView, ivHisIcon,
                ivSearchDeleteIcon, tvSearchHisItemName);
        }
        // Reached only through a break. The resource name of the failing id, in package:type/entry
        // form, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
