/*
 * Binds an action name to the row's text and a click listener to its background view, each guarded
 * by its own bit in a dirty mask. The setters mark bits 1 and 0 and request a rebind.
 * executeBindings clears the mask and updates only the views whose bits are set, with bit 2
 * standing for a full invalidate.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSollarixThermostatActionBindingImpl extends ItemSollarixThermostatActionBinding  {

    public ItemSollarixThermostatActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 the root (clTopLayout), 1 clBackground, 2
        // tvActionItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSollarixThermostatActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.clBackground.setTag(null);
        this.clTopLayout.setTag(null);
        this.tvActionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside both 0x5 and 0x6, so the first pass sets the listener and the
                // text even if neither setter has run.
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
        // Any id other than these two returns false, so the caller knows the variable is not in
        // this layout.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionName(@Nullable java.lang.String ActionName) {
        this.mActionName = ActionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Marks bit 0, which only the 0x5 check tests.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // actionName
        java.lang.String actionName = mActionName;

        // 0x5 is bit 0 or a full invalidate. A null listener replaces any earlier one with null.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.clBackground.setOnClickListener(clickListener);
        }
        // 0x6 is bit 1 or a full invalidate. After setActionName alone the mask is 0x2: 0x2 & 0x5
        // = 0, so the listener is left alone, and 0x2 & 0x6 = 0x2, so only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionItem, actionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): actionName
        flag 2 (0x4L): null
    flag mapping end*/
}
