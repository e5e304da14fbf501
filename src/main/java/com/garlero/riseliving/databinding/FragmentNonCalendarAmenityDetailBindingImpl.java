/*
 * Fills the amenity detail screen's description, status and time texts from one
 * AmenityNonCalendarItem. The setter stores the item, sets dirty bit 0x1, notifies property
 * observers and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under this object's lock. When either bit is set, it hands the item and each of
 * the three text views to helpers in AvailableSubCategotyBindingKt.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.bindview.AvailableSubCategotyBindingKt;
import com.garlero.riseliving.utils.ScaleImageView;

public class FragmentNonCalendarAmenityDetailBindingImpl extends FragmentNonCalendarAmenityDetailBinding  {

    /**
     * Slots 4 to 15 come from layout ids. Slots 1 to 3 hold the three text views filled in
     * executeBindings, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.llMaximumTime, 10);
        sViewsWithIds.put(R.id.tvTimeLabel, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.llStatus, 13);
        sViewsWithIds.put(R.id.btnBookNow, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    /**
     * mapBindings fills a 16-slot array; the private constructor casts each slot.
     */
    public FragmentNonCalendarAmenityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentNonCalendarAmenityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (Button) bindings[14]
            , (CollapsingToolbarLayout) bindings[5]
            , (View) bindings[12]
            , (ScaleImageView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[8]
            , (ProgressBar) bindings[15]
            , (Toolbar) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the three bound text views, the views that are not in the id table,
        // have their tags cleared.
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // invalidate flag manager to track pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value from the field initializer with
                // the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setAmenityNonCalendarData((AmenityNonCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityNonCalendarData(@Nullable AmenityNonCalendarItem AmenityNonCalendarData) {
        this.mAmenityNonCalendarData = AmenityNonCalendarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            AmenityNonCalendarItem amenityNonCalendarData = mAmenityNonCalendarData;

        // Example: after construction the flags are 0x2, and setting an item makes them 0x3.
        // Masked with 0x3 that is non-zero, so all three helpers run once with the item and the
        // flags end at 0. The item passed is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
                AvailableSubCategotyBindingKt.bindAmenityDescription(this.tvDescription, amenityNonCalendarData);
                AvailableSubCategotyBindingKt.bindReservationStatus(this.tvStatus, amenityNonCalendarData);
                AvailableSubCategotyBindingKt.bindReservationTime(this.tvTime, amenityNonCalendarData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenityNonCalendarData
        flag 1 (0x2L): null
    flag mapping end*/
}
