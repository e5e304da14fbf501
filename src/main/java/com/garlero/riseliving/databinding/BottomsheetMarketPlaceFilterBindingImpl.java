/*
 * Concrete binding for the market-place filter sheet. A static table gives id-only views fixed
 * slots in a 26-entry array that mapBindings fills from the root. The private constructor passes
 * the slots to the superclass in its parameter order, clears the tags of the root and the five
 * listener targets, records itself on the root and schedules a first binding. setClickListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits under the object lock and, when either bit is set, assigns the listener to
 * clCategory, clSortBy, tvClose, tvConfirm and tvReset.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class BottomsheetMarketPlaceFilterBindingImpl extends BottomsheetMarketPlaceFilterBinding  {

    /**
     * Covers slots 6–25. Slots 0–5 are absent: slot 0 is the root, and slots 1–5 are tvClose,
     * tvReset, clSortBy, clCategory and tvConfirm, the same views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
        sViewsWithIds.put(R.id.tvMyListingOnly, 8);
        sViewsWithIds.put(R.id.switchMyListing, 9);
        sViewsWithIds.put(R.id.viewMyListing, 10);
        sViewsWithIds.put(R.id.tvSortByHeading, 11);
        sViewsWithIds.put(R.id.tvSortByValue, 12);
        sViewsWithIds.put(R.id.ivSortByArrow, 13);
        sViewsWithIds.put(R.id.clSortByFilter, 14);
        sViewsWithIds.put(R.id.rgSortBy, 15);
        sViewsWithIds.put(R.id.rbLowToHigh, 16);
        sViewsWithIds.put(R.id.rbHighToLow, 17);
        sViewsWithIds.put(R.id.rbNewToOld, 18);
        sViewsWithIds.put(R.id.rbOldToNew, 19);
        sViewsWithIds.put(R.id.viewSortByDivider, 20);
        sViewsWithIds.put(R.id.tvCategoryHeading, 21);
        sViewsWithIds.put(R.id.tvCategoryValue, 22);
        sViewsWithIds.put(R.id.ivCategoryArrow, 23);
        sViewsWithIds.put(R.id.llCategoryFilter, 24);
        sViewsWithIds.put(R.id.viewCategoryDivider, 25);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * 26 is the slot count, one past the highest index 25 in sViewsWithIds.
     */
    public BottomsheetMarketPlaceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Each cast index must match its superclass parameter, for example bindings[4] becomes
     * clCategory, bindings[6] clHeader and bindings[1] tvClose. A wrong index throws
     * ClassCastException or quietly binds the wrong view.
     */
    private BottomsheetMarketPlaceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            );
        // Runs after super() because the fields are assigned there. invalidateAll comes last so
        // the first rebind sees every field set and the root already tagged.
        this.clCategory.setTag(null);
        this.clSortBy.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvClose.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only bit 0x2. That bit falls inside executeBindings' 0x3
     * mask, so a full invalidate reapplies the listener even when it never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; in this class only executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the one this class routes to setClickListener and announces in
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value that is not a
     * listener throws ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a pass triggered by that bit reads the new
     * listener. notifyPropertyChanged then informs observers of property 11, and requestRebind
     * schedules the pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so no field change ever
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared in one locked step, so a setter running during the pass
     * leaves a fresh bit for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener the copy is 0x1, and 0x1 & 0x3 is nonzero, so all
        // five views get the listener. With a copy of 0 nothing is touched. A null listener is
        // applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clCategory.setOnClickListener(clickListener);
            this.clSortBy.setOnClickListener(clickListener);
            this.tvClose.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvReset.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
