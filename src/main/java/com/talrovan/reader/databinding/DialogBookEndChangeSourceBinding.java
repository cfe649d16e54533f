/*
 * Gives typed access to a dialog layout with a RelativeLayout root that holds two buttons, a
 * RecyclerView and a plain divider view. bind looks each one up by id in a fixed order and builds
 * the binding only when all four are present. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and hand the result to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class DialogBookEndChangeSourceBinding implements ViewBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RecyclerView sourceRecyclerView;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The parameter order differs from the field order: the divider view comes last here even
     * though it is declared second among the fields. bind passes its arguments in exactly this
     * sequence.
     */
    private DialogBookEndChangeSourceBinding(@NonNull RelativeLayout rootLayout, @NonNull Button button, @NonNull Button button2, @NonNull RecyclerView sourceRecyclerView, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.sourceRecyclerView = sourceRecyclerView;
        this.dividerView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBookEndChangeSourceBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when any lookup returns null the exception names
        // that id. For example, if both buttons and the RecyclerView are found but the divider is
        // not, i still holds the divider id when the throw runs.
        int i = R.id.B1;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, i);
        if (firstButton != null) {
            i = R.id.I1;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, i);
            if (secondButton != null) {
                i = R.id.Fe;
                RecyclerView sourceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (sourceRecyclerView != null) {
                    i = R.id.dl;
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a root of another type throws ClassCastException rather than the
                        // missing-view exception.
                        return new DialogBookEndChangeSourceBinding((RelativeLayout) view, firstButton, secondButton, sourceRecyclerView, dividerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBookEndChangeSourceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.Q, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBookEndChangeSourceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
