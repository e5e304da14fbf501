/*
 * Finds the views of fragment_select_assignment_category and the included toolbar binding, then
 * ties the toolbar's rebind cycle to its own. sIncludes tells mapBindings that slot 1 holds a
 * toolbar_with_next binding, while sViewsWithIds places the three plain views in slots 2 to 4.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar, so
 * invalidating or flushing this binding also reaches the nested one. With no variables of its own,
 * this binding's dirty bit only triggers that forwarding.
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
 * Binding of layout fragment_select_assignment_category: its views found by id (and included bindings), with no variables.
 */
public class FragmentSelectAssignmentCategoryBindingImpl extends FragmentSelectAssignmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the number of binding slots, the same count passed to mapBindings. setIncludes(0,
        // ...) places the include under the view at index 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_next"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_next});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slot 1 belongs to the included toolbar; each index
        // must stay below 5.
        sViewsWithIds.put(R.id.etSearchQuery, 2);
        sViewsWithIds.put(R.id.ivVoiceSearch, 3);
        sViewsWithIds.put(R.id.rvData, 4);
    }

    public FragmentSelectAssignmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSelectAssignmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ToolbarWithNextBinding) bindings[1]
            );
        // Marks the toolbar binding as contained by this one. This call must follow super, which
        // is where the toolbar field is assigned.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well keeps the two in step, so one invalidateAll marks both
        // for rebinding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // executeBindingsOn runs the toolbar's pending bindings within this pass, after this
        // binding's own flags have been cleared.
        executeBindingsOn(toolbar);
    }

    /**
     * All bits are set at construction, then the constructor's invalidateAll narrows them to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
