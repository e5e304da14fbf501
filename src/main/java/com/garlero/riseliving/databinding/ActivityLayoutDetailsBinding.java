/*
 * View binding for layout activity_layout_details that locates its four child views by id and
 * keeps them with the LinearLayout root. The inflate overloads inflate without attaching, add the
 * view to the parent only on request, and pass the result to bind. bind looks up back button,
 * capacity text, title text and image pager in that order. It stops at the first missing id with a
 * NullPointerException naming that resource, so every binding it returns has all fields set.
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
 * View binding of layout activity_layout_details (a plain layout: its views found by id).
 */
public final class ActivityLayoutDetailsBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvCapacity;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Only bind calls this, and only after each lookup returned a view.
     */
    private ActivityLayoutDetailsBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.TextView tvCapacity,
            @NonNull android.widget.TextView tvTitle,
            @NonNull androidx.viewpager.widget.ViewPager vpImages) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCapacity = tvCapacity;
        this.tvTitle = tvTitle;
        this.vpImages = vpImages;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params while the
        // inflated root, not the parent, is passed to bind.
        View root = inflater.inflate(R.layout.activity_layout_details, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving the failing id in id for the
        // message below.
        missingId: {
            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.tvCapacity;
            android.widget.TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.vpImages;
            androidx.viewpager.widget.ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
            if (vpImages == null) {
              break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityLayoutDetailsBinding((android.widget.LinearLayout) rootView, ivBack, tvCapacity, tvTitle, vpImages);
        }
        // Looks up the resource name, in the form package:id/name, so the exception identifies
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
