/*
 * Binds views that the layout adds directly into a caller-supplied parent, so the binding root is
 * that parent and the only looked-up child is an ImageView. No overload inflates without a parent,
 * and there is no attach flag.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class CommonRecyclerViewScrollerBinding implements ViewBinding {

    @NonNull
    public final ImageView scrollerImage;

    @NonNull
    private final View rootView;

    private CommonRecyclerViewScrollerBinding(@NonNull View view, @NonNull ImageView scrollerImage) {
        this.rootView = view;
        this.scrollerImage = scrollerImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonRecyclerViewScrollerBinding bind(@NonNull View view) {
        int i = R.id.F8;
        ImageView scrollerImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (scrollerImage != null) {
            return new CommonRecyclerViewScrollerBinding(view, scrollerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonRecyclerViewScrollerBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with NullPointerException carrying the message parent, before
        // any inflation happens.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so bind is given
            // the parent itself and searches it for the image.
            layoutInflater.inflate(R.layout.M, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
