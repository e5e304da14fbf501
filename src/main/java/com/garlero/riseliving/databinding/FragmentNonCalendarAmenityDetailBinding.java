/*
 * Declares the abstract binding for the non-calendar amenity detail layout: fifteen final view
 * references and one bindable amenity item, whose setter the concrete subclass implements. The
 * constructor stores the views it is handed, in parameter order. Callers get an instance through
 * the static inflate overloads, which inflate the layout, or through bind, which attaches to a
 * view already inflated from that same layout. Every path ends by casting the ViewDataBinding
 * result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class FragmentNonCalendarAmenityDetailBinding extends ViewDataBinding {

    /**
     * The view fields are final and set only in the constructor, so each keeps the instance the
     * subclass passed in.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnBookNow;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final ScaleImageView ivImage;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout llMaximumTime;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeLabel;
    /**
     * Holds the last item passed to the setter. It stays null until one is set, and the subclass
     * reads it when bindings run.
     */
    @Bindable
    public AmenityNonCalendarItem mAmenityNonCalendarData;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
     * watch; the subclass passes 0.
     */
    public FragmentNonCalendarAmenityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button btnBookNow
        , CollapsingToolbarLayout collapsingToolbar
        , View divider
        , ScaleImageView ivImage
        , ConstraintLayout layout
        , LinearLayout llMaximumTime
        , LinearLayout llStatus
        , NestedScrollView nestedScrollView
        , ProgressBar progressBar
        , Toolbar toolbar
        , TextView tvDescription
        , TextView tvStatus
        , TextView tvTime
        , TextView tvTimeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBookNow = btnBookNow;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.ivImage = ivImage;
        this.layout = layout;
        this.llMaximumTime = llMaximumTime;
        this.llStatus = llStatus;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
    }
    /**
     * The subclass's version stores the item, marks it dirty, notifies observers and requests a
     * rebind.
     */
    public abstract void setAmenityNonCalendarData(@Nullable AmenityNonCalendarItem amenityNonCalendarData);
    /**
     * Returns the stored field directly, which is null before any set.
     */
    @Nullable
    public AmenityNonCalendarItem getAmenityNonCalendarData() {
        return mAmenityNonCalendarData;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNonCalendarAmenityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_non_calendar_amenity_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNonCalendarAmenityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_non_calendar_amenity_detail, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view; the result is cast to this type, so the view has to come from
     * fragment_non_calendar_amenity_detail.
     */
    public static FragmentNonCalendarAmenityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNonCalendarAmenityDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNonCalendarAmenityDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_non_calendar_amenity_detail);
    }
}
