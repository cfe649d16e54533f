/*
 * Binds an RRelativeLayout root and nine views below it into public final fields, plus layAll,
 * which is the root itself. inflate inflates the layout unattached, attaches it only when asked,
 * and passes the root to bind. bind searches nine ids in an order that differs from the field and
 * constructor order. It throws NullPointerException naming the first id it cannot find; if all are
 * found, it builds the binding in one constructor call.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RRelativeLayout;

import net.ralterio.kit.view.JdTextView;

public final class MoneyItemNewBinding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView imgLeftLabel;

    @NonNull
    public final ImageView imgRightLabel;

    @NonNull
    public final LinearLayout layAction;

    /**
     * Refers to the same object as the private rootView field, so layAll and getRoot() give the
     * same view.
     */
    @NonNull
    public final RRelativeLayout layAll;

    @NonNull
    public final TextView moneyName;

    /**
     * bind casts the found view to JdTextView, so a different view class at this id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final JdTextView moneyNum;

    @NonNull
    public final TextView numDesc;

    private MoneyItemNewBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView imgIcon,
        @NonNull TextView labelText, @NonNull TextView desc,
        @NonNull ImageView imgLeftLabel, @NonNull ImageView imgRightLabel,
        @NonNull LinearLayout layAction, @NonNull RRelativeLayout layAll,
        @NonNull TextView moneyName, @NonNull JdTextView moneyNum, @NonNull TextView numDesc) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.labelText = labelText;
        this.desc = desc;
        this.imgLeftLabel = imgLeftLabel;
        this.imgRightLabel = imgRightLabel;
        this.layAction = layAction;
        this.layAll = layAll;
        this.moneyName = moneyName;
        this.moneyNum = moneyNum;
        this.numDesc = numDesc;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout parameters but never attaches. Attaching is done by
        // addView when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.m2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyItemNewBinding bind(@NonNull View rootView) {
        int id;
        // The search order is y7, z7, me, pe, qe, re, se, te, ve, not the field order. For
        // example, if both the labelText and desc lookups would fail, the message names z7,
        // because the ve lookup for desc runs last.
        missingId: {
            id = R.id.y7;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.z7;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.me;
            TextView moneyName = ViewBindings.findChildViewById(rootView, id);
            if (moneyName == null) {
                break missingId;
            }

            id = R.id.pe;
            JdTextView moneyNum = ViewBindings.findChildViewById(rootView, id);
            if (moneyNum == null) {
                break missingId;
            }

            id = R.id.qe;
            TextView numDesc = ViewBindings.findChildViewById(rootView, id);
            if (numDesc == null) {
                break missingId;
            }

            id = R.id.re;
            ImageView imgLeftLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftLabel == null) {
                break missingId;
            }

            id = R.id.se;
            ImageView imgRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgRightLabel == null) {
                break missingId;
            }

            id = R.id.te;
            LinearLayout layAction = ViewBindings.findChildViewById(rootView, id);
            if (layAction == null) {
                break missingId;
            }

            // layAll is taken from the root by cast, not by search, since findChildViewById does
            // not match the root view itself. This cast and the one in the constructor call throw
            // ClassCastException if the root is not an RRelativeLayout.
            RRelativeLayout layAll = (RRelativeLayout) rootView;

            id = R.id.ve;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            // Arguments are passed in constructor order, which differs from the lookup order
            // above. Each reference is non-null here because every lookup was checked.
            return new MoneyItemNewBinding((RRelativeLayout) rootView, imgIcon, labelText, desc,
                imgLeftLabel, imgRightLabel, layAction, layAll, moneyName, moneyNum, numDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
