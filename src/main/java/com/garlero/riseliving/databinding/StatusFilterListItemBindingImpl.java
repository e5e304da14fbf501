/*
 * Concrete binding for status_filter_list_item that shows a ReservationStatusModel's name in
 * tvTitle. mDirtyFlags carries 0x1 for a new model and 0x2 for a full invalidation. setStatusModel
 * and invalidateAll set bits and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, then writes the title if any bit was set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout status_filter_list_item: its views found by id; variables statusModel.
 */
public class StatusFilterListItemBindingImpl extends StatusFilterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cbSelect and tvTitle take slots 1 and 2. Slot 0 is not listed, and the constructor reads
        // it as the root ConstraintLayout.
        sViewsWithIds.put(R.id.cbSelect, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public StatusFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, separate from the setter's 0x1; either bit makes the next bind write the
            // title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A matching id with a value of another type fails the cast with ClassCastException; other
        // ids return false.
        if (BR.statusModel == variableId) {
            setStatusModel((com.garlero.riseliving.models.common.reservations.ReservationStatusModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusModel(@Nullable com.garlero.riseliving.models.common.reservations.ReservationStatusModel statusModel) {
        // The field is written before the flag, so a bind that sees the bit also reads this model.
        this.mStatusModel = statusModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.statusModel.
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock makes a later setter call set a fresh bit and schedule
            // another bind.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.reservations.ReservationStatusModel statusModel = mStatusModel;
        // Example: flags start at 0x2 after construction, and a setStatusModel call makes them
        // 0x3. Both values are nonzero, so the title is written.
        if (dirtyFlags != 0) {
            // A null model gives null text, which TextView shows as empty.
            this.tvTitle.setText(statusModel != null ? statusModel.getName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
