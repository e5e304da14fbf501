/*
 * Typed references to the views of the amenity availability layout, built with view binding rather
 * than data binding. inflate creates the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id in turn and throws NullPointerException
 * naming the first id it cannot find. The root itself is cast to LinearLayout and stored twice, as
 * rootView and as rootLayoutAvailable.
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
 * View binding of layout layout_amenity_availability (a plain layout: its views found by id).
 */
public final class LayoutAmenityAvailabilityBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    @NonNull
    public final android.widget.LinearLayout clWorkingTime;

    @NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayoutAvailable;

    private LayoutAmenityAvailabilityBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clContent,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clTitle,
            @NonNull android.widget.LinearLayout clWorkingTime,
            @NonNull android.widget.ImageView ivArrow,
            @NonNull android.widget.LinearLayout rootLayoutAvailable) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.clWorkingTime = clWorkingTime;
        this.ivArrow = ivArrow;
        this.rootLayoutAvailable = rootLayoutAvailable;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAmenityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAmenityAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand when asked. A true
        // attachToParent with a null parent makes parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_amenity_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAmenityAvailabilityBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id holds the first missing view's
        // id for the message below.
        missingId: {
            id = R.id.clContent;
            // Searches below rootView, not rootView itself.
            androidx.constraintlayout.widget.ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
              break missingId;
            }

            id = R.id.clTitle;
            androidx.constraintlayout.widget.ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
              break missingId;
            }

            id = R.id.clWorkingTime;
            android.widget.LinearLayout clWorkingTime = ViewBindings.findChildViewById(rootView, id);
            if (clWorkingTime == null) {
              break missingId;
            }

            id = R.id.ivArrow;
            android.widget.ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
              break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            android.widget.LinearLayout rootLayoutAvailable = (android.widget.LinearLayout) rootView;

            return new LayoutAmenityAvailabilityBinding((android.widget.LinearLayout) rootView, clContent, clTitle, clWorkingTime, ivArrow, rootLayoutAvailable);
        }
        // getResourceName turns the int id into its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
