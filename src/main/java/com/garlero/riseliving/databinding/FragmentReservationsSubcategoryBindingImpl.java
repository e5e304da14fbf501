/*
 * Holds the views of a screen made of a toolbar, a back icon, a title, a divider view, a
 * RecyclerView and a progress bar, with no bindable variables. The inflated tree is sorted into 7
 * slots once, and each view is handed to the base class as a field for other code to drive
 * directly. The dirty-flag methods only set and clear one bit, because there is nothing to bind.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReservationsSubcategoryBindingImpl extends FragmentReservationsSubcategoryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Places each id-bearing view into slots 1 to 6, and slot 0 is the root. No layout is
        // included, so null is passed for includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.clToolBar, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivBack, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.view5, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvData, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.progressBar, 6);
    }

    public FragmentReservationsSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentReservationsSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, and the casts follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
     * Returns true for any id without storing anything, because the layout declares no variables.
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
        // There is no expression to evaluate, so a pass only resets the bit that invalidateAll
        // set.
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
