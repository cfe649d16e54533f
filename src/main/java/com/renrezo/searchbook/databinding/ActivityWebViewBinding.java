/*
 * Inflates layout d, or wraps an existing view of it, and exposes its root, a button, two image
 * views, three RelativeLayout fields and a WebView as typed fields. Both inflate overloads end in
 * bind, which looks up six children by id in a fixed order, takes one field straight from the
 * root, and throws on the first missing child.
 */
package com.renrezo.searchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrezo.searchbook.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutMiddle;

    @NonNull
    public final RelativeLayout layoutBottom;

    /**
     * This is the WebView class from the com.tencent.smtt.sdk package, not android.webkit.WebView,
     * so the view under R.id.t0 must be of that type.
     */
    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull RelativeLayout root,
                                   @NonNull Button button,
                                   @NonNull ImageView imageBack,
                                   @NonNull ImageView imageMore,
                                   @NonNull RelativeLayout layoutTop,
                                   @NonNull RelativeLayout layoutMiddle,
                                   @NonNull RelativeLayout layoutBottom,
                                   @NonNull WebView webView) {
        this.root = root;
        this.button = button;
        this.imageBack = imageBack;
        this.imageMore = imageMore;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent; bind depends on that, and
        // addView does the attaching.
        View root = inflater.inflate(R.layout.d, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup under way; if button, imageBack and imageMore are found
        // but layoutTop is not, id is R.id.N at the throw.
        int id = R.id.f;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.t;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack != null) {
                id = R.id.v;
                ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
                if (imageMore != null) {
                    id = R.id.N;
                    RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
                    if (layoutTop != null) {
                        id = R.id.P;
                        RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMiddle != null) {
                            // No lookup happens here: layoutBottom is the root itself, so it
                            // cannot be missing, id is not changed for it, and it is the same
                            // object getRoot returns.
                            RelativeLayout layoutBottom = (RelativeLayout) rootView;
                            id = R.id.t0;
                            WebView webView = ViewBindings.findChildViewById(rootView, id);
                            if (webView != null) {
                                // This cast cannot fail here, since the same cast at the
                                // layoutBottom assignment has already succeeded.
                                return new ActivityWebViewBinding((RelativeLayout) rootView, button, imageBack, imageMore,
                                        layoutTop, layoutMiddle, layoutBottom, webView);
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the last id tried goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
