/*
 * Wraps an inflated fragment_events layout with typed fields for its error panel, swipe-refresh
 * container, horizontal chip list, no-results text, shimmer list and divider. The inflate
 * overloads build the views and pass the root to bind. bind looks up each of the six required
 * children by id in a fixed order. The object is created only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id, so no field is ever null.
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
 * View binding of layout fragment_events (a plain layout: its views found by id).
 */
public final class FragmentEventsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given root to ConstraintLayout, so any other root
     * type fails there.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The layout must declare this exact project class for this id, or the assignment in bind
     * throws ClassCastException; the same holds for veilRecyclerView.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    @NonNull
    public final android.view.View viewDivider;

    private FragmentEventsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clSearchError,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            @NonNull com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView,
            @NonNull android.widget.TextView tvNoResults,
            @NonNull com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView,
            @NonNull android.view.View viewDivider) {
        this.rootView = rootView;
        this.clSearchError = clSearchError;
        this.refreshLayout = refreshLayout;
        this.rvFilterChipView = rvFilterChipView;
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. The view is added below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id holding the absent view. For
        // example, if tvNoResults is missing, the first three lookups succeed and the message
        // names tvNoResults.
        missingId: {
            id = R.id.clSearchError;
            androidx.constraintlayout.widget.ConstraintLayout clSearchError = ViewBindings.findChildViewById(rootView, id);
            if (clSearchError == null) {
              break missingId;
            }

            id = R.id.refreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
              break missingId;
            }

            id = R.id.rvFilterChipView;
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterChipView == null) {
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

            id = R.id.viewDivider;
            android.view.View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
              break missingId;
            }

            // Reached only after all six lookups found a view.
            return new FragmentEventsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clSearchError, refreshLayout, rvFilterChipView, tvNoResults, veilRecyclerView, viewDivider);
        }
        // Resolves the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
