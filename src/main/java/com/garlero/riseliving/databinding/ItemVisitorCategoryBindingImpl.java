/*
 * Shows a visitor category as a radio button: its text is the category key, its checked state is
 * the selected flag, and a caller supplies its click listener. The two setters, or setVariable
 * with id 11 or 85, store a value, set their own dirty bit and request a rebind. executeBindings
 * copies and clears the bits under the lock and writes only the parts whose inputs changed.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVisitorCategoryBindingImpl extends ItemVisitorCategoryBinding  {

    public ItemVisitorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root at 0 and the radio button at 1. Both have binding
        // expressions, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemVisitorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rbVisitorCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the listener, 0x2 is the data and 0x4 is rebind everything. This
                // overwrites the all-ones start value of the field.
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
        // Id 11 goes to the listener and id 85 to the data; any other id returns false. A value of
        // the wrong type fails the cast.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setVisitorCategoryData((com.garlero.riseliving.models.common.visitor.VisitorCategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVisitorCategoryData(@Nullable com.garlero.riseliving.models.common.visitor.VisitorCategoryData VisitorCategoryData) {
        this.mVisitorCategoryData = VisitorCategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String visitorCategoryDataKey = null;
        boolean visitorCategoryDataSelected = false;
        com.garlero.riseliving.models.common.visitor.VisitorCategoryData visitorCategoryData = mVisitorCategoryData;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null data object leaves the key null and selected false, so the button ends up
            // unchecked and has no text.
            if (visitorCategoryData != null) {
                // read visitorCategoryData.key
                visitorCategoryDataKey = visitorCategoryData.getKey();
                // read visitorCategoryData.selected
                visitorCategoryDataSelected = visitorCategoryData.isSelected();
            }
        }
        // Mask 0x5 covers the listener and rebind-everything bits. A setVisitorCategoryData call
        // alone sets only 0x2, and 0x2 & 0x5 is 0, so the listener is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rbVisitorCategory.setOnClickListener(clickListener);
        }
        // Mask 0x6 covers the data and rebind-everything bits, so setting only a new listener
        // (0x1) leaves the checked state and text as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVisitorCategory, visitorCategoryDataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbVisitorCategory, visitorCategoryDataKey);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
