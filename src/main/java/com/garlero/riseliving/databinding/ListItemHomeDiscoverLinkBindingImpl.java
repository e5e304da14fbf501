/*
 * Binds a discover-link row: the DiscoverLinkResult supplies a title, a profile image url and a
 * placeholder drawable, and the OnAssetsReloadListener goes to the image adapter along with them.
 * Each setter stores its variable, sets bit 1 (item) or bit 2 (listener) and requests a rebind,
 * while invalidateAll sets bit 4. executeBindings copies and clears the bits under the lock. It
 * reloads the image when any bit is set and sets the title only for the item or full-refresh bit.
 * The card and arrow views are only located here.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;
import com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt;

public class ListItemHomeDiscoverLinkBindingImpl extends ListItemHomeDiscoverLinkBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The card and arrow have ids but no expressions, so they go to slots 3 and 4. The root is
        // slot 0, the profile image 1 and the title 2.
        sViewsWithIds.put(R.id.cvLayout, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ListItemHomeDiscoverLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, profile image, title, card and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemHomeDiscoverLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the superclass order card, arrow, profile image, title, which
        // differs from the slot order.
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivDiscoverProfile.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDiscoverTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a setter called mid-pass
        // schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        int discoverItemGetPlaceHolderDrawable = 0;
        java.lang.String discoverTitle = null;
        java.lang.String discoverItemGetProfileImage = null;
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;

        // Mask 7 matches any of the three bits. The image url and placeholder are read for all of
        // them because the image adapter needs the item even when only the listener changed.
        if ((dirtyFlags & 7) != 0) {
                if (discoverItem != null) {
                    // read discoverItem.placeHolderDrawable
                    discoverItemGetPlaceHolderDrawable = discoverItem.getPlaceHolderDrawable();
                    // read discoverItem.profileImage
                    discoverItemGetProfileImage = discoverItem.getProfileImage();
                }


            // Mask 5 skips the title for a listener-only change: flags 2 gives 2 & 5 = 0, so only
            // the image is rebound.
            if ((dirtyFlags & 5) != 0) {

                    if (discoverItem != null) {
                        // read discoverItem.discoverTitle
                        discoverTitle = discoverItem.getDiscoverTitle();
                    }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // With a null item the adapter receives a null url and placeholder 0.
            com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt.bindDiscoverImage(this.ivDiscoverProfile, discoverItemGetProfileImage, discoverItemGetPlaceHolderDrawable, onAssetsReloadListener);
        }
        if ((dirtyFlags & 5) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTitle, discoverTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit alone.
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
        // Ids 19 and 61 are handled, and 61 is the same listener id the feature row uses. Any
        // other id returns false.
        if (19 == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverItem(@Nullable DiscoverLinkResult DiscoverItem) {
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass includes this item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // A listener change alone sets only bit 2, which reaches the image but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so every change notification
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): onAssetsReloadListener
        flag 2 (0x4L): null
    flag mapping end*/
}
