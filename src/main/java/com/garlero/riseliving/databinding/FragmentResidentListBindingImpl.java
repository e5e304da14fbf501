/*
 * Holds the views of a resident-picker panel: a top bar with a close icon and a title, a search
 * row with a search icon, an edit field and a clear icon, a recipient RecyclerView and an
 * empty-results text. The inflated tree is mapped once into 11 slots, and the root
 * ConstraintLayout is exposed as the clTopLayout field. No variables exist, so the dirty-flag
 * methods only track one bit and never touch a view. Search, clear and close behaviour comes from
 * code that reads these fields.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResidentListBindingImpl extends FragmentResidentListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Ids fill slots 1 to 10. Slot 0 is the root, which is why the root does not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.clBackground, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clTopBar, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivClose, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clRecipient, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivSearch, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.editResidentSearch, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivClear, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvRecipient, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvNoResults, 10);
    }

    public FragmentResidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentResidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed fourth, as clTopLayout. The constructor then clears that
        // field's tag instead of casting bindings[0] again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.clTopLayout.setTag(null);
        // Links this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Reports success for any id while ignoring the value, because the layout has nothing to bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the bit. Views are never written here, so their state stays whatever
        // outside code last set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
