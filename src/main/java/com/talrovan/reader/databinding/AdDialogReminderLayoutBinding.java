/*
 * Wraps a layout whose root is a single TextView and exposes it as the binding root. There are no
 * child lookups, so bind only checks for null and casts, and inflate inflates the layout and then
 * delegates to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrovan.reader.R;

public final class AdDialogReminderLayoutBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private AdDialogReminderLayoutBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdDialogReminderLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not a TextView fails the cast with ClassCastException.
        if (view != null) {
            return new AdDialogReminderLayoutBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AdDialogReminderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.C, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdDialogReminderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
