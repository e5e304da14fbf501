/*
 * Wraps an inflated fragment_event_attending_guests layout so callers reach its back image,
 * progress bar, swipe-refresh container and recycler list through typed final fields instead of
 * repeated lookups. The inflate overloads turn the layout into views and hand the root to bind.
 * bind looks up each required child by id and builds the object only when all four are found. A
 * missing child stops binding with a NullPointerException naming the first absent id, so no
 * instance ever holds a null view.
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
 * View binding of layout fragment_event_attending_guests (a plain layout: its views found by id).
 */
public final class FragmentEventAttendingGuestsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it must be a ConstraintLayout because bind
     * casts the given root to that type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    private FragmentEventAttendingGuestsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ProgressBar pbLoader,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pbLoader = pbLoader;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view; the view is added just below, and only on request. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_event_attending_guests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventAttendingGuestsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // naming the view that was not found. For example, if pbLoader is absent, id still holds
        // R.id.pbLoader when control reaches the throw.
        missingId: {
            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.pbLoader;
            android.widget.ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
              break missingId;
            }

            id = R.id.refreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
              break missingId;
            }

            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new FragmentEventAttendingGuestsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivBack, pbLoader, refreshLayout, rvData);
        }
        // Turns the numeric id into its full resource name so the message shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
