/*
 * Concrete binding for activity_specify_amount that finds the layout's views by id and keeps one
 * dirty flag, with no variables or expressions. The constructor runs mapBindings over the root,
 * which fills an 18-slot array using the id-to-slot table built in the static block. It then casts
 * those slots into the superclass fields. Afterwards it tags the root with this binding and marks
 * it dirty. invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
 * under this object's lock.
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
 * Binding of layout activity_specify_amount: its views found by id (and included bindings), with no variables.
 */
public class ActivitySpecifyAmountBindingImpl extends ActivitySpecifyAmountBinding {

    /**
     * Null because the layout has no included bindings. mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.etAmount maps to
        // 3, so the view found with that id is stored at bindings[3] and later passed on as
        // etAmount. No id is mapped to slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvOutstandingAmount, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.llPayButtons, 4);
        sViewsWithIds.put(R.id.btnPayViaCard, 5);
        sViewsWithIds.put(R.id.btnPayViaBankAccount, 6);
        sViewsWithIds.put(R.id.tvInfoAboutCreditCards, 7);
        sViewsWithIds.put(R.id.rvCreditCards, 8);
        sViewsWithIds.put(R.id.btnManageCards, 9);
        sViewsWithIds.put(R.id.tvInfoAboutBankAccounts, 10);
        sViewsWithIds.put(R.id.rvBankAccounts, 11);
        sViewsWithIds.put(R.id.btnManageBankAccounts, 12);
        sViewsWithIds.put(R.id.tvNote, 13);
        sViewsWithIds.put(R.id.tvAmountToPay, 14);
        sViewsWithIds.put(R.id.cbTermsConditions, 15);
        sViewsWithIds.put(R.id.tvTermsConditions, 16);
        sViewsWithIds.put(R.id.btnMakePayment, 17);
    }

    public ActivitySpecifyAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slots 1 to 17 from the table plus slot 0. The count must cover
        // the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySpecifyAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. btnMakePayment comes
        // first from slot 17, and etAmount comes from slot 3. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[16]
            );
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and narrows the flags to 1
        // before scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings. The flag is set first,
        // under the lock, so that pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass. Afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The initializer runs once super returns, and the constructor's
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
