/*
 * Binds the fragment_openpathdoor_list layout by looking up its views by id rather than through
 * binding expressions. inflate inflates the layout, optionally adds it to the parent, and then
 * calls bind, which finds clBackground, rvData and tvHeading in that order. If any is absent, bind
 * throws a NullPointerException naming that id; otherwise it returns an instance holding the root
 * and the three views.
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
 * View binding of layout fragment_openpathdoor_list (a plain layout: its views found by id).
 */
public final class FragmentOpenpathdoorListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
     * root view to that class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvHeading;

    private FragmentOpenpathdoorListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clBackground,
            @NonNull androidx.recyclerview.widget.RecyclerView rvData,
            @NonNull android.widget.TextView tvHeading) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.rvData = rvData;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that it supplies layout parameters
        // without attaching; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_openpathdoor_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenpathdoorListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so breaking out of this block after a null lookup
        // leaves the missing view's id for the message below; for example, if rvData is not found,
        // id equals R.id.rvData and tvHeading is never looked up.
        missingId: {
            id = R.id.clBackground;
            androidx.constraintlayout.widget.ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
            if (clBackground == null) {
              break missingId;
            }

            id = R.id.rvData;
            androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
              break missingId;
            }

            id = R.id.tvHeading;
            android.widget.TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
              break missingId;
            }

            // Reached only when all three views were found; the cast throws ClassCastException if
            // the root of the given view tree is not a ConstraintLayout.
            return new FragmentOpenpathdoorListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clBackground, rvData, tvHeading);
        }
        // Turns the numeric id into its resource name so that the exception message names the view
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
