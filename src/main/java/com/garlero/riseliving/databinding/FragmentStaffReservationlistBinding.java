/*
 * Finds four required views (a filter button and three images) under a ConstraintLayout root and
 * keeps them in final fields. inflate inflates the layout without attaching, attaches by hand if
 * asked, then calls bind. bind either returns a binding with every view present or throws naming
 * the first id not found.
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
 * View binding of layout fragment_staff_reservationlist (a plain layout: its views found by id).
 */
public final class FragmentStaffReservationlistBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnFilter;

    @NonNull
    public final android.widget.ImageView ivAddReservation;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivFilter;

    private FragmentStaffReservationlistBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnFilter,
            @NonNull android.widget.ImageView ivAddReservation,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ImageView ivFilter) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.ivAddReservation = ivAddReservation;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The root is not looked up by id; it is the view passed to bind, cast to
        // ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout root itself, with layout
        // params from parent when parent is non-null.
        View root = inflater.inflate(R.layout.fragment_staff_reservationlist, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffReservationlistBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the view not found. The order
        // btnFilter, ivAddReservation, ivBack, ivFilter decides which id the error names when
        // several are absent.
        missingId: {
            id = R.id.btnFilter;
            android.widget.Button btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
              break missingId;
            }

            id = R.id.ivAddReservation;
            android.widget.ImageView ivAddReservation = ViewBindings.findChildViewById(rootView, id);
            if (ivAddReservation == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.ivFilter;
            android.widget.ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
              break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentStaffReservationlistBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnFilter, ivAddReservation, ivBack, ivFilter);
        }
        // Builds the error text from the id's resource name, so the message names the view, for
        // example one ending in id/ivFilter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
