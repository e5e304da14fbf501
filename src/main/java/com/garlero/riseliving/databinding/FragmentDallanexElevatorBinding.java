/*
 * Wraps layout fragment_dallanex_elevator, whose binding has no view fields, only the root. bind
 * does no id lookups and never reports a missing view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garlero.riseliving.R;

/**
 * View binding of layout fragment_dallanex_elevator (a plain layout: its views found by id).
 */
public final class FragmentDallanexElevatorBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private FragmentDallanexElevatorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. attachToParent true adds the root
        // with addView and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dallanex_elevator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDallanexElevatorBinding bind(@NonNull View rootView) {
        // The only check is the cast: a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new FragmentDallanexElevatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
