/*
 * Wraps a RelativeLayout root and three LinearLayout children in typed final fields. inflate
 * inflates the layout unattached, adds it to the parent only when asked, and delegates to bind.
 * bind resolves the three ids in order and either constructs the binding or throws
 * NullPointerException naming the first id absent.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class LoginDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDialogFirstMenu;

    @NonNull
    public final LinearLayout llDialogSecondMenu;

    @NonNull
    public final LinearLayout llDialogTrdMenu;

    private LoginDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout llDialogFirstMenu, @NonNull LinearLayout llDialogSecondMenu,
        @NonNull LinearLayout llDialogTrdMenu) {
        this.rootView = rootView;
        this.llDialogFirstMenu = llDialogFirstMenu;
        this.llDialogSecondMenu = llDialogSecondMenu;
        this.llDialogTrdMenu = llDialogTrdMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root receive LayoutParams of the
        // parent's type without being added. A true attachToParent with a null parent then fails
        // at addView.
        View root = inflater.inflate(R.layout.k2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. If the second and third are both missing, only V7 is
        // reported and b8 is never searched.
        missingId: {
            id = R.id.a2;
            LinearLayout llDialogFirstMenu = ViewBindings.findChildViewById(rootView, id);
            if (llDialogFirstMenu == null) {
                break missingId;
            }

            id = R.id.V7;
            LinearLayout llDialogSecondMenu = ViewBindings.findChildViewById(rootView, id);
            if (llDialogSecondMenu == null) {
                break missingId;
            }

            id = R.id.b8;
            LinearLayout llDialogTrdMenu = ViewBindings.findChildViewById(rootView, id);
            if (llDialogTrdMenu == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws
            // ClassCastException here even when all three children were found.
            return new LoginDialogBinding((RelativeLayout) rootView, llDialogFirstMenu,
                llDialogSecondMenu, llDialogTrdMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
