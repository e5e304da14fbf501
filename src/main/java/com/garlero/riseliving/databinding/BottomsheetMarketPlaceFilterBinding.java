/*
 * Holds typed references to every view of the market-place filter bottom sheet, together with one
 * bindable click listener. The static inflate and bind factories all pass
 * R.layout.bottomsheet_market_place_filter to ViewDataBinding and return the result typed as this
 * class. BottomsheetMarketPlaceFilterBindingImpl below is the subclass that fills the view fields
 * and implements setClickListener. View fields can be read straight after inflation, but a
 * listener change reaches the views only after the next binding pass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract because setClickListener has no body here, so instances come from a subclass such as
 * the Impl below.
 */
public abstract class BottomsheetMarketPlaceFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCategory;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clSortBy;
    @NonNull
    public final ConstraintLayout clSortByFilter;
    @NonNull
    public final ImageView ivCategoryArrow;
    @NonNull
    public final ImageView ivSortByArrow;
    @NonNull
    public final LinearLayout llCategoryFilter;
    @NonNull
    public final RadioButton rbHighToLow;
    @NonNull
    public final RadioButton rbLowToHigh;
    @NonNull
    public final RadioButton rbNewToOld;
    @NonNull
    public final RadioButton rbOldToNew;
    @NonNull
    public final RadioGroup rgSortBy;
    @NonNull
    public final Switch switchMyListing;
    @NonNull
    public final TextView tvCategoryHeading;
    @NonNull
    public final TextView tvCategoryValue;
    /**
     * Carries a tv prefix but is typed ImageView, and the subclass casts slot 1 to ImageView for
     * it, so TextView calls on it will not compile.
     */
    @NonNull
    public final ImageView tvClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvMyListingOnly;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSortByHeading;
    @NonNull
    public final TextView tvSortByValue;
    @NonNull
    public final View viewCategoryDivider;
    @NonNull
    public final View viewMyListing;
    @NonNull
    public final View viewSortByDivider;
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Only stores views the caller already resolved; no lookup happens here. _localFieldCount goes
     * up to ViewDataBinding for observable-field tracking, and the subclass passes 0.
     */
    public BottomsheetMarketPlaceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCategory, ConstraintLayout clHeader, ConstraintLayout clSortBy,
        ConstraintLayout clSortByFilter, ImageView ivCategoryArrow, ImageView ivSortByArrow,
        LinearLayout llCategoryFilter, RadioButton rbHighToLow, RadioButton rbLowToHigh, RadioButton rbNewToOld,
        RadioButton rbOldToNew, RadioGroup rgSortBy, Switch switchMyListing, TextView tvCategoryHeading,
        TextView tvCategoryValue, ImageView tvClose, TextView tvConfirm, TextView tvFilter, TextView tvMyListingOnly,
        TextView tvReset, TextView tvSortByHeading, TextView tvSortByValue, View viewCategoryDivider,
        View viewMyListing, View viewSortByDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategory = clCategory;
        this.clHeader = clHeader;
        this.clSortBy = clSortBy;
        this.clSortByFilter = clSortByFilter;
        this.ivCategoryArrow = ivCategoryArrow;
        this.ivSortByArrow = ivSortByArrow;
        this.llCategoryFilter = llCategoryFilter;
        this.rbHighToLow = rbHighToLow;
        this.rbLowToHigh = rbLowToHigh;
        this.rbNewToOld = rbNewToOld;
        this.rbOldToNew = rbOldToNew;
        this.rgSortBy = rgSortBy;
        this.switchMyListing = switchMyListing;
        this.tvCategoryHeading = tvCategoryHeading;
        this.tvCategoryValue = tvCategoryValue;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvFilter = tvFilter;
        this.tvMyListingOnly = tvMyListingOnly;
        this.tvReset = tvReset;
        this.tvSortByHeading = tvSortByHeading;
        this.tvSortByValue = tvSortByValue;
        this.viewCategoryDivider = viewCategoryDivider;
        this.viewMyListing = viewMyListing;
        this.viewSortByDivider = viewSortByDivider;
    }

    /**
     * The subclass stores the listener, sets a dirty bit and requests a rebind; the views receive
     * it only when executeBindings runs.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns whatever was last stored, or null before any setClickListener call.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the sheet root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent-taking inflate variants end here, going through inflateInternal with this layout
     * id.
     */
    @NonNull
    @Deprecated
    public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, root, attachToRoot, component);
    }

    /**
     * Same path as above, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
     */
    @Deprecated
    public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomsheetMarketPlaceFilterBinding)bind(component, view, R.layout.bottomsheet_market_place_filter);
    }
}
