/*
 * Binds a layout whose root is itself a StateLayout to three child views, that root, and a
 * MagicIndicator. bind looks up the three children in order, then takes the state layout directly
 * from the root, then looks up the indicator, throwing with the id's name at the first missing
 * child. The inflate overloads inflate the layout and delegate to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNovelRank1TopCateBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RLinearLayout rLinearLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Refers to the same object as rootView, so it can be reached both through getRoot and through
     * this field.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    private FragmentNovelRank1TopCateBinding(@NonNull StateLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull RLinearLayout rLinearLayout, @NonNull LinearLayout linearLayout,
            @NonNull StateLayout stateLayout, @NonNull MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.rLinearLayout = rLinearLayout;
        this.linearLayout = linearLayout;
        this.stateLayout = stateLayout;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNovelRank1TopCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNovelRank1TopCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.K0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The state layout is taken by casting rootView rather than looked up by id, because
     * findChildViewById searches only the descendants of rootView and would never return the root
     * itself; rootView must therefore be a StateLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static FragmentNovelRank1TopCateBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.a2;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.w7;
            RLinearLayout rLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rLinearLayout == null) {
                break missingId;
            }

            id = R.id.x7;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root view itself is the state layout.
            StateLayout stateLayout = (StateLayout) rootView;

            // The state layout step sets no id, so id still holds the previous id until this
            // assignment; a missing indicator is therefore reported under its own id.
            id = R.id.zc;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Passes rootView twice, once as the root and once as stateLayout, after all three
            // child lookups and the indicator lookup have succeeded.
            return new FragmentNovelRank1TopCateBinding((StateLayout) rootView, frameLayout, rLinearLayout,
                    linearLayout, stateLayout, magicIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
