/*
 * Binds an AvailableReservationsItem and an OnAssetsReloadListener into the amenity list row. The
 * title comes from the item name, and the back card shows only when the item type equals
 * "category". The image view gets either the category image list or the amenity image list, plus
 * the listener. The two setters and invalidateAll OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes and clears those bits atomically and uses them to
 * decide which values to read and which views to update.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import com.garlero.riseliving.ui.common.reservation.ReservationListDataBindingAdapterKt;

import io.realm.RealmList;

public class ItemAmenityListBindingImpl extends ItemAmenityListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only cvImage and progressBarImage are found by id. The views in slots 1 to 3 and the
        // root are found by their binding tags, which the constructor clears, so the array holds 6
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(R.id.progressBarImage, 5);
    }

    public ItemAmenityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAmenityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            );
        this.cvBackCard.setTag(null);
        this.cvLayout.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, while 0x1 and 0x2 belong to the two setters. In
                // executeBindings, a mask of 0x7 therefore means any change.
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
        // Ids 2 and 61 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to report that the variable was not applied.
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
            // Bit 0x1 makes the next pass refresh the title, back card and image, and
            // notifyPropertyChanged informs observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // Bit 0x2 only triggers the image binding, because the listener is used nowhere else.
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
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableReservationsItem amenityItem = mAmenityItem;
        OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;

        String amenityItemType = null;
        boolean amenityItemTypeNotNull = false;
        String amenityItemName = null;
        boolean amenityItemTypeCategory = false;
        int cvBackCardVisibility = 0;
        RealmList amenityItemAmenityImages = null;
        RealmList amenityItemCatImage = null;
        RealmList amenityItemImages = null;

        // The type is read on any change, because both the back card and the image choice depend
        // on it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (amenityItem != null) {
                // read amenityItem.type
                amenityItemType = amenityItem.getType();
            }
            // Bits 0x10 and 0x8 record whether the type was nonnull, so the equals test below runs
            // only for a nonnull type.
            amenityItemTypeNotNull = amenityItemType != null;
            if (amenityItemTypeNotNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // The name feeds only the title, so a listener-only change (0x2) skips reading it.
            if ((dirtyFlags & 0x5L) != 0 && amenityItem != null) {
                // read amenityItem.name
                amenityItemName = amenityItem.getName();
            }
        }
        // A type of "category" gives true; any other string leaves the value false.
        if ((dirtyFlags & 0x10L) != 0 && amenityItemType != null) {
            amenityItemTypeCategory = amenityItemType.equals("category");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null type is treated as not a category.
            if (!amenityItemTypeNotNull) {
                amenityItemTypeCategory = false;
            }
            // Bit 0x40 or 0x20 selects which image list is read below, so only one of catImage and
            // amenityImages is fetched.
            if (amenityItemTypeCategory) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= amenityItemTypeCategory ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // the back card is only shown for categories
                cvBackCardVisibility = amenityItemTypeCategory ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0 && amenityItem != null) {
            // read amenityItem.amenityImages
            amenityItemAmenityImages = amenityItem.getAmenityImages();
        }
        if ((dirtyFlags & 0x40L) != 0 && amenityItem != null) {
            // read amenityItem.catImage
            amenityItemCatImage = amenityItem.getCatImage();
        }
        // For example, a category item yields its catImage list even if it also has amenity
        // images. With a null item, both lists stay null and null reaches the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            // categories use their category image, other items their amenity images
            amenityItemImages = amenityItemTypeCategory ? amenityItemCatImage : amenityItemAmenityImages;
        }
        // The title and back card depend only on the item, so a listener-only change leaves them
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cvBackCard.setVisibility(cvBackCardVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, amenityItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, because the adapter takes both the image list and the listener.
            ReservationListDataBindingAdapterKt.bindAmenityImageImage(this.ivImage, amenityItemImages, onAssetsReloadListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
