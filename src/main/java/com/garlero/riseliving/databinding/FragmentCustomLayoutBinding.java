/*
 * Binds layout fragment_custom_layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up the two buttons and the recycler view by id and fails at the first one
 * that is absent. The root must be a ConstraintLayout, because bind casts it to that type.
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
 * View binding of layout fragment_custom_layout (a plain layout: its views found by id).
 */
public final class FragmentCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnReject;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDesiredLayout;

    private FragmentCustomLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnConfirm,
            @NonNull android.widget.Button btnReject,
            @NonNull androidx.recyclerview.widget.RecyclerView rvDesiredLayout) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.rvDesiredLayout = rvDesiredLayout;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching is then done by addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the first
        // id that was not found. For example, with btnConfirm present but btnReject missing, the
        // message names btnReject.
        missingId: {
            id = R.id.btnConfirm;
            android.widget.Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
              break missingId;
            }

            id = R.id.btnReject;
            android.widget.Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
              break missingId;
            }

            id = R.id.rvDesiredLayout;
            androidx.recyclerview.widget.RecyclerView rvDesiredLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvDesiredLayout == null) {
              break missingId;
            }

            // This line is reached only when all three lookups returned non-null. A root of
            // another class throws ClassCastException here.
            return new FragmentCustomLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnConfirm, btnReject, rvDesiredLayout);
        }
        // getResourceName gives the full package:type/entry name. The failure is raised as
        // NullPointerException with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
