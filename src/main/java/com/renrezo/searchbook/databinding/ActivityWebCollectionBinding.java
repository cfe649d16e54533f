/*
 * Inflates layout c, or wraps an existing view of it, and exposes its LinearLayout root, seven
 * child views and one nested binding as typed fields. Both inflate overloads end in bind, which
 * runs eight lookups in a fixed order, wraps one found view in a LayoutWebCollectionDeleteBinding,
 * and returns only after every lookup has succeeded. On the first lookup that returns null it
 * stops and throws with that view's resource name.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;

/**
 * web收藏 ViewBinding 类
 */
public final class ActivityWebCollectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSelect;

    /**
     * Holds a binding rather than a View, built in bind from the child found under R.id.z.
     */
    @NonNull
    public final LayoutWebCollectionDeleteBinding deleteBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout editBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView selectAll;

    @NonNull
    public final TextView delete;

    private ActivityWebCollectionBinding(@NonNull LinearLayout root,
                                         @NonNull ImageView imageBack,
                                         @NonNull ImageView imageSelect,
                                         @NonNull LayoutWebCollectionDeleteBinding deleteBar,
                                         @NonNull RecyclerView list,
                                         @NonNull RelativeLayout editBar,
                                         @NonNull RelativeLayout bottomBar,
                                         @NonNull TextView selectAll,
                                         @NonNull TextView delete) {
        this.root = root;
        this.imageBack = imageBack;
        this.imageSelect = imageSelect;
        this.deleteBar = deleteBar;
        this.list = list;
        this.editBar = editBar;
        this.bottomBar = bottomBar;
        this.selectAll = selectAll;
        this.delete = delete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself instead of parent, which is what bind must receive;
        // addView attaches it afterwards if requested.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            // Only executed when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebCollectionBinding bind(@NonNull View rootView) {
        // id is set before each of the eight lookups, so after any null result it still holds that
        // lookup's id; for example, if everything up to editBar is found and bottomBar is not, id
        // is R.id.P at the throw.
        int id = R.id.t;
        ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack != null) {
            id = R.id.w;
            ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect != null) {
                id = R.id.z;
                View deleteBarView = ViewBindings.findChildViewById(rootView, id);
                if (deleteBarView != null) {
                    // The nested bind runs before the next lookup, and an exception it throws
                    // propagates straight out of this method, bypassing the message built below.
                    LayoutWebCollectionDeleteBinding deleteBar = LayoutWebCollectionDeleteBinding.bind(deleteBarView);
                    id = R.id.I;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = R.id.O;
                        RelativeLayout editBar = ViewBindings.findChildViewById(rootView, id);
                        if (editBar != null) {
                            id = R.id.P;
                            RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
                            if (bottomBar != null) {
                                id = R.id.i0;
                                TextView selectAll = ViewBindings.findChildViewById(rootView, id);
                                if (selectAll != null) {
                                    id = R.id.l0;
                                    TextView delete = ViewBindings.findChildViewById(rootView, id);
                                    if (delete != null) {
                                        // Casting rootView requires the layout's top element to be
                                        // a LinearLayout.
                                        return new ActivityWebCollectionBinding((LinearLayout) rootView, imageBack, imageSelect,
                                                deleteBar, list, editBar, bottomBar, selectAll, delete);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the id held in id, that is, the first child in lookup order that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
