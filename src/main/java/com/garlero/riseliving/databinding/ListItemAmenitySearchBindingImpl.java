/*
 * Binds an AvailableReservationsItem and an OnAssetsReloadListener to the amenity row. The item's
 * images and the listener go to ReservationListDataBindingAdapterKt.bindAmenityImageImage, and the
 * item's name goes to the text view. mDirtyFlags uses 0x1 for the item, 0x2 for the listener and
 * 0x4 for a full refresh. Setters and invalidateAll set these bits under the lock and request a
 * rebind; executeBindings takes and clears them and updates only the views whose inputs changed.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import com.garlero.riseliving.ui.common.reservation.ReservationListDataBindingAdapterKt;

import io.realm.RealmList;

public class ListItemAmenitySearchBindingImpl extends ListItemAmenitySearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // progressBarImage and view5 are located by id into slots 3 and 4; mapBindings is sized
        // for five slots, 0 to 4.
        sViewsWithIds.put(R.id.progressBarImage, 3);
        sViewsWithIds.put(R.id.view5, 4);
    }

    public ListItemAmenitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemAmenitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.ivImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh, 0x4, is covered by both masks in executeBindings, 0x7 and 0x5,
                // so the first pass writes both the image and the text.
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
        // Ids 2 and 61 select the two setters; any other id returns false.
        if (2 == variableId) {
            setAmenityItem((AvailableReservationsItem) variable);
        }
        else if (61 == variableId) {
            setOnAssetsReloadListener((OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityItem(@Nullable AvailableReservationsItem AmenityItem) {
        this.mAmenityItem = AmenityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // Sets only 0x2, so the next pass reloads the image but skips the text: 0x2 & 0x7 is
            // nonzero and 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableReservationsItem amenityItem = mAmenityItem;
        OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        RealmList<String> amenityItemAmenityImages = null;
        String amenityItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The name is read only when the item or a full refresh is pending; otherwise
                    // it stays null but is never written, because setText below uses the same
                    // mask.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (amenityItem != null) {
                            // read amenityItem.name
                            amenityItemName = amenityItem.getName();
                        }
                    }
                    // Images are read whenever any bit is set, because a change to the listener
                    // alone still re-runs the image adapter with the current images; a null item
                    // passes null images.
                    if (amenityItem != null) {
                        // read amenityItem.amenityImages
                        amenityItemAmenityImages = amenityItem.getAmenityImages();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ReservationListDataBindingAdapterKt.bindAmenityImageImage(this.ivImage, amenityItemAmenityImages, onAssetsReloadListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, amenityItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenityItem
        flag 1 (0x2L): onAssetsReloadListener
    flag mapping end*/
}
