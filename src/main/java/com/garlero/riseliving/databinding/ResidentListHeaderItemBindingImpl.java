/*
 * Concrete binding for resident_list_header_item that shows a reservation's header name in one
 * text view. setHeaderItem stores the value, raises bit 0x1, fires a property-change event for
 * headerItem and requests a rebind, while invalidateAll raises bit 0x2 instead. executeBindings
 * snapshots the flags under the lock, resets them, and writes the text when either bit was set.
 * Only the root and tvHeader are tracked, and no observable fields are watched.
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
 * Binding of layout resident_list_header_item: its views found by id; variables headerItem.
 */
public class ResidentListHeaderItemBindingImpl extends ResidentListHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvHeader takes slot 1 of the two-slot array; slot 0 is read as a ConstraintLayout in the
        // constructor.
        sViewsWithIds.put(R.id.tvHeader, 1);
    }

    public ResidentListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ResidentListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the tag on bindings[0] is cleared just above, setRootTag links this binding to the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a bit distinct from the setter's 0x1; either one makes executeBindings update
            // the text.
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
        // Routes only the headerItem id; any other id leaves state untouched and reports false.
        if (BR.headerItem == variableId) {
            setHeaderItem((com.garlero.riseliving.models.common.reservations.BookedReservationData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem) {
        this.mHeaderItem = headerItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that headerItem changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.headerItem);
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
            // The flags are copied and then cleared under the lock, so a change made while the
            // text is being set raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem = mHeaderItem;
        if (dirtyFlags != 0) {
            // A null header item sets null text, which a TextView shows as empty.
            this.tvHeader.setText(headerItem != null ? headerItem.getHeaderName() : null);
        }
    }

    /**
     * All bits stay set until invalidateAll, called from the constructor, replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
