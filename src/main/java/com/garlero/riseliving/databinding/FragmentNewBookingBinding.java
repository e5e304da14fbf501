/*
 * Holds typed references to the seventeen id-bearing views of fragment_new_booking. These are four
 * ConstraintLayouts, an ImageView, a MaterialCalendarView, a NestedScrollView, two ProgressBars,
 * an OuterVerticalRecyclerView and seven TextViews. Callers obtain an instance by inflating the
 * layout with an inflate overload or by wrapping an already inflated view with bind. Each path
 * hands the layout id to the data binding library, and a subclass fills the final fields through
 * the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_new_booking.
 */
public abstract class FragmentNewBookingBinding extends ViewDataBinding {
    /**
     * Each field below is set exactly once in the constructor and is final, so the binding keeps
     * all seventeen views reachable while it is held.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookingAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPriceView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSwitchView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final android.widget.ProgressBar pbPriceCalculateLoader;

    @NonNull
    public final com.garlero.riseliving.utils.views.OuterVerticalRecyclerView rvSlot;

    @NonNull
    public final android.widget.TextView tvBook;

    @NonNull
    public final android.widget.TextView tvBookingAmount;

    @NonNull
    public final android.widget.TextView tvBookingTimeRange;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvMonthYear;

    @NonNull
    public final android.widget.TextView tvSwitchCalenderMode;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical field-name order, from clBookingAmount to tvTitle, and a
     * subclass must supply views in exactly this sequence. Several share a type, such as the four
     * ConstraintLayouts, the two ProgressBars and the seven TextViews, so swapping neighbours
     * would compile yet bind the wrong view.
     */
    protected FragmentNewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBookingAmount,
            androidx.constraintlayout.widget.ConstraintLayout clPriceView,
            androidx.constraintlayout.widget.ConstraintLayout clSwitchView,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.ImageView ivBack,
            com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar,
            androidx.core.widget.NestedScrollView nestedScrollView,
            android.widget.ProgressBar pbLoader,
            android.widget.ProgressBar pbPriceCalculateLoader,
            com.garlero.riseliving.utils.views.OuterVerticalRecyclerView rvSlot,
            android.widget.TextView tvBook,
            android.widget.TextView tvBookingAmount,
            android.widget.TextView tvBookingTimeRange,
            android.widget.TextView tvError,
            android.widget.TextView tvMonthYear,
            android.widget.TextView tvSwitchCalenderMode,
            android.widget.TextView tvTitle) {
        // The local field count passed by the subclass tells the base class how many observable
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBookingAmount = clBookingAmount;
        this.clPriceView = clPriceView;
        this.clSwitchView = clSwitchView;
        this.clToolBar = clToolBar;
        this.ivBack = ivBack;
        this.mcvCalendar = mcvCalendar;
        this.nestedScrollView = nestedScrollView;
        this.pbLoader = pbLoader;
        this.pbPriceCalculateLoader = pbPriceCalculateLoader;
        this.rvSlot = rvSlot;
        this.tvBook = tvBook;
        this.tvBookingAmount = tvBookingAmount;
        this.tvBookingTimeRange = tvBookingTimeRange;
        this.tvError = tvError;
        this.tvMonthYear = tvMonthYear;
        this.tvSwitchCalenderMode = tvSwitchCalenderMode;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the parent supplies only layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Does the work for the three-argument form: inflateInternal inflates
        // R.layout.fragment_new_booking and returns the binding typed as this class.
        return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by routing through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached and without
        // container layout parameters.
        return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_new_booking, using the default component.
     */
    public static FragmentNewBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result, so
        // the view is expected to come from this layout.
        return (FragmentNewBookingBinding) bind(component, view, R.layout.fragment_new_booking);
    }
}
