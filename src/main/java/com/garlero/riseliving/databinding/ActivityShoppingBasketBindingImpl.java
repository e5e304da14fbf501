/*
 * Looks up the twenty-four shopping basket views by id in one pass over the inflated tree and
 * passes them, cast to their types, to the base constructor. The layout has no includes, variables
 * or observed fields. The dirty flag therefore only records that a rebind is pending, and
 * executeBindings just clears it.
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
 * Binding of layout activity_shopping_basket: its views found by id (and included bindings), with no variables.
 */
public class ActivityShoppingBasketBindingImpl extends ActivityShoppingBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id map drives mapBindings.
        sIncludes = null;
        // Slots 1 to 24, one for each id. Slot 0 is not mapped by id and no field reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.paymentLayout, 3);
        sViewsWithIds.put(R.id.alertLayout, 4);
        sViewsWithIds.put(R.id.btnAlert, 5);
        sViewsWithIds.put(R.id.rvData, 6);
        sViewsWithIds.put(R.id.noProductLayout, 7);
        sViewsWithIds.put(R.id.llCostsInfo, 8);
        sViewsWithIds.put(R.id.llSubtotal, 9);
        sViewsWithIds.put(R.id.tvPriceWithoutFees, 10);
        sViewsWithIds.put(R.id.llCostWithFees, 11);
        sViewsWithIds.put(R.id.tvFees, 12);
        sViewsWithIds.put(R.id.totalDivider, 13);
        sViewsWithIds.put(R.id.llTotal, 14);
        sViewsWithIds.put(R.id.tvTotalPrice, 15);
        sViewsWithIds.put(R.id.btnPayCarts, 16);
        sViewsWithIds.put(R.id.btnPayBankAccount, 17);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 18);
        sViewsWithIds.put(R.id.rvCards, 19);
        sViewsWithIds.put(R.id.rvBankAccounts, 20);
        sViewsWithIds.put(R.id.llAddPayment, 21);
        sViewsWithIds.put(R.id.cbTermsConditions, 22);
        sViewsWithIds.put(R.id.tvTermsConditions, 23);
        sViewsWithIds.put(R.id.btnMakePayment, 24);
    }

    public ActivityShoppingBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 25 covers indexes 0 to 24, so the highest slot, btnMakePayment at 24, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order. For example, the first
        // argument, alertLayout, reads slot 4, and the third, btnMakePayment, reads slot 24. If a
        // view's type changes in the layout, its cast here throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the first pending pass, overwriting the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false once executeBindings has cleared the flag and until the next
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that value with 0x1
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
