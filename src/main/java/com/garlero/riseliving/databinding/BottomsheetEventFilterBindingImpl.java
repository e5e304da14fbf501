/*
 * Connects the event filter sheet's views to its single click listener. The constructor maps 21
 * view slots, hands twenty to the superclass in parameter order, clears the tags on the seven
 * tagged views and requests the first rebind. A dirty-flag word under this object's lock tracks
 * two bits, a new listener and a full invalidation. setClickListener and invalidateAll set those
 * bits and request a rebind. executeBindings takes and clears them, then gives the same listener
 * to six views: both section rows, close, confirm, the event-type heading and reset.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class BottomsheetEventFilterBindingImpl extends BottomsheetEventFilterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 20 go to views found by id; slots 0 to 6 are the tagged root and the six
        // views that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
        sViewsWithIds.put(R.id.viewHeaderDivider, 9);
        sViewsWithIds.put(R.id.tvEventTypeValue, 10);
        sViewsWithIds.put(R.id.ivEventTypeArrow, 11);
        sViewsWithIds.put(R.id.clEventTypeFilter, 12);
        sViewsWithIds.put(R.id.cbAttending, 13);
        sViewsWithIds.put(R.id.cbPastEvent, 14);
        sViewsWithIds.put(R.id.cbMySubmission, 15);
        sViewsWithIds.put(R.id.viewSortByDivider, 16);
        sViewsWithIds.put(R.id.tvChooseDateHeading, 17);
        sViewsWithIds.put(R.id.tvChooseDateValue, 18);
        sViewsWithIds.put(R.id.ivChooseDateArrow, 19);
        sViewsWithIds.put(R.id.viewChooseDivider, 20);
    }

    /**
     * -1 makes hasPendingBindings true until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public BottomsheetEventFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20, the highest being viewChooseDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private BottomsheetEventFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; the root ConstraintLayout in slot 0 is not
        // among them and has no field of its own.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[20]
            , (View) bindings[9]
            , (View) bindings[16]
            );
        this.clChooseDate.setTag(null);
        this.clEventType.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvClose.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEventTypeHeading.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; the 0x3 mask in executeBindings includes it, so a
                // full refresh reapplies the listener.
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
        // 11: clickListener
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the new listener under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The rebind is only requested: views keep the old listener until the next binding pass
        // runs executeBindings.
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
            // Snapshot and clear under the lock, so a listener set during the view updates marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all six views
        // get the listener; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clChooseDate.setOnClickListener(clickListener);
            this.clEventType.setOnClickListener(clickListener);
            this.tvClose.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvEventTypeHeading.setOnClickListener(clickListener);
            this.tvReset.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
