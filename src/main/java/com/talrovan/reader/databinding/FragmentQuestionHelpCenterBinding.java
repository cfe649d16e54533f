/*
 * Binds a LinearLayout-rooted layout to five descendants, two ImageViews and three LinearLayouts.
 * bind looks them up in a fixed order that alternates the two types and throws with the resource
 * name of the first id it cannot find. When all five are present, the private constructor stores
 * them together with the root. Callers reach bind either directly or through an inflate overload.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;

public final class FragmentQuestionHelpCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    /**
     * Parameters follow the order in which bind finds the views; bind's argument list must keep
     * this order, because the three LinearLayout parameters would silently accept each other's
     * views.
     */
    private FragmentQuestionHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
            @NonNull LinearLayout firstLinearLayout, @NonNull ImageView secondImageView,
            @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondImageView = secondImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not parent, is returned to bind for
        // its LinearLayout cast.
        View root = inflater.inflate(R.layout.N0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionHelpCenterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Example of the reporting order: with the first two views present and the third missing,
        // id was last set to the third id, so the exception names that view and the two later ids
        // are never looked up.
        missingId: {
            id = R.id.v;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.Z1;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = R.id.d6;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.J6;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = R.id.yc;
            LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinearLayout == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check; a root of another type throws
            // ClassCastException after all five lookups have succeeded.
            return new FragmentQuestionHelpCenterBinding((LinearLayout) rootView, firstImageView,
                    firstLinearLayout, secondImageView, secondLinearLayout, thirdLinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
