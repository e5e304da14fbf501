/*
 * Binds layout fragment_date_filter: an apply button, a back icon, a MaterialCalendarView from the
 * prolificinteractive library and a summary text view. inflate creates the tree without attaching
 * it and optionally calls addView. bind then looks up each id and either returns the holder or
 * throws naming the first missing id.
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
 * View binding of layout fragment_date_filter (a plain layout: its views found by id).
 */
public final class FragmentDateFilterBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnApply;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as the library's MaterialCalendarView, so the layout's mcvDateCalendar view must be
     * that class for the assignment in bind to succeed.
     */
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar;

    @NonNull
    public final android.widget.TextView tvDateSummary;

    private FragmentDateFilterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnApply,
            @NonNull android.widget.ImageView ivBack,
            @NonNull com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvDateCalendar,
            @NonNull android.widget.TextView tvDateSummary) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.ivBack = ivBack;
        this.mcvDateCalendar = mcvDateCalendar;
        this.tvDateSummary = tvDateSummary;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attach, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the root rather than the parent depends on this false flag. bind below needs
        // the layout's own root view.
        View root = inflater.inflate(R.layout.fragment_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateFilterBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is btnApply, ivBack, mcvDateCalendar, tvDateSummary. If both ivBack and
        // tvDateSummary are missing, only ivBack is reported, because the block is left at the
        // first null.
        missingId: {
            id = R.id.btnApply;
            android.widget.Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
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

            id = R.id.tvDateSummary;
            android.widget.TextView tvDateSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSummary == null) {
              break missingId;
            }

            return new FragmentDateFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnApply, ivBack, mcvDateCalendar, tvDateSummary);
        }
        // Runs only after a break. It converts the int id to its name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
