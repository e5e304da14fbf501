/*
 * Holds typed references to the views of the news-feed filter bottom sheet and one bindable click
 * listener. The static inflate and bind factories pass R.layout.bottomsheet_news_feed_filter to
 * ViewDataBinding and return the result as this type. BottomsheetNewsFeedFilterBindingImpl below
 * fills the fields and implements setClickListener. Compared with the market-place sheet,
 * post-type fields replace the category ones, there is no listing switch, and tvSubmit stands
 * where tvConfirm did.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract because setClickListener has no body here.
 */
public abstract class BottomsheetNewsFeedFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clPostType;
    @NonNull
    public final ConstraintLayout clSortBy;
    @NonNull
    public final ConstraintLayout clSortByFilter;
    /**
     * Unlike the market-place sheet, the arrow images rather than their containers are among the
     * views that receive the click listener.
     */
    @NonNull
    public final ImageView ivPostTypeArrow;
    @NonNull
    public final ImageView ivSortByArrow;
    @NonNull
    public final LinearLayout llPostTypeFilter;
    @NonNull
    public final RadioButton rbMostLiked;
    @NonNull
    public final RadioButton rbNewToOld;
    @NonNull
    public final RadioButton rbOldToNew;
    @NonNull
    public final RadioGroup rgSortBy;
    @NonNull
    public final TextView tvPostTypeHeading;
    @NonNull
    public final TextView tvPostTypeValue;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSortByHeading;
    @NonNull
    public final TextView tvSortByValue;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final View viewHeaderDivider;
    @NonNull
    public final View viewPostTypeDivider;
    @NonNull
    public final View viewSortByDivider;
    /**
     * Null until set. Assigning it directly bypasses the subclass setter's dirty bit and rebind,
     * so the views keep their previous listener.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Only stores the views passed in. The subclass supplies them from its slot array and passes 0
     * for _localFieldCount.
     */
    public BottomsheetNewsFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, ConstraintLayout clPostType, ConstraintLayout clSortBy,
        ConstraintLayout clSortByFilter, ImageView ivPostTypeArrow, ImageView ivSortByArrow,
        LinearLayout llPostTypeFilter, RadioButton rbMostLiked, RadioButton rbNewToOld, RadioButton rbOldToNew,
        RadioGroup rgSortBy, TextView tvPostTypeHeading, TextView tvPostTypeValue, TextView tvReset,
        TextView tvSortByHeading, TextView tvSortByValue, TextView tvSubmit, View viewHeaderDivider,
        View viewPostTypeDivider, View viewSortByDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clPostType = clPostType;
        this.clSortBy = clSortBy;
        this.clSortByFilter = clSortByFilter;
        this.ivPostTypeArrow = ivPostTypeArrow;
        this.ivSortByArrow = ivSortByArrow;
        this.llPostTypeFilter = llPostTypeFilter;
        this.rbMostLiked = rbMostLiked;
        this.rbNewToOld = rbNewToOld;
        this.rbOldToNew = rbOldToNew;
        this.rgSortBy = rgSortBy;
        this.tvPostTypeHeading = tvPostTypeHeading;
        this.tvPostTypeValue = tvPostTypeValue;
        this.tvReset = tvReset;
        this.tvSortByHeading = tvSortByHeading;
        this.tvSortByValue = tvSortByValue;
        this.tvSubmit = tvSubmit;
        this.viewHeaderDivider = viewHeaderDivider;
        this.viewPostTypeDivider = viewPostTypeDivider;
        this.viewSortByDivider = viewSortByDivider;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind; the views get it in
     * the next executeBindings.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the last stored listener, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root.
     */
    @NonNull
    public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent-taking variants end here, going through inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetNewsFeedFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_news_feed_filter, root, attachToRoot, component);
    }

    /**
     * Same as above, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomsheetNewsFeedFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_news_feed_filter, null, false, component);
    }

    /**
     * Wraps an existing tree inflated from this layout, using the default component.
     */
    public static BottomsheetNewsFeedFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
     */
    @Deprecated
    public static BottomsheetNewsFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomsheetNewsFeedFilterBinding)bind(component, view, R.layout.bottomsheet_news_feed_filter);
    }
}
