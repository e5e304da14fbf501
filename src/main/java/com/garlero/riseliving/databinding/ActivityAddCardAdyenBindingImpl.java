/*
 * Finds the views of activity_add_card_adyen by slot number and tracks whether a rebind is
 * pending. The constructor maps the view tree into a five-slot array, hands the typed slots to the
 * base constructor, links the included billing-address binding and schedules a first rebind. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flag and runs the
 * included binding's pending work.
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
 * Binding of layout activity_add_card_adyen: its views found by id (and included bindings), with no variables.
 */
public class ActivityAddCardAdyenBindingImpl extends ActivityAddCardAdyenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the include, and 2 to 4 are the views mapped
        // below. Index 0 in setIncludes says the include sits under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_adyen_billing_address"},
            new int[] {1},
            new int[] {R.layout.layout_adyen_billing_address});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot. For example, R.id.cardView lands in bindings[3], which the
        // private constructor casts to CardView.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.buttonAddCard, 4);
    }

    public ActivityAddCardAdyenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must cover the highest index the private constructor reads, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddCardAdyenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. So buttonAddCard
        // takes bindings[4] and the include takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.adyen.checkout.card.CardView) bindings[3]
            , (com.garlero.riseliving.databinding.LayoutAdyenBillingAddressBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links the child binding so that its rebind requests go through this binding.
        setContainedBinding(this.includeBillingAddress);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with the
        // single flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation on to the included layout so both rebind in the same pass.
        includeBillingAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending when only the child has work, even if this binding's own flag is
        // 0.
        if (includeBillingAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got 0 local fields, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that invalidateAll uses, then runs the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBillingAddress);
    }

    /**
     * Bit 0x1 is the only flag in use, and any nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
