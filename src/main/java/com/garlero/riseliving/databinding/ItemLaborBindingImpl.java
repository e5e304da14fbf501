/*
 * Fills the item_labor views from a Labor item and redraws them whenever the item changes or
 * everything is invalidated. The constructor maps eight views into the base class fields and marks
 * all of them dirty. setLaborItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the object lock, derives a billable label and
 * a rate text, and writes these together with three helper-filled views. Every access to
 * mDirtyFlags in these methods sits inside synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemLaborBindingImpl extends ItemLaborBinding  {

    /**
     * Maps views found by resource id to their bindings slot. Slots 6 and 7 lie after the root at
     * 0 and the five bound views at 1 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMenuItem, 6);
        sViewsWithIds.put(R.id.tvTotalLabel, 7);
    }

    public ItemLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the root, five text views with bindings, and the two views located
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which field each view fills. For example, slot 1 becomes
        // tvLaborRate, slot 2 tvAssignedByDate and slot 6 rlMenuItem, so any change to the layout
        // must keep this mapping.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that marked bound views, now that they have been mapped to fields.
        this.tvAssignedByDate.setTag(null);
        this.tvBillable.setTag(null);
        this.tvLaborRate.setTag(null);
        this.tvLaborRateAndTime.setTag(null);
        this.tvTotalCost.setTag(null);
        // Ties the root view to this binding, so a later bind on that view can find it.
        setRootTag(root);
        // Makes sure the first rebind writes every view, even before any Labor has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag map. It falls inside the 0x3 mask
                // that executeBindings checks, so every view gets rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. This starts out true, because the
            // constructor leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is applied. Any other id returns false, so the caller can tell the
        // value was not taken. A value of another type fails the cast.
        if (48 == variableId) {
            setLaborItem((com.garlero.riseliving.models.common.workorders.Labor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLaborItem(@Nullable com.garlero.riseliving.models.common.workorders.Labor LaborItem) {
        this.mLaborItem = LaborItem;
        synchronized(this) {
            // 0x1 marks that the item changed. OR-ing it in keeps any bits that are already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 48 hear of the change before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind by itself.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during the pass
        // therefore sets fresh bits, which lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.workorders.Labor laborItem = mLaborItem;
        java.lang.String laborLaborRateToString = null;
        java.lang.String billableText = null;
        com.garlero.riseliving.models.common.workorders.LaborRateId laborLaborRate = null;
        boolean laborItemBillable = false;
        boolean hasLaborRate = false;

        // Runs when the item changed (0x1) or after invalidateAll (0x2). With a null item,
        // billable stays false and the rate stays null, so the row shows the non-billable string
        // and an empty rate.
        if ((dirtyFlags & 0x3L) != 0) {



                if (laborItem != null) {
                    // read laborItem.billable
                    laborItemBillable = laborItem.isBillable();
                    // read laborItem.laborRate
                    laborLaborRate = laborItem.getLaborRate();
                }
            // The branch bits 0x4/0x8 and 0x10/0x20 go only into the local copy. Of these, only
            // 0x20 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(laborItemBillable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read laborItem.billable ? @string/common_billable : @string/common_non_billable
                billableText = ((laborItemBillable) ? (tvBillable.getResources().getString(R.string.common_billable)) : (tvBillable.getResources().getString(R.string.common_non_billable)));


            // read laborItem.laborRate != null
            hasLaborRate = (laborLaborRate) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasLaborRate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reads the rate value only when a rate exists. For example, an item with a rate sets 0x20
        // and reaches this read, while an item without one sets 0x10 and skips it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(laborItem.laborRate.labor)
                laborLaborRateToString = java.lang.String.valueOf(laborLaborRate != null ? laborLaborRate.getLabor() : null);
        }
        // When there is no rate, the text becomes "" instead of staying null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read laborItem.laborRate != null ? String.valueOf(laborItem.laborRate.labor) : ""
                laborLaborRateToString = hasLaborRate ? laborLaborRateToString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The assigned-by, rate-and-time and total-cost views are filled by helpers that
            // receive the whole item, including null.
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborListAdapterBindingKt.bindLaborAssignedBy(this.tvAssignedByDate, laborItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillable, billableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaborRate, laborLaborRateToString);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborListAdapterBindingKt.bindLaborRateAndTime(this.tvLaborRateAndTime, laborItem);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborListAdapterBindingKt.bindLaborTotalCost(this.tvTotalCost, laborItem);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x2
     * before the first rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): laborItem
        flag 1 (0x2L): null
        flag 2 (0x4L): laborItem.billable ? @string/common_billable : @string/common_non_billable
        flag 3 (0x8L): laborItem.billable ? @string/common_billable : @string/common_non_billable
        flag 4 (0x10L): laborItem.laborRate != null ? String.valueOf(laborItem.laborRate.labor) : ""
        flag 5 (0x20L): laborItem.laborRate != null ? String.valueOf(laborItem.laborRate.labor) : ""
    flag mapping end*/
}
