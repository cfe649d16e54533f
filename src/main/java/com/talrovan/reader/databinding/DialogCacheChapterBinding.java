/*
 * Binds a dialog layout with a ConstraintLayout root that contains two RTextView controls, a title
 * and a status TextView, and an RLinearLayout; RTextView and RLinearLayout come from the
 * com.ruffian widget library. bind resolves the five children by id, and each lookup runs only
 * after the previous one succeeds. The inflate overloads inflate the layout and delegate to bind,
 * attaching it to the parent only when asked.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogCacheChapterBinding implements ViewBinding {

    @NonNull
    public final RTextView cancelButton;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RLinearLayout contentLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Arguments arrive in lookup order from bind, so the title is passed before the content layout
     * even though the fields are declared in a different order.
     */
    private DialogCacheChapterBinding(@NonNull ConstraintLayout rootLayout, @NonNull RTextView cancelButton, @NonNull RTextView confirmButton, @NonNull TextView titleText, @NonNull RLinearLayout contentLayout, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCacheChapterBinding bind(@NonNull View view) {
        // i tracks the id currently being searched, so the exception below names the first child
        // that is missing. Once one child is absent, the later children are never looked up.
        int i = R.id.E1;
        RTextView cancelButton = (RTextView) ViewBindings.findChildViewById(view, i);
        if (cancelButton != null) {
            i = R.id.F1;
            RTextView confirmButton = (RTextView) ViewBindings.findChildViewById(view, i);
            if (confirmButton != null) {
                i = R.id.w4;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                if (titleText != null) {
                    i = R.id.D4;
                    RLinearLayout contentLayout = (RLinearLayout) ViewBindings.findChildViewById(view, i);
                    if (contentLayout != null) {
                        i = R.id.Ei;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (statusText != null) {
                            // Casting the root to ConstraintLayout happens last, so a wrong root
                            // type surfaces as ClassCastException only when all five children
                            // exist.
                            return new DialogCacheChapterBinding((ConstraintLayout) view, cancelButton, confirmButton, titleText, contentLayout, statusText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCacheChapterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only provides layout parameters. A null
        // parent with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.S, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCacheChapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
