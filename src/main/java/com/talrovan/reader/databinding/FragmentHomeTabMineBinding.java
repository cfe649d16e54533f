/*
 * Ties the views of one inflated layout to typed fields so callers can reach them without doing
 * their own lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a root they already hold. bind
 * looks up twenty-four child views in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only when every view is present does it call the
 * private constructor, so each public field of a built instance refers to a view from the same
 * tree.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and the
 * only way to get one is through bind.
 */
public final class FragmentHomeTabMineBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as FrameLayout because bind casts the view it receives to
     * that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below holds a descendant of rootView that bind found by id, declared in
     * the same order as the lookups there.
     */
    @NonNull
    public final RTextView firstRTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    @NonNull
    public final RelativeLayout fourthRelativeLayout;

    @NonNull
    public final RTextView secondRTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final RelativeLayout fifthRelativeLayout;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final RRelativeLayout rRelativeLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final RTextView thirdRTextView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final RLinearLayout rLinearLayout;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    /**
     * Private, so an instance can only come from bind, which has already checked that no argument
     * is null; it stores the references it is given and does nothing else.
     */
    private FragmentHomeTabMineBinding(@NonNull FrameLayout rootView, @NonNull RTextView firstRTextView,
            @NonNull TextView firstTextView, @NonNull ImageView firstImageView,
            @NonNull RelativeLayout firstRelativeLayout, @NonNull ImageView secondImageView,
            @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout secondRelativeLayout,
            @NonNull RelativeLayout thirdRelativeLayout, @NonNull RelativeLayout fourthRelativeLayout,
            @NonNull RTextView secondRTextView, @NonNull TextView secondTextView,
            @NonNull LinearLayout firstLinearLayout, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView, @NonNull RelativeLayout fifthRelativeLayout,
            @NonNull TextView fifthTextView, @NonNull RRelativeLayout rRelativeLayout,
            @NonNull ImageView thirdImageView, @NonNull RTextView thirdRTextView,
            @NonNull ImageView fourthImageView, @NonNull LinearLayout secondLinearLayout,
            @NonNull RLinearLayout rLinearLayout, @NonNull TextView sixthTextView,
            @NonNull TextView seventhTextView) {
        this.rootView = rootView;
        this.firstRTextView = firstRTextView;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondImageView = secondImageView;
        this.constraintLayout = constraintLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.secondRTextView = secondRTextView;
        this.secondTextView = secondTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.fifthTextView = fifthTextView;
        this.rRelativeLayout = rRelativeLayout;
        this.thirdImageView = thirdImageView;
        this.thirdRTextView = thirdRTextView;
        this.fourthImageView = fourthImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.rLinearLayout = rLinearLayout;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    /**
     * Returns the same FrameLayout that bind received, so callers can attach or display the whole
     * tree through the ViewBinding interface.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root gets no layout params built for a container
     * and is not attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeTabMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the root; passing true
     * for attachToParent requires a non-null parent, because addView is then called on it
     * directly.
     */
    @NonNull
    public static FragmentHomeTabMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; bind needs that root for its cast, and attaching, if wanted, is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.H0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so the same views are found whether or not the
        // tree was added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: ViewBindings.findChildViewById searches only the
     * descendants of rootView, and the final cast to FrameLayout throws ClassCastException for any
     * other root type.
     */
    @NonNull
    public static FragmentHomeTabMineBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Labeled block: every failed lookup breaks out to the error code that follows, while the
        // success path returns from inside, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // Example: if the first four views are found and the fifth is not, id still holds the
            // fifth id at the break, so the message names that view and the later ids are never
            // looked up.
            id = R.id.e;
            // findChildViewById is generic, so its result is cast to the declared type at
            // assignment; a view with this id but of another type throws ClassCastException
            // instead of the missing-view error.
            RTextView firstRTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstRTextView == null) {
                break missingId;
            }

            id = R.id.g;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.A;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.Z1;
            RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstRelativeLayout == null) {
                break missingId;
            }

            id = R.id.M2;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.G5;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.H5;
            RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRelativeLayout == null) {
                break missingId;
            }

            id = R.id.I5;
            RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdRelativeLayout == null) {
                break missingId;
            }

            id = R.id.J5;
            RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthRelativeLayout == null) {
                break missingId;
            }

            id = R.id.A7;
            RTextView secondRTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondRTextView == null) {
                break missingId;
            }

            id = R.id.A8;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.B8;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = R.id.C8;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.e9;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.v9;
            RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthRelativeLayout == null) {
                break missingId;
            }

            id = R.id.ya;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.Ya;
            RRelativeLayout rRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rRelativeLayout == null) {
                break missingId;
            }

            id = R.id.Sb;
            ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.Nd;
            RTextView thirdRTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdRTextView == null) {
                break missingId;
            }

            id = R.id.kf;
            ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            id = R.id.Ef;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = R.id.Ff;
            RLinearLayout rLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rLinearLayout == null) {
                break missingId;
            }

            id = R.id.Hf;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.If;
            TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded; the arguments must follow the
            // constructor's parameter order, because many parameters share a type and a swapped
            // pair would still compile.
            return new FragmentHomeTabMineBinding((FrameLayout) rootView, firstRTextView, firstTextView,
                    firstImageView, firstRelativeLayout, secondImageView, constraintLayout,
                    secondRelativeLayout, thirdRelativeLayout, fourthRelativeLayout, secondRTextView,
                    secondTextView, firstLinearLayout, thirdTextView, fourthTextView, fifthRelativeLayout,
                    fifthTextView, rRelativeLayout, thirdImageView, thirdRTextView, fourthImageView,
                    secondLinearLayout, rLinearLayout, sixthTextView, seventhTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // bind therefore never returns a partly filled instance; a missing view fails here, with
        // its name, rather than leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
