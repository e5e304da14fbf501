/*
 * Wraps the inflated fragment_schlage_staff_near_by_door layout, exposing a RecyclerView and a
 * heading TextView. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up rvData and then tvHeadingNearBy, and returns a binding only if both exist. The first one
 * missing is reported by name in a NullPointerException.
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
 * View binding of layout fragment_schlage_staff_near_by_door (a plain layout: its views found by id).
 */
public final class FragmentSchlageStaffNearByDoorBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvHeadingNearBy;

    /**
     * Reached only from bind once both views were found, so neither field is null.
     */
    private FragmentSchlageStaffNearByDoorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData,
            @NonNull android.widget.TextView tvHeadingNearBy) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvHeadingNearBy = tvHeadingNearBy;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that addView below does the attaching; the parent still
        // supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_schlage_staff_near_by_door, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSchlageStaffNearByDoorBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; the labelled block exits early on a miss and leaves
        // it pointing at the absent view, which getResourceName turns into the message.
        int id;
        missingId: {
            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            id = R.id.tvHeadingNearBy;
            android.widget.TextView tvHeadingNearBy = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingNearBy == null) {
              break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSchlageStaffNearByDoorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvData, tvHeadingNearBy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
