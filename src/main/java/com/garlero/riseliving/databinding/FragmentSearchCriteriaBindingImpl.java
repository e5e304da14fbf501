/*
 * Concrete binding for fragment_search_criteria, the only binding in this set that contains an
 * included layout. Its constructor lets mapBindings fill a 48-slot array: slot 0 for the root,
 * slot 1 for the layout_package_search include, and slots 2 to 47 for the views with ids. It
 * passes them to the superclass, links the include as a contained binding and schedules a first
 * rebind. With no variables of its own, invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's single dirty flag and then forward to the included binding.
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
 * Binding of layout fragment_search_criteria: its views found by id (and included bindings), with no variables.
 */
public class FragmentSearchCriteriaBindingImpl extends FragmentSearchCriteriaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 48 matches the bindings array; setIncludes(0, ...) places the include under the
        // view in slot 0, the root, with its binding in slot 1 and layout
        // R.layout.layout_package_search.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0,
            new String[] {"layout_package_search"},
            new int[] {1},
            new int[] {R.layout.layout_package_search});
        // Maps each view id to its slot; numbering starts at 2 because 0 and 1 are taken by the
        // root and the include, and the last id, viewBottom, takes slot 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvApprovalStatuses, 2);
        sViewsWithIds.put(R.id.rvCheckbox, 3);
        sViewsWithIds.put(R.id.rlAssignegTo, 4);
        sViewsWithIds.put(R.id.checkAllLayout, 5);
        sViewsWithIds.put(R.id.edWOCategory, 6);
        sViewsWithIds.put(R.id.edWOProblem, 7);
        sViewsWithIds.put(R.id.clApprovalStatusWO, 8);
        sViewsWithIds.put(R.id.clDueDateStartDate, 9);
        sViewsWithIds.put(R.id.clDueDateEndDate, 10);
        sViewsWithIds.put(R.id.tvDueDateStartDate, 11);
        sViewsWithIds.put(R.id.tvDueDateEndDate, 12);
        sViewsWithIds.put(R.id.clPropertiesWO, 13);
        sViewsWithIds.put(R.id.clWOCategory, 14);
        sViewsWithIds.put(R.id.clWOProblem, 15);
        sViewsWithIds.put(R.id.tilYardiWorkOrderId, 16);
        sViewsWithIds.put(R.id.tiServiceId, 17);
        sViewsWithIds.put(R.id.tvProperties, 18);
        sViewsWithIds.put(R.id.ivWOCategory, 19);
        sViewsWithIds.put(R.id.ivWOProblem, 20);
        sViewsWithIds.put(R.id.etUnitNumber, 21);
        sViewsWithIds.put(R.id.etServiceId, 22);
        sViewsWithIds.put(R.id.tvStartDate, 23);
        sViewsWithIds.put(R.id.tvEndDate, 24);
        sViewsWithIds.put(R.id.tilUnitNumber, 25);
        sViewsWithIds.put(R.id.tvCreatedBy, 26);
        sViewsWithIds.put(R.id.tvAssignegTo, 27);
        sViewsWithIds.put(R.id.clStartDate, 28);
        sViewsWithIds.put(R.id.clEndDate, 29);
        sViewsWithIds.put(R.id.ivUnitNumber, 30);
        sViewsWithIds.put(R.id.ivBack, 31);
        sViewsWithIds.put(R.id.btnApply, 32);
        sViewsWithIds.put(R.id.sbSwitchAll, 33);
        sViewsWithIds.put(R.id.etYardiWorkOrderId, 34);
        sViewsWithIds.put(R.id.rlCreatedBy, 35);
        sViewsWithIds.put(R.id.btnReset, 36);
        sViewsWithIds.put(R.id.checkAll, 37);
        sViewsWithIds.put(R.id.clCTAButton, 38);
        sViewsWithIds.put(R.id.clCategory, 39);
        sViewsWithIds.put(R.id.clPackageSearch, 40);
        sViewsWithIds.put(R.id.etCategory, 41);
        sViewsWithIds.put(R.id.ivCategory, 42);
        sViewsWithIds.put(R.id.ivCheckAllSeparator, 43);
        sViewsWithIds.put(R.id.rlSearchParent, 44);
        sViewsWithIds.put(R.id.tvCheckAll, 45);
        sViewsWithIds.put(R.id.tvCheckAllOrTap, 46);
        sViewsWithIds.put(R.id.viewBottom, 47);
    }

    public FragmentSearchCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 48 must cover slot 47, the highest index used in the maps above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FragmentSearchCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the map above, in the superclass's alphabetical parameter order:
        // btnApply is slot 32, btnReset is slot 36, and layoutPackageSearch, a binding rather than
        // a view, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[41]
            , (android.widget.EditText) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (LayoutPackageSearchBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[47]
            );
        // Registers this binding as the include's container, so rebind requests from
        // layoutPackageSearch go through this one; it must follow super(), where the field is
        // assigned.
        setContainedBinding(this.layoutPackageSearch);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones starting value with 0x1, and
        // also invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
        layoutPackageSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers checking this binding see
        // both.
        if (layoutPackageSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, since this binding declares none.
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
        // Clears the flag first, then runs the include's pending bindings; without this call the
        // include's views would not be refreshed when this binding executes.
        executeBindingsOn(layoutPackageSearch);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
