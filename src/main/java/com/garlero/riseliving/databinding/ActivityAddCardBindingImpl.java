/*
 * Maps the activity_add_card view tree into ten slots, casts each one to its field type for the
 * base constructor, and keeps one dirty flag that decides whether a rebind is pending. The
 * included billing-info binding is linked as a child. Invalidation, pending checks and execution
 * each handle this binding's own flag first, then pass through to the child. Nothing is bound from
 * data, so a rebind only clears state.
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
 * Binding of layout activity_add_card: its views found by id (and included bindings), with no variables.
 */
public class ActivityAddCardBindingImpl extends ActivityAddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: the root at 0, the billing-info include at 1 under the root, and
        // view ids in slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_info"},
            new int[] {1},
            new int[] {R.layout.layout_billing_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvinfo, 3);
        // For example, R.id.cardInputWidget goes to slot 4, which is cast to CardInputWidget and
        // passed second to the base constructor.
        sViewsWithIds.put(R.id.cardInputWidget, 4);
        sViewsWithIds.put(R.id.layoutEdit, 5);
        sViewsWithIds.put(R.id.tvCardNumber, 6);
        sViewsWithIds.put(R.id.etExpiryDate, 7);
        sViewsWithIds.put(R.id.etHolderName, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }

    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array, and the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the field list, so btnSubmit, the first argument, comes from the
        // last slot, 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.stripe.android.view.CardInputWidget) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.garlero.riseliving.databinding.LayoutBillingInfoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the child report its rebind requests through this binding.
        setContainedBinding(this.layoutBillingInfo);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation down so the child rebinds in the same pass.
        layoutBillingInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty child still reports pending work.
        if (layoutBillingInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so callers get false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running the child's pending bindings is the only real work of a pass.
        executeBindingsOn(layoutBillingInfo);
    }

    /**
     * Starts as all ones, is reset to 0x1 by the constructor's invalidateAll, and becomes 0 after
     * a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
