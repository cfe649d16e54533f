/*
 * Exposes a RelativeLayout root and one TextView inside it. inflate inflates the layout without
 * attaching, attaches it by hand when asked, and calls bind. bind throws NullPointerException
 * naming the id if the TextView is absent.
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

public final class PopupLoginLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMsg;

    private PopupLoginLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required whenever attachToParent is true, because addView below is
        // called on it.
        View root = inflater.inflate(R.layout.o2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLoginLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id the exception message can name is Ye.
        missingId: {
            id = R.id.Ye;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Casting the root means a layout whose top element is not a RelativeLayout throws
            // ClassCastException.
            return new PopupLoginLoadingBinding((RelativeLayout) rootView, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
