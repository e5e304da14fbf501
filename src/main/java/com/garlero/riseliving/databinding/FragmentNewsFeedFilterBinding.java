/*
 * Declares the binding for the news feed filter layout. It holds final references to the header,
 * post-type and sort-by sections, the three sort radio buttons and the action texts, plus one
 * bindable click listener. The static inflate overloads inflate fragment_news_feed_filter and
 * return a binding, while the bind overloads attach one to a view that is already inflated. A
 * subclass supplies setClickListener and the work of pushing the listener into the views.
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
 * Views are exposed as public finals so callers reach them without findViewById; each is assigned
 * once in the constructor.
 */
public abstract class FragmentNewsFeedFilterBinding extends ViewDataBinding {

    public final ConstraintLayout clHeader;
    public final ConstraintLayout clPostType;
    public final ConstraintLayout clSortBy;
    public final ConstraintLayout clSortByFilter;
    public final ImageView ivPostTypeArrow;
    public final ImageView ivSortByArrow;
    public final LinearLayout llPostTypeFilter;
    public final RadioButton rbMostLiked;
    public final RadioButton rbNewToOld;
    public final RadioButton rbOldToNew;
    public final RadioGroup rgSortBy;
    public final ImageView tvClose;
    public final TextView tvConfirm;
    public final TextView tvFilter;
    public final TextView tvPostTypeHeading;
    public final TextView tvPostTypeValue;
    public final TextView tvReset;
    public final TextView tvSortByHeading;
    public final TextView tvSortByValue;
    public final View viewHeaderDivider;
    public final View viewPostTypeDivider;
    public final View viewSortByDivider;
    @Bindable
    public View.OnClickListener mClickListener;

    public FragmentNewsFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, ConstraintLayout clPostType, ConstraintLayout clSortBy,
        ConstraintLayout clSortByFilter, ImageView ivPostTypeArrow, ImageView ivSortByArrow,
        LinearLayout llPostTypeFilter, RadioButton rbMostLiked, RadioButton rbNewToOld, RadioButton rbOldToNew,
        RadioGroup rgSortBy, ImageView tvClose, TextView tvConfirm, TextView tvFilter, TextView tvPostTypeHeading,
        TextView tvPostTypeValue, TextView tvReset, TextView tvSortByHeading, TextView tvSortByValue,
        View viewHeaderDivider, View viewPostTypeDivider, View viewSortByDivider) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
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
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvFilter = tvFilter;
        this.tvPostTypeHeading = tvPostTypeHeading;
        this.tvPostTypeValue = tvPostTypeValue;
        this.tvReset = tvReset;
        this.tvSortByHeading = tvSortByHeading;
        this.tvSortByValue = tvSortByValue;
        this.viewHeaderDivider = viewHeaderDivider;
        this.viewPostTypeDivider = viewPostTypeDivider;
        this.viewSortByDivider = viewSortByDivider;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable
    View.OnClickListener getClickListener() {
        // Returns the last listener stored, or null if none has been set yet.
        return mClickListener;
    }

    @NonNull
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_news_feed_filter and returns its binding, cast to this
        // type.
        return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, root, attachToRoot, component);
    }
    @NonNull

    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, null, false, component);
    }

    public static FragmentNewsFeedFilterBinding bind(@NonNull View view) {
        // Uses the default binding component. The view should be the root of a
        // fragment_news_feed_filter layout, because the lookup below is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so it must come from the filter
        // layout.
        return (FragmentNewsFeedFilterBinding)bind(component, view, R.layout.fragment_news_feed_filter);
    }
}
