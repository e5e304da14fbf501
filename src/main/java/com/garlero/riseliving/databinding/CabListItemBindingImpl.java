/*
 * Binds a list row showing an Assignments item. setVariable or setAssignmentsItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the item's title into
 * tvTitle. The request button is only exposed to callers and no value is bound to it.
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
 * Binding of layout cab_list_item: its views found by id (and included bindings), with variable(s) assignmentsItem.
 */
public class CabListItemBindingImpl extends CabListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.requestButton, 2);
    }

    public CabListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the button, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CabListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Only the assignmentsItem id is accepted. Any other id returns false, and a value of
        // another type fails the cast.
        if (BR.assignmentsItem == variableId) {
            setAssignmentsItem((com.garlero.riseliving.ui.resident.valet.model.Assignments) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAssignmentsItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.Assignments assignmentsItem) {
        this.mAssignmentsItem = assignmentsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that assignmentsItem changed; the view update itself waits for
        // the scheduled rebind.
        notifyPropertyChanged(BR.assignmentsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null item clears the title rather than leaving the old text. For example, setting null
        // after an item titled "Cab 2" blanks tvTitle.
        tvTitle.setText(mAssignmentsItem != null ? mAssignmentsItem.getTitle() : null);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
