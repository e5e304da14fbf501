/*
 * Holds typed references to the five child views of the activity_allowed_residents layout and to
 * its root, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and only then
 * calls the private constructor. getRoot returns the same root that bind received.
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
 * View binding of layout activity_allowed_residents (a plain layout: its views found by id).
 */
public final class ActivityAllowedResidentsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found and is
     * non-null.
     */
    private ActivityAllowedResidentsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.EditText etSearchQuery,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData,
            @NonNull android.widget.TextView tvCancel,
            @NonNull android.widget.TextView tvDone,
            @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.etSearchQuery = etSearchQuery;
        this.rvData = rvData;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the tree is left detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root afterwards if asked. So when
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_allowed_residents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths and callers holding an already inflated view share bind's lookups and
        // checks.
        return bind(root);
    }

    @NonNull
    public static ActivityAllowedResidentsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed. For example, if tvDone is absent, id equals R.id.tvDone when
        // the block is left, and the exception names that resource.
        missingId: {
            id = R.id.etSearchQuery;
            android.widget.EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
            if (etSearchQuery == null) {
              break missingId;
            }

            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            id = R.id.tvCancel;
            android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
              break missingId;
            }

            id = R.id.tvDone;
            android.widget.TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the view passed to
            // bind to be a ConstraintLayout; any other type fails here with ClassCastException
            // instead of the missing-view error.
            return new ActivityAllowedResidentsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etSearchQuery, rvData, tvCancel, tvDone, tvTitle);
        }
        // Turns the numeric id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
