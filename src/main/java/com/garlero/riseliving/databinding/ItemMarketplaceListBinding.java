/*
 * Declares the marketplace list item binding: final references to six views of the
 * item_marketplace_list layout, plus two bindable inputs, a listing item and a reload listener.
 * Static inflate and bind factories go through the data binding library with that layout. A
 * subclass implements the two setters and the copying of the item's image, title and price into
 * the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.SquareRelativeLayout;

public abstract class ItemMarketplaceListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvLayout;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final SquareRelativeLayout layout;

    @NonNull
    public final TextView tvMarketPlacePending;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Passed together with the image URL to the image binding, so a change to the listener alone
     * still updates the image.
     */
    @Bindable
    public OnAssetsReloadListener mOnAssetsReloadListener;

    /**
     * The listing data; its image, title and price feed the row.
     */
    @Bindable
    public NewsFeedItem mMarketPlaceItem;

    /**
     * Views are supplied already located and are kept for the binding's lifetime; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public ItemMarketplaceListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvLayout, ShapeableImageView ivImage,
            SquareRelativeLayout layout, TextView tvMarketPlacePending, TextView tvPrice,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLayout = cvLayout;
        this.ivImage = ivImage;
        this.layout = layout;
        this.tvMarketPlacePending = tvMarketPlacePending;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the listener, flag it dirty and request a rebind.
     */
    public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

    public abstract void setMarketPlaceItem(@Nullable NewsFeedItem marketPlaceItem);

    @Nullable
    public OnAssetsReloadListener getOnAssetsReloadListener() {
        return mOnAssetsReloadListener;
    }

    @Nullable
    public NewsFeedItem getMarketPlaceItem() {
        return mMarketPlaceItem;
    }

    @NonNull
    public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the root gets no parent layout parameters.
        return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, root, attachToRoot, component);
    }

    /**
     * The view passed in must be the root of the item_marketplace_list layout.
     */
    public static ItemMarketplaceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketplaceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMarketplaceListBinding)bind(component, view, R.layout.item_marketplace_list);
    }
}
