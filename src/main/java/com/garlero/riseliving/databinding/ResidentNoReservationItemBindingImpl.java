/*
 * Concrete binding for resident_no_reservation_item that copies the emptyMessage string straight
 * into one text view. setEmptyMessage, reached directly or through setVariable, stores the string,
 * sets bit 0x1, notifies observers of emptyMessage and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock and writes the text when
 * any bit was set.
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
 * Binding of layout resident_no_reservation_item: its views found by id; variables emptyMessage.
 */
public class ResidentNoReservationItemBindingImpl extends ResidentNoReservationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvEmptyMessage fills slot 1 of the two-slot mapBindings result.
        sViewsWithIds.put(R.id.tvEmptyMessage, 1);
    }

    public ResidentNoReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ResidentNoReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared above: links this binding to the root, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Kept separate from the setter bit 0x1, so the two causes of a rebind can be told
            // apart in the flags.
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
        // Any id other than emptyMessage returns false; a non-String value throws
        // ClassCastException.
        if (BR.emptyMessage == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyMessage(@Nullable java.lang.String emptyMessage) {
        this.mEmptyMessage = emptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the view update.
        notifyPropertyChanged(BR.emptyMessage);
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
            // Taken and reset together under the lock, so a setter call made during the write
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessage = mEmptyMessage;
        if (dirtyFlags != 0) {
            // No conversion is applied: a null message empties the text view.
            this.tvEmptyMessage.setText(emptyMessage);
        }
    }

    /**
     * Starts with all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
