/*
 * Declares the data binding for fragment_market_place_chat_seller. It has seven views plus
 * commentLayout, a nested binding for the included comment_post_layout. It also carries two
 * bindable variables, a click listener and a news feed item. Their setters are abstract here and
 * implemented in FragmentMarketPlaceChatSellerBindingImpl, while the getters return the protected
 * fields directly. The static inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, using the default component unless one is supplied.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_market_place_chat_seller.
 */
public abstract class FragmentMarketPlaceChatSellerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;

    /**
     * This is a binding of the included layout, not a view. Its own views are reached through the
     * fields of CommentPostLayoutBinding.
     */
    @NonNull
    public final CommentPostLayoutBinding commentLayout;

    @NonNull
    public final android.widget.FrameLayout flCarouselImage;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivMenu;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final android.widget.TextView tvMarketPlaceChatHeading;

    @Bindable
    protected com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment.ClickListener mClickListener;

    @Bindable
    protected com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem mNewsFeedData;

    /**
     * The eight view arguments are assigned in the same order they are declared, and the subclass
     * supplies them from its slot array.
     */
    protected FragmentMarketPlaceChatSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
            CommentPostLayoutBinding commentLayout,
            android.widget.FrameLayout flCarouselImage,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivMenu,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.TextView tvMarketPlaceChatHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.commentLayout = commentLayout;
        this.flCarouselImage = flCarouselImage;
        this.ivAvatar = ivAvatar;
        this.ivMenu = ivMenu;
        this.nestedScroll = nestedScroll;
        this.progressBarAvatar = progressBarAvatar;
        this.tvMarketPlaceChatHeading = tvMarketPlaceChatHeading;
    }

    /**
     * Implemented in the subclass, which stores the value into mClickListener.
     */
    public abstract void setClickListener(@Nullable com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment.ClickListener clickListener);

    @Nullable
    public com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment.ClickListener getClickListener() {
        // Returns whatever the last setter call stored, or null if no setter has been called yet.
        return mClickListener;
    }

    public abstract void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData);

    @Nullable
    public com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem getNewsFeedData() {
        // Reads the field directly, so it reflects a setNewsFeedData call at once, without waiting
        // for a rebind.
        return mNewsFeedData;
    }

    @NonNull
    public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflating through the library also inflates the included comment_post_layout, whose
        // binding ends up in commentLayout.
        return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, null, false, component);
    }

    public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned for this layout id to this class.
        return (FragmentMarketPlaceChatSellerBinding) bind(component, view, R.layout.fragment_market_place_chat_seller);
    }
}
