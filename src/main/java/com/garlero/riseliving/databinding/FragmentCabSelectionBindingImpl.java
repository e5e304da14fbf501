/*
 * Binds the cab selection layout and implements its single clickListener variable. The static
 * table maps three view ids to slots 1 to 3, and mapBindings fills a four-slot array for the
 * private constructor. setVariable routes BR.clickListener to the setter and rejects every other
 * id. The setter only stores the listener, and executeBindings only clears mDirtyFlags.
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
 * Binding of layout fragment_cab_selection: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class FragmentCabSelectionBindingImpl extends FragmentCabSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are ivClose, rvData and tvClose, matching the bindings[1..3] casts in the
        // private constructor.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvData, 2);
        sViewsWithIds.put(R.id.tvClose, 3);
    }

    public FragmentCabSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three view ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCabSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings is true until executeBindings clears it.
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
        // Only the BR.clickListener id is handled; a value under that id that is not an
        // OnClickListener throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stores the listener without setting a dirty bit or calling requestRebind;
        // executeBindings never reads it, and callers get it back through getClickListener.
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view state is changed.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
