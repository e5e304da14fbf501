/*
 * View binding for fragment_fullday_booking that takes a ConstraintLayout root and fifteen child
 * views, among them date and price sections, a calendar, a price loader and several texts, and
 * exposes them as final fields. inflate creates the view tree and hands it to bind. bind looks up
 * every child by id in a fixed order and builds the instance through the private constructor only
 * when all of them are present. The first id not found stops the lookup and is reported by
 * resource name in a NullPointerException, so a layout change that drops or renames an id fails
 * here rather than later.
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
 * View binding of layout fragment_fullday_booking (a plain layout: its views found by id).
 */
public final class FragmentFulldayBookingBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so callers reach the root only as the ViewBinding
     * contract exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDateAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDateCheckin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDateCheckout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPriceView;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as the material calendar view library's widget. A view with this id of any other type
     * makes bind fail with a ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar;

    @NonNull
    public final android.widget.ProgressBar pbPriceCalculateLoader;

    @NonNull
    public final android.widget.TextView tvAmounts;

    @NonNull
    public final android.widget.TextView tvBook;

    @NonNull
    public final android.widget.TextView tvCheckinTime;

    @NonNull
    public final android.widget.TextView tvCheckoutTime;

    @NonNull
    public final android.widget.TextView tvDates;

    @NonNull
    public final android.widget.TextView tvMonthYear;

    @NonNull
    public final android.widget.TextView tvSwitchCalenderMode;

    @NonNull
    public final android.view.View viewSaprator;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentFulldayBookingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clDateAmount,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clDateCheckin,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clDateCheckout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clPriceView,
            @NonNull android.widget.ImageView ivBack,
            @NonNull com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar,
            @NonNull android.widget.ProgressBar pbPriceCalculateLoader,
            @NonNull android.widget.TextView tvAmounts,
            @NonNull android.widget.TextView tvBook,
            @NonNull android.widget.TextView tvCheckinTime,
            @NonNull android.widget.TextView tvCheckoutTime,
            @NonNull android.widget.TextView tvDates,
            @NonNull android.widget.TextView tvMonthYear,
            @NonNull android.widget.TextView tvSwitchCalenderMode,
            @NonNull android.view.View viewSaprator) {
        this.rootView = rootView;
        this.clDateAmount = clDateAmount;
        this.clDateCheckin = clDateCheckin;
        this.clDateCheckout = clDateCheckout;
        this.clPriceView = clPriceView;
        this.ivBack = ivBack;
        this.mcvCalendar = mcvCalendar;
        this.pbPriceCalculateLoader = pbPriceCalculateLoader;
        this.tvAmounts = tvAmounts;
        this.tvBook = tvBook;
        this.tvCheckinTime = tvCheckinTime;
        this.tvCheckoutTime = tvCheckoutTime;
        this.tvDates = tvDates;
        this.tvMonthYear = tvMonthYear;
        this.tvSwitchCalenderMode = tvSwitchCalenderMode;
        this.viewSaprator = viewSaprator;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Public entry for inflating into a container; getRoot on the result returns the inflated
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when asked to attach, so the parent still supplies
        // layout params but the adding is done below by hand. attachToParent true therefore needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fullday_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a missing view is caught the same way as for a root
        // inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static FragmentFulldayBookingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that was
        // being looked up.
        int id;
        // Each step sets id before searching and leaves the block at the first null. For example,
        // if tvBook is absent, id equals R.id.tvBook and no later view is searched.
        missingId: {
            id = R.id.clDateAmount;
            // findChildViewById searches below rootView and returns null when no view there has
            // the id.
            androidx.constraintlayout.widget.ConstraintLayout clDateAmount = ViewBindings.findChildViewById(rootView, id);
            if (clDateAmount == null) {
              break missingId;
            }

            id = R.id.clDateCheckin;
            androidx.constraintlayout.widget.ConstraintLayout clDateCheckin = ViewBindings.findChildViewById(rootView, id);
            if (clDateCheckin == null) {
              break missingId;
            }

            id = R.id.clDateCheckout;
            androidx.constraintlayout.widget.ConstraintLayout clDateCheckout = ViewBindings.findChildViewById(rootView, id);
            if (clDateCheckout == null) {
              break missingId;
            }

            id = R.id.clPriceView;
            androidx.constraintlayout.widget.ConstraintLayout clPriceView = ViewBindings.findChildViewById(rootView, id);
            if (clPriceView == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.mcvCalendar;
            com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mcvCalendar == null) {
              break missingId;
            }

            id = R.id.pbPriceCalculateLoader;
            android.widget.ProgressBar pbPriceCalculateLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbPriceCalculateLoader == null) {
              break missingId;
            }

            id = R.id.tvAmounts;
            android.widget.TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
            if (tvAmounts == null) {
              break missingId;
            }

            id = R.id.tvBook;
            android.widget.TextView tvBook = ViewBindings.findChildViewById(rootView, id);
            if (tvBook == null) {
              break missingId;
            }

            id = R.id.tvCheckinTime;
            android.widget.TextView tvCheckinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckinTime == null) {
              break missingId;
            }

            id = R.id.tvCheckoutTime;
            android.widget.TextView tvCheckoutTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutTime == null) {
              break missingId;
            }

            id = R.id.tvDates;
            android.widget.TextView tvDates = ViewBindings.findChildViewById(rootView, id);
            if (tvDates == null) {
              break missingId;
            }

            id = R.id.tvMonthYear;
            android.widget.TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthYear == null) {
              break missingId;
            }

            id = R.id.tvSwitchCalenderMode;
            android.widget.TextView tvSwitchCalenderMode = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchCalenderMode == null) {
              break missingId;
            }

            id = R.id.viewSaprator;
            android.view.View viewSaprator = ViewBindings.findChildViewById(rootView, id);
            if (viewSaprator == null) {
              break missingId;
            }

            // Reached only when all fifteen lookups succeeded. Casting rootView to
            // ConstraintLayout throws ClassCastException if the layout root is of another type.
            return new FragmentFulldayBookingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clDateAmount, clDateCheckin, clDateCheckout, clPriceView, ivBack, mcvCalendar, pbPriceCalculateLoader, tvAmounts, tvBook, tvCheckinTime, tvCheckoutTime, tvDates, tvMonthYear, tvSwitchCalenderMode, viewSaprator);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
