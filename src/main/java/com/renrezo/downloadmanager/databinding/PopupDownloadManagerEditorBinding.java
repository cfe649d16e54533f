/*
 * Inflates the popup_download_manager_editor layout, or wraps an already inflated one, and exposes
 * its root, a delete button and a divider as typed fields. Both inflate overloads finish in bind,
 * which looks up each child by id and returns a binding only once every lookup has succeeded.
 */
package com.renrezo.downloadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.downloadmanager.R;

/**
 * 下载编辑弹窗 ViewBinding 类
 */
public final class PopupDownloadManagerEditorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final View viewDivider;

    private PopupDownloadManagerEditorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
                                              @NonNull View viewDivider) {
        this.root = rootView;
        this.btnDelete = btnDelete;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupDownloadManagerEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownloadManagerEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned View as the layout's own root instead of the
        // parent, which bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.popup_download_manager_editor, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownloadManagerEditorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on fall-through it holds the first missing
        // view's id; with the button found and the divider absent, it is R.id.G when the message
        // is built.
        int id = R.id.a;
        Button btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = R.id.G;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider != null) {
                // The cast requires the layout root to be a RelativeLayout.
                return new PopupDownloadManagerEditorBinding((RelativeLayout) rootView, btnDelete, viewDivider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
