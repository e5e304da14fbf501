/*
 * Wires the work-order user detail sheet. The constructor maps seven views into an array, passes
 * them in the superclass's parameter order and requests a first rebind. State lives in a
 * dirty-flag word guarded by this object's lock: bit 0x2 marks a new click listener and bit 0x4 a
 * full invalidation. setClickListener sets its bit and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and applies the listener to the call row and the
 * cancel text outside it. The notify user is only stored for the getter.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.NotifyId;

public class BottomSheetWorkorderUserDetailBindingImpl extends BottomSheetWorkorderUserDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 3 to 6; slots 0 to 2 are the tagged root, the call row and
        // the cancel text, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.clBackground, 3);
        sViewsWithIds.put(R.id.ivCall, 4);
        sViewsWithIds.put(R.id.tvPhoneNumber, 5);
        sViewsWithIds.put(R.id.viewSpace, 6);
    }

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public BottomSheetWorkorderUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomSheetWorkorderUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clBackground is slot 3
        // but comes first, while clTopLayout is slot 0 but comes third.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Clears the binding tags on the three tagged views now that they are mapped.
        this.clCall.setTag(null);
        this.clTopLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask in executeBindings, so
                // an invalidation reapplies the listener.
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
        // 60: notifyUser, 11: clickListener
        if (60 == variableId) {
            setNotifyUser((NotifyId) variable);
        }
        else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyUser(@Nullable NotifyId NotifyUser) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes because of it.
        this.mNotifyUser = NotifyUser;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x2 under the same lock executeBindings uses, so a concurrent pass either
            // sees this change or is followed by the rebind requested below.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers that variable 11 changed; the view refresh itself is only
        // scheduled afterwards.
        notifyPropertyChanged(11);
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
            // Snapshot and clear under the lock, so a change made while the views are being
            // updated sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Runs when either the listener bit 0x2 or the invalidation bit 0x4 is set; for example,
        // after invalidateAll 0x4 & 0x6 = 0x4, which is non-zero. A null listener is set as is,
        // clearing any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clCall.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
        }
    }
}
