/*
 * Holds typed, final references to a ConstraintLayout root and three views under it, so callers
 * need no later findViewById calls. The one-argument inflate forwards to the three-argument
 * inflate, which inflates the layout and hands the root to bind. Callers that already hold an
 * inflated view can call bind directly. bind either builds the binding through the private
 * constructor or throws NullPointerException naming the first id it could not find.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RFrameLayout;

public final class LayoutRewardProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RFrameLayout progressFrame;

    @NonNull
    public final ConstraintLayout reward;

    @NonNull
    public final AppCompatImageView rewardIcon;

    private LayoutRewardProgressViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout frame, @NonNull RFrameLayout progressFrame,
        @NonNull ConstraintLayout reward, @NonNull AppCompatImageView rewardIcon) {
        this.rootView = rootView;
        this.frame = frame;
        this.progressFrame = progressFrame;
        this.reward = reward;
        this.rewardIcon = rewardIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRewardProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRewardProgressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies the root's layout
        // parameters. Attaching, when asked, is done by addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.i2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRewardProgressViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed, and the
        // message after the block reports that id.
        missingId: {
            id = R.id.z9;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.D9;
            RFrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }

            // reward is the root view itself, taken by cast rather than by search, because
            // findChildViewById looks only at descendants. A root of another type fails here with
            // ClassCastException.
            ConstraintLayout reward = (ConstraintLayout) rootView;

            id = R.id.G9;
            AppCompatImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            return new LayoutRewardProgressViewBinding((ConstraintLayout) rootView, frame,
                progressFrame, reward, rewardIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
