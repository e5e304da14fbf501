/*
 * Looks up the five input views of the emergency work order layout by id and passes them to
 * FragmentAddEditEmergencyWorkOrderBinding, and it accepts the view model as its only variable.
 * setVariable routes BR.viewModel to setViewModel, which only stores the reference.
 * executeBindings clears the dirty flag and writes nothing to any view. The dirty flag is set by
 * construction and invalidateAll alone, so setting a view model leaves hasPendingBindings
 * unchanged.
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
 * Binding of layout fragment_add_edit_emergency_work_order: its views found by id (and included bindings), with variable(s) viewModel.
 */
public class FragmentAddEditEmergencyWorkOrderBindingImpl extends FragmentAddEditEmergencyWorkOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the parent's parameter order, so the casts read them back in
        // sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edDescription, 1);
        sViewsWithIds.put(R.id.edSuit, 2);
        sViewsWithIds.put(R.id.edUnitNumber, 3);
        sViewsWithIds.put(R.id.ivSuit, 4);
        sViewsWithIds.put(R.id.tiUnitNumber, 5);
    }

    public FragmentAddEditEmergencyWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 through 5, hold the root and the five ids. The count must exceed
        // the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAddEditEmergencyWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange is never given any to react to.
        // A type mismatch with the layout makes a cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. Without this call, mDirtyFlags would keep
        // its all-ones initializer.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not an
        // AddEditEmergencyWorkOrderViewModel (and not null) throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel viewModel) {
        // Stores the reference only, with no dirty bit and no rebind. Nothing in executeBindings
        // reads it, so no view changes when it is set.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing mDirtyFlags is the whole of the work, since this layout binds no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
