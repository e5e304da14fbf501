/*
 * Holds direct references to four views of the inflated fragment_make_amenity layout: a back
 * image, a main progress bar, a title text and a view pager. Both inflate overloads inflate the
 * layout and pass the root to bind, which finds every child by id and builds the instance through
 * the private constructor, after which the fields never change. If a required child is missing,
 * bind throws instead of returning a partial binding, so a caller gets either all four views or an
 * exception.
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
 * View binding of layout fragment_make_amenity (a plain layout: its views found by id).
 */
public final class FragmentMakeAmenityBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar progressBarMain;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    private FragmentMakeAmenityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ProgressBar progressBarMain,
            @NonNull android.widget.TextView tvTitle,
            @NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.progressBarMain = progressBarMain;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same view that bind was given, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the root is
        // added with addView afterwards, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_make_amenity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMakeAmenityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a null result breaks out with id
        // naming exactly that view. For example, if ivBack is found but progressBarMain is not, id
        // is R.id.progressBarMain and tvTitle and viewPager are never searched.
        missingId: {
            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.progressBarMain;
            android.widget.ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMain == null) {
              break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
              break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new FragmentMakeAmenityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivBack, progressBarMain, tvTitle, viewPager);
        }
        // getResourceName turns the missing id into its full package:id/name form, which becomes
        // part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
