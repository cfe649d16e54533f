/*
 * Inflates the popup_download_manager_head_more layout, or wraps an existing view of it, and
 * exposes its CardView root, a LinearLayout container and three TextViews as typed fields. Each
 * inflate overload ends in bind, which resolves the four children in a fixed order and returns a
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.renrezo.downloadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.downloadmanager.R;

/**
 * 下载管理头部更多弹窗 ViewBinding 类
 */
public final class PopupDownloadManagerHeadMoreBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView txtEdit;

    @NonNull
    public final TextView txtSortRead;

    @NonNull
    public final TextView txtSortUpdate;

    private PopupDownloadManagerHeadMoreBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
                                                @NonNull TextView txtEdit, @NonNull TextView txtSortRead,
                                                @NonNull TextView txtSortUpdate) {
        this.root = rootView;
        this.container = container;
        this.txtEdit = txtEdit;
        this.txtSortRead = txtSortRead;
        this.txtSortUpdate = txtSortUpdate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PopupDownloadManagerHeadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownloadManagerHeadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the layout root rather than parent, so bind receives the
        // view it expects; attachment is done by addView.
        View root = inflater.inflate(R.layout.popup_download_manager_head_more, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which therefore requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownloadManagerHeadMoreBinding bind(@NonNull View rootView) {
        // Lookups run in the order container, txtEdit, txtSortRead, txtSortUpdate, and id is
        // updated before each one; if the first two are found and txtSortRead is not, id is R.id.A
        // at the throw below.
        int id = R.id.b;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.t;
            TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtEdit != null) {
                id = R.id.A;
                TextView txtSortRead = ViewBindings.findChildViewById(rootView, id);
                if (txtSortRead != null) {
                    id = R.id.B;
                    TextView txtSortUpdate = ViewBindings.findChildViewById(rootView, id);
                    if (txtSortUpdate != null) {
                        // The root is cast to CardView, so the layout's top-level element must be
                        // one.
                        return new PopupDownloadManagerHeadMoreBinding((CardView) rootView, container, txtEdit,
                                txtSortRead, txtSortUpdate);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
