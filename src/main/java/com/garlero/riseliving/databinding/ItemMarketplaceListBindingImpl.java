/*
 * Binds a marketplace listing to a grid or list cell: image, title and price. It uses three dirty
 * bits: 0x1 for the reload listener, 0x2 for the item, and 0x4 for a full refresh from
 * invalidateAll. executeBindings snapshots and clears the bits under the lock. It reruns the image
 * binding when any bit is set, and the title and price text only when 0x2 or 0x4 is set, so a
 * listener-only change leaves the text alone. Setters reach the binding directly or through
 * setVariable with ids 61 and 53.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

public class ItemMarketplaceListBindingImpl extends ItemMarketplaceListBinding {

    /**
     * Slots 4 to 6 hold views with ids but no bound data; the pending label in slot 6 is one of
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.cvLayout, 5);
        sViewsWithIds.put(R.id.tvMarketPlacePending, 6);
    }
    public long mDirtyFlags = -1L;
    public ItemMarketplaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemMarketplaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: slot 1 is the image, slot 2 the title and slot 3 the price.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.garlero.riseliving.utils.SquareRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks 0x7 and 0x6, so a full refresh redoes the image and
                // the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 selects the listener and 53 the item; any other id returns false.
        if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else if (53 == variableId) {
            setMarketPlaceItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // Bit 0x1 alone only triggers the image binding in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMarketPlaceItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem MarketPlaceItem) {
        this.mMarketPlaceItem = MarketPlaceItem;
        synchronized(this) {
            // Bit 0x2 triggers both the image and the text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing while holding the lock keeps bits set by concurrent setters for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem marketPlaceItem = mMarketPlaceItem;
        java.lang.String marketPlaceItemNewsFeedImage = null;
        java.lang.String marketPlaceItemTitle = null;
        java.lang.String marketPlaceItemMarketPlacePrice = null;

        // The image URL is read under mask 0x7 because the image binding also depends on the
        // listener; a null item passes a null URL.
        if ((dirtyFlags & 0x7L) != 0) {



                if (marketPlaceItem != null) {
                    // read marketPlaceItem.newsFeedImage
                    marketPlaceItemNewsFeedImage = marketPlaceItem.getNewsFeedImage();
                }


        }
        // Title and price depend only on the item, hence the narrower mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {



                if (marketPlaceItem != null) {
                    // read marketPlaceItem.title
                    marketPlaceItemTitle = marketPlaceItem.getTitle();
                    // read marketPlaceItem.marketPlacePrice
                    marketPlaceItemMarketPlacePrice = marketPlaceItem.getMarketPlacePrice();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setOnAssetsReloadListener, the flags are 0x1, so this call runs
            // with the new listener while title and price stay as they were.
            com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedImage(this.ivImage, marketPlaceItemNewsFeedImage, onAssetsReloadListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, marketPlaceItemMarketPlacePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, marketPlaceItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onAssetsReloadListener
        flag 1 (0x2L): marketPlaceItem
        flag 2 (0x4L): null
    flag mapping end*/
}
