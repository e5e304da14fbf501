/*
 * Finds the 37 views of the fragment_payment_report layout by id and hands them to
 * FragmentPaymentReportBinding, for a layout with no variables. The static block maps each id to a
 * slot from 1 to 37. The public constructor lets mapBindings fill a 38-slot array from the root,
 * and the private one casts each slot into the matching superclass parameter. After construction,
 * the only state is a dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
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
 * Binding of layout fragment_payment_report: its views found by id (and included bindings), with no variables.
 */
public class FragmentPaymentReportBindingImpl extends FragmentPaymentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are listed, from 1 to 37. With the array size 38 passed
        // below, slot 0 is assigned to no id.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvPaymentReportLabel, 2);
        sViewsWithIds.put(R.id.llPaymentReportNotes, 3);
        sViewsWithIds.put(R.id.etPaymentReportNotes, 4);
        sViewsWithIds.put(R.id.tvAmountPaidLabel, 5);
        sViewsWithIds.put(R.id.llAmountPaid, 6);
        sViewsWithIds.put(R.id.etAmountPaid, 7);
        sViewsWithIds.put(R.id.tvAmountDueLabel, 8);
        sViewsWithIds.put(R.id.llAmountDue, 9);
        sViewsWithIds.put(R.id.etAmountDue, 10);
        sViewsWithIds.put(R.id.groupCostBreakdown, 11);
        sViewsWithIds.put(R.id.ivExpandCostBreakup, 12);
        sViewsWithIds.put(R.id.ivCollapseCostBreakUp, 13);
        sViewsWithIds.put(R.id.tvCostBreakupLabel, 14);
        sViewsWithIds.put(R.id.clBreakupCost, 15);
        sViewsWithIds.put(R.id.tvLaborCostLabel, 16);
        sViewsWithIds.put(R.id.tvLaborCost, 17);
        sViewsWithIds.put(R.id.tvLaborTaxLabel, 18);
        sViewsWithIds.put(R.id.tvLaborTax, 19);
        sViewsWithIds.put(R.id.tvLaborMarkupLabel, 20);
        sViewsWithIds.put(R.id.tvLaborMarkup, 21);
        sViewsWithIds.put(R.id.tvMaterialsCostLabel, 22);
        sViewsWithIds.put(R.id.tvMaterialsCost, 23);
        sViewsWithIds.put(R.id.tvMaterialsTaxLabel, 24);
        sViewsWithIds.put(R.id.tvMaterialsTax, 25);
        sViewsWithIds.put(R.id.tvMaterialsMarkupLabel, 26);
        sViewsWithIds.put(R.id.tvMaterialsMarkup, 27);
        sViewsWithIds.put(R.id.tvSubtotalLabel, 28);
        sViewsWithIds.put(R.id.tvSubtotal, 29);
        sViewsWithIds.put(R.id.tvSalesTaxLabel, 30);
        sViewsWithIds.put(R.id.tvSalesTax, 31);
        sViewsWithIds.put(R.id.tvMarkupCostLabel, 32);
        sViewsWithIds.put(R.id.tvMarkupCost, 33);
        sViewsWithIds.put(R.id.tvTotalLabel, 34);
        sViewsWithIds.put(R.id.tvTotal, 35);
        sViewsWithIds.put(R.id.cardSavePaymentReport, 36);
        sViewsWithIds.put(R.id.btnSaveWorkOrderInfo, 37);
    }

    public FragmentPaymentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size mapBindings allocates, one more than the highest slot, 37. Adding a
        // view takes a new put with the next slot, a larger size here and a new cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, while slots follow the
        // listing order above. For example, btnSaveWorkOrderInfo is the first argument but reads
        // slot 37, and ivClose reads slot 1. A view whose type differs from its cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        // setRootTag stores this binding on the root view. invalidateAll then sets the dirty flag
        // to 1 and calls requestRebind so that executeBindings will run.
        setRootTag(root);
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
        // Reports true from construction until executeBindings clears the flag, and again after
        // each invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding keeps no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view is written to, since no values come from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set. The initializer runs right after super returns, so invalidateAll
     * in the constructor overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
