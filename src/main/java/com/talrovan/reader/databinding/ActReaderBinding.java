/*
 * Holds typed references to the views of one inflated layout whose root is a DrawerLayout: two
 * image views, a prompt view, a setting view and a RelativeLayout. Instances come either from bind
 * on an existing view tree or from an inflate overload that inflates the layout and then delegates
 * to bind. Each reference is resolved once and stays fixed in a final field.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.torbebex.reader.widget.media.ReaderPromptView;
import com.zalratec.calmeno.widget.setting.ReaderSettingView;

public final class ActReaderBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView menuImage;

    /**
     * This is the same object as drawerLayout, because bind passes the root view for both
     * constructor arguments, so getRoot and the public field refer to one DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ReaderPromptView promptView;

    @NonNull
    public final ReaderSettingView settingView;

    @NonNull
    public final RelativeLayout contentLayout;

    private ActReaderBinding(@NonNull DrawerLayout rootLayout, @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView menuImage, @NonNull DrawerLayout drawerLayout, @NonNull ReaderPromptView promptView, @NonNull ReaderSettingView settingView, @NonNull RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.drawerLayout = drawerLayout;
        this.promptView = promptView;
        this.settingView = settingView;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActReaderBinding bind(@NonNull View view) {
        // i holds the id of the lookup being tried, so when a lookup returns null the exception
        // below names exactly that missing view. Each lookup runs only after the previous one
        // succeeds.
        int i = R.id.B8;
        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (backImage != null) {
            i = R.id.C8;
            AppCompatImageView menuImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (menuImage != null) {
                // The root itself is cast rather than searched for. This cast runs only after both
                // image lookups succeed, and a root that is not a DrawerLayout throws
                // ClassCastException instead of the missing-view exception.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                i = R.id.me;
                ReaderPromptView promptView = (ReaderPromptView) ViewBindings.findChildViewById(view, i);
                if (promptView != null) {
                    i = R.id.ne;
                    ReaderSettingView settingView = (ReaderSettingView) ViewBindings.findChildViewById(view, i);
                    if (settingView != null) {
                        i = R.id.Pf;
                        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (contentLayout != null) {
                            return new ActReaderBinding(drawerLayout, backImage, menuImage, drawerLayout, promptView, settingView, contentLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters.
        // Attaching is done separately below, and a null parent with attachToParent true fails at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.l, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
