/*
 * Wraps the inflated fragment_schlage_staff_door layout and exposes its scroll container, two text
 * views and the shimmer recycler frame as final fields. Both inflate overloads end in bind. bind
 * looks up each required view beneath the root and builds the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * returned by getRoot and must be a ConstraintLayout.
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
 * View binding of layout fragment_schlage_staff_door (a plain layout: its views found by id).
 */
public final class FragmentSchlageStaffDoorBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the passed view to this type, so a root of
     * any other class fails with ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.TextView tvHeading;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Declared with the app's own frame view type; the lookup in bind assigns to this type, so a
     * view with this id but a different class fails at that assignment.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * Private: instances come only from bind, after every lookup has succeeded, so none of these
     * fields is ever null.
     */
    private FragmentSchlageStaffDoorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.core.widget.NestedScrollView nestedScroll,
            @NonNull android.widget.TextView tvHeading,
            @NonNull android.widget.TextView tvNoResults,
            @NonNull com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.tvHeading = tvHeading;
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_schlage_staff_door, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSchlageStaffDoorBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor call,
        // falling through to the exception below.
        missingId: {
            id = R.id.nestedScroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
              break missingId;
            }

            id = R.id.tvHeading;
            android.widget.TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
              break missingId;
            }

            id = R.id.tvNoResults;
            android.widget.TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) {
              break missingId;
            }

            id = R.id.veilRecyclerView;
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (veilRecyclerView == null) {
              break missingId;
            }

            return new FragmentSchlageStaffDoorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, nestedScroll, tvHeading, tvNoResults, veilRecyclerView);
        }
        // Example: if tvHeading is absent, id is R.id.tvHeading and the message ends with a
        // resource name of the form package:id/tvHeading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
