/*
 * Finds nine required views under a ConstraintLayout root and keeps them in final fields. inflate
 * creates the layout and passes its root to bind. bind looks up each id in a fixed order and
 * either builds the binding or, at the first id not found, throws a NullPointerException naming
 * that id's resource. getRoot returns the view bind was given, which is never looked up by id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlero.riseliving.R;

/**
 * View binding of layout fragment_staff_reservation_filter_screen (a plain layout: its views found by id).
 */
public final class FragmentStaffReservationFilterScreenBinding implements ViewBinding {
    /**
     * bind casts whatever view it receives to ConstraintLayout, so a root of another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.Button btnReset;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmenityFilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDateFilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStatusFilter;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvFilterAmenityStatus;

    @NonNull
    public final android.widget.TextView tvFilterDateStatus;

    @NonNull
    public final android.widget.TextView tvFilterStatusStatus;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentStaffReservationFilterScreenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnApply,
            @NonNull android.widget.Button btnReset,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clAmenityFilter,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clDateFilter,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clStatusFilter,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.TextView tvFilterAmenityStatus,
            @NonNull android.widget.TextView tvFilterDateStatus,
            @NonNull android.widget.TextView tvFilterStatusStatus) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.clAmenityFilter = clAmenityFilter;
        this.clDateFilter = clDateFilter;
        this.clStatusFilter = clStatusFilter;
        this.ivBack = ivBack;
        this.tvFilterAmenityStatus = tvFilterAmenityStatus;
        this.tvFilterDateStatus = tvFilterDateStatus;
        this.tvFilterStatusStatus = tvFilterStatusStatus;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but without attaching, so LayoutInflater
        // returns the layout's own root rather than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_staff_reservation_filter_screen, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is not found, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentStaffReservationFilterScreenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break, it is the first id that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the exception below.
        // The label shares its name with the String declared after it, which Java allows because
        // labels have their own namespace.
        missingId: {
            id = R.id.btnApply;
            // findChildViewById searches among rootView's children, so the root itself is never
            // matched.
            android.widget.Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
              break missingId;
            }

            id = R.id.btnReset;
            android.widget.Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
              break missingId;
            }

            id = R.id.clAmenityFilter;
            androidx.constraintlayout.widget.ConstraintLayout clAmenityFilter = ViewBindings.findChildViewById(rootView, id);
            if (clAmenityFilter == null) {
              break missingId;
            }

            id = R.id.clDateFilter;
            androidx.constraintlayout.widget.ConstraintLayout clDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (clDateFilter == null) {
              break missingId;
            }

            id = R.id.clStatusFilter;
            androidx.constraintlayout.widget.ConstraintLayout clStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (clStatusFilter == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.tvFilterAmenityStatus;
            android.widget.TextView tvFilterAmenityStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterAmenityStatus == null) {
              break missingId;
            }

            id = R.id.tvFilterDateStatus;
            android.widget.TextView tvFilterDateStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDateStatus == null) {
              break missingId;
            }

            id = R.id.tvFilterStatusStatus;
            android.widget.TextView tvFilterStatusStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterStatusStatus == null) {
              break missingId;
            }

            // Reached only when all nine lookups succeed. Ids are checked in field order, so with
            // btnApply present and btnReset absent, the error names btnReset.
            return new FragmentStaffReservationFilterScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnApply, btnReset, clAmenityFilter, clDateFilter, clStatusFilter, ivBack, tvFilterAmenityStatus, tvFilterDateStatus, tvFilterStatusStatus);
        }
        // getResourceName gives the full package:type/entry name of the id, for example one ending
        // in id/clDateFilter when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
