/*
 * Resolves the date picker screen's submit button, back icon and calendar view from an inflated
 * choose_date_fragment tree and keeps them as final fields. inflate creates the tree and delegates
 * to bind. bind looks up each required view in turn and either builds the binding or throws,
 * naming the first view it could not find.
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
 * View binding of layout choose_date_fragment (a plain layout: its views found by id).
 */
public final class ChooseDateFragmentBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnSubmitDate;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar;

    private ChooseDateFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnSubmitDate,
            @NonNull android.widget.ImageView ivBack,
            @NonNull com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar) {
        this.rootView = rootView;
        this.btnSubmitDate = btnSubmitDate;
        this.ivBack = ivBack;
        this.mcvDateCalendar = mcvDateCalendar;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.choose_date_fragment, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseDateFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id still holds the id that
        // failed. For example, if ivBack is absent, the button was found, id is R.id.ivBack, and
        // the message names that resource.
        missingId: {
            id = R.id.btnSubmitDate;
            android.widget.Button btnSubmitDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitDate == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.mcvDateCalendar;
            com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mcvDateCalendar == null) {
              break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ChooseDateFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSubmitDate, ivBack, mcvDateCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
