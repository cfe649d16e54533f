/*
 * Binds a ConstraintLayout root to fifteen child views, each looked up by id and stored in a
 * public final field. inflate inflates the layout without attaching, optionally adds it to the
 * parent, and passes the root to bind; bind may also be called on a view inflated elsewhere. Every
 * one of the fifteen ids must resolve under the root. The first that does not stops the lookups
 * and is named in a NullPointerException, so a partly built binding is never returned. All fields
 * are assigned once in the private constructor, which only bind calls.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrezo.base.view.ticker.TickerView;
import com.talrovan.reader.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import net.ralterio.kit.view.FakeBoldTextView;

public final class LayoutRewardViewForNewTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the root, this RConstraintLayout is a descendant found by id, so it is a separate
     * view from getRoot().
     */
    @NonNull
    public final RConstraintLayout bottleRoot;

    @NonNull
    public final AppCompatImageView coverIcon;

    @NonNull
    public final FrameLayout coverIconContainer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RLinearLayout contentLayout;

    /**
     * A Guideline is still a View in the hierarchy, so bind requires it like any other child; a
     * layout without it at this id makes bind throw.
     */
    @NonNull
    public final Guideline viewLine;

    @NonNull
    public final RTextView viewBottle;

    @NonNull
    public final RTextView viewMore;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LottieAnimationView animationIcon;

    @NonNull
    public final LinearLayout coinNumContainer;

    @NonNull
    public final FakeBoldTextView coinText;

    /**
     * bind only casts the found view to TickerView, so a view of another class at this id fails
     * with ClassCastException inside bind.
     */
    @NonNull
    public final TickerView coinNum;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatImageView iconView;

    private LayoutRewardViewForNewTaskBinding(@NonNull ConstraintLayout rootView,
        @NonNull RConstraintLayout bottleRoot, @NonNull AppCompatImageView coverIcon,
        @NonNull FrameLayout coverIconContainer, @NonNull AppCompatTextView title,
        @NonNull RLinearLayout contentLayout, @NonNull Guideline viewLine,
        @NonNull RTextView viewBottle, @NonNull RTextView viewMore,
        @NonNull AppCompatTextView labelText, @NonNull LottieAnimationView animationIcon,
        @NonNull LinearLayout coinNumContainer, @NonNull FakeBoldTextView coinText,
        @NonNull TickerView coinNum, @NonNull AppCompatTextView actionText,
        @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.bottleRoot = bottleRoot;
        this.coverIcon = coverIcon;
        this.coverIconContainer = coverIconContainer;
        this.title = title;
        this.contentLayout = contentLayout;
        this.viewLine = viewLine;
        this.viewBottle = viewBottle;
        this.viewMore = viewMore;
        this.labelText = labelText;
        this.animationIcon = animationIcon;
        this.coinNumContainer = coinNumContainer;
        this.coinText = coinText;
        this.coinNum = coinNum;
        this.actionText = actionText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView call below rather than by the inflater, so
        // parent here only shapes the root's layout parameters. Passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.j2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRewardViewForNewTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks out on null. The steps run top to
        // bottom, so the reported id is the earliest missing one. For example, if both the G and
        // Qf lookups would return null, the search stops at G and Qf is never tried.
        missingId: {
            id = R.id.C;
            RConstraintLayout bottleRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottleRoot == null) {
                break missingId;
            }

            id = R.id.G;
            AppCompatImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverIcon == null) {
                break missingId;
            }

            id = R.id.E;
            FrameLayout coverIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverIconContainer == null) {
                break missingId;
            }

            id = R.id.Q0;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.o1;
            RLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.B5;
            Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.o6;
            RTextView viewBottle = ViewBindings.findChildViewById(rootView, id);
            if (viewBottle == null) {
                break missingId;
            }

            id = R.id.o7;
            RTextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = R.id.x8;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.Ja;
            LottieAnimationView animationIcon = ViewBindings.findChildViewById(rootView, id);
            if (animationIcon == null) {
                break missingId;
            }

            id = R.id.od;
            LinearLayout coinNumContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinNumContainer == null) {
                break missingId;
            }

            id = R.id.pd;
            FakeBoldTextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.qd;
            TickerView coinNum = ViewBindings.findChildViewById(rootView, id);
            if (coinNum == null) {
                break missingId;
            }

            id = R.id.vd;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.Qf;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded, so every argument meets the
            // constructor's @NonNull contract. The cast of the root to ConstraintLayout throws
            // ClassCastException if the layout's top element is of another type.
            return new LayoutRewardViewForNewTaskBinding((ConstraintLayout) rootView, bottleRoot,
                coverIcon, coverIconContainer, title, contentLayout, viewLine, viewBottle,
                viewMore, labelText, animationIcon, coinNumContainer, coinText, coinNum,
                actionText, iconView);
        }
        // getResourceName returns the full package:type/entry name of the failing id, which is
        // appended to the message. If the id is unknown to the view's resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
