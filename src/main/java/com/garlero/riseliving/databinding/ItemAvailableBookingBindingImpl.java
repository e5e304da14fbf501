/*
 * Shows the amenity's name in tvTitle. setAmenityNonCalendarItem sets dirty bit 0x2 and
 * invalidateAll sets 0x4. executeBindings copies the flags, clears them under the lock and writes
 * the title when either bit is present. setClickListener only stores the listener and neither
 * marks anything dirty nor requests a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemAvailableBookingBindingImpl extends ItemAvailableBookingBinding  {

    /**
     * The four views without binding tags take slots 2 to 5; only the root (slot 0) and tvTitle
     * (slot 1) are found through tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBackCard, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.progressBarImage, 5);
    }

    public ItemAvailableBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAvailableBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (cvBackCard, cvImage, cvLayout, ivImage,
        // progressBarImage, tvTitle), so the slot indices jump between 0 and 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-located views have their tags cleared after mapping.
        this.cvLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces any pending bits.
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
        // Id 11 is the click listener and id 4 the amenity item; anything else returns false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setAmenityNonCalendarItem((com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityNonCalendarItem(@Nullable com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem AmenityNonCalendarItem) {
        this.mAmenityNonCalendarItem = AmenityNonCalendarItem;
        synchronized(this) {
            // 0x2 marks the item as changed, so the next pass reloads the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // A new listener alone schedules no pass, because it sets no dirty bit and does not call
        // requestRebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenityNonCalendarItemName = null;
        com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem amenityNonCalendarItem = mAmenityNonCalendarItem;

        // 0x6 combines the item bit and the refresh bit. After invalidateAll the flags are 0x4 and
        // 0x4 & 0x6 = 4, so the block runs; flags holding only 0x1 would give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the name null, so setText clears the title.
                if (amenityNonCalendarItem != null) {
                    // read amenityNonCalendarItem.getName()
                    amenityNonCalendarItemName = amenityNonCalendarItem.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amenityNonCalendarItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
