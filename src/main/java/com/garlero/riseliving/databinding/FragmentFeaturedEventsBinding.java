/*
 * Wraps an inflated fragment_featured_events layout, whose single required child is the recycler
 * list rvData. bind finds it by id and builds the object, or throws a NullPointerException naming
 * the id when it is absent. The inflate overloads only build the views and call bind.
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
 * View binding of layout fragment_featured_events (a plain layout: its views found by id).
 */
public final class FragmentFeaturedEventsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    private FragmentFeaturedEventsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The view is added to it below on request, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_featured_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeaturedEventsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the error below can name it.
        missingId: {
            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            return new FragmentFeaturedEventsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvData);
        }
        // Gives the full resource name of the absent id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
