/*
 * Declares the 37 view fields of the fragment_payment_report layout and the static inflate and
 * bind entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_report; the overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent(). bind casts the base bind result for
 * the same layout id. The fields are final and public, set once by the protected constructor from
 * the views a subclass finds. Callers read and change those views directly through the fields,
 * since no data values are bound here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_payment_report.
 */
public abstract class FragmentPaymentReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSaveWorkOrderInfo;

    @NonNull
    public final androidx.cardview.widget.CardView cardSavePaymentReport;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBreakupCost;

    /**
     * The three EditText fields (etAmountDue, etAmountPaid and etPaymentReportNotes) are the only
     * views here that take typed input. Reading or writing their text is left to the caller, as
     * the binding sets no values.
     */
    @NonNull
    public final android.widget.EditText etAmountDue;

    @NonNull
    public final android.widget.EditText etAmountPaid;

    @NonNull
    public final android.widget.EditText etPaymentReportNotes;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing this one field shows or hides those views together. Which views it references is
     * set in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCostBreakdown;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Note the casing: ivCollapseCostBreakUp ends in "BreakUp" while ivExpandCostBreakup ends in
     * "Breakup". Code must use these exact spellings, which match the R.id names.
     */
    @NonNull
    public final android.widget.ImageView ivCollapseCostBreakUp;

    @NonNull
    public final android.widget.ImageView ivExpandCostBreakup;

    @NonNull
    public final android.widget.LinearLayout llAmountDue;

    @NonNull
    public final android.widget.LinearLayout llAmountPaid;

    @NonNull
    public final android.widget.LinearLayout llPaymentReportNotes;

    @NonNull
    public final android.widget.TextView tvAmountDueLabel;

    @NonNull
    public final android.widget.TextView tvAmountPaidLabel;

    @NonNull
    public final android.widget.TextView tvCostBreakupLabel;

    /**
     * The TextView fields come in name pairs such as tvLaborCost and tvLaborCostLabel.
     * Alphabetical ordering puts each plain name just before its Label name, in the fields and in
     * the constructor alike.
     */
    @NonNull
    public final android.widget.TextView tvLaborCost;

    @NonNull
    public final android.widget.TextView tvLaborCostLabel;

    @NonNull
    public final android.widget.TextView tvLaborMarkup;

    @NonNull
    public final android.widget.TextView tvLaborMarkupLabel;

    @NonNull
    public final android.widget.TextView tvLaborTax;

    @NonNull
    public final android.widget.TextView tvLaborTaxLabel;

    @NonNull
    public final android.widget.TextView tvMarkupCost;

    @NonNull
    public final android.widget.TextView tvMarkupCostLabel;

    @NonNull
    public final android.widget.TextView tvMaterialsCost;

    @NonNull
    public final android.widget.TextView tvMaterialsCostLabel;

    @NonNull
    public final android.widget.TextView tvMaterialsMarkup;

    @NonNull
    public final android.widget.TextView tvMaterialsMarkupLabel;

    @NonNull
    public final android.widget.TextView tvMaterialsTax;

    @NonNull
    public final android.widget.TextView tvMaterialsTaxLabel;

    /**
     * tvPaymentReportLabel falls between the materials fields and the sales tax fields purely
     * because of alphabetical order, so it also sits mid-list in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvPaymentReportLabel;

    @NonNull
    public final android.widget.TextView tvSalesTax;

    @NonNull
    public final android.widget.TextView tvSalesTaxLabel;

    @NonNull
    public final android.widget.TextView tvSubtotal;

    @NonNull
    public final android.widget.TextView tvSubtotalLabel;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvTotalLabel;

    /**
     * Takes 37 views in the same alphabetical order as the fields, and the caller must match that
     * order exactly. 24 of them are TextViews, so a swapped pair would still compile and cast
     * without error and would only show up as wrong text on screen.
     */
    protected FragmentPaymentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSaveWorkOrderInfo,
            androidx.cardview.widget.CardView cardSavePaymentReport,
            androidx.constraintlayout.widget.ConstraintLayout clBreakupCost,
            android.widget.EditText etAmountDue,
            android.widget.EditText etAmountPaid,
            android.widget.EditText etPaymentReportNotes,
            androidx.constraintlayout.widget.Group groupCostBreakdown,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivCollapseCostBreakUp,
            android.widget.ImageView ivExpandCostBreakup,
            android.widget.LinearLayout llAmountDue,
            android.widget.LinearLayout llAmountPaid,
            android.widget.LinearLayout llPaymentReportNotes,
            android.widget.TextView tvAmountDueLabel,
            android.widget.TextView tvAmountPaidLabel,
            android.widget.TextView tvCostBreakupLabel,
            android.widget.TextView tvLaborCost,
            android.widget.TextView tvLaborCostLabel,
            android.widget.TextView tvLaborMarkup,
            android.widget.TextView tvLaborMarkupLabel,
            android.widget.TextView tvLaborTax,
            android.widget.TextView tvLaborTaxLabel,
            android.widget.TextView tvMarkupCost,
            android.widget.TextView tvMarkupCostLabel,
            android.widget.TextView tvMaterialsCost,
            android.widget.TextView tvMaterialsCostLabel,
            android.widget.TextView tvMaterialsMarkup,
            android.widget.TextView tvMaterialsMarkupLabel,
            android.widget.TextView tvMaterialsTax,
            android.widget.TextView tvMaterialsTaxLabel,
            android.widget.TextView tvPaymentReportLabel,
            android.widget.TextView tvSalesTax,
            android.widget.TextView tvSalesTaxLabel,
            android.widget.TextView tvSubtotal,
            android.widget.TextView tvSubtotalLabel,
            android.widget.TextView tvTotal,
            android.widget.TextView tvTotalLabel) {
        // FragmentPaymentReportBindingImpl passes 0 for _localFieldCount, so the base class
        // observes no objects for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveWorkOrderInfo = btnSaveWorkOrderInfo;
        this.cardSavePaymentReport = cardSavePaymentReport;
        this.clBreakupCost = clBreakupCost;
        this.etAmountDue = etAmountDue;
        this.etAmountPaid = etAmountPaid;
        this.etPaymentReportNotes = etPaymentReportNotes;
        this.groupCostBreakdown = groupCostBreakdown;
        this.ivClose = ivClose;
        this.ivCollapseCostBreakUp = ivCollapseCostBreakUp;
        this.ivExpandCostBreakup = ivExpandCostBreakup;
        this.llAmountDue = llAmountDue;
        this.llAmountPaid = llAmountPaid;
        this.llPaymentReportNotes = llPaymentReportNotes;
        this.tvAmountDueLabel = tvAmountDueLabel;
        this.tvAmountPaidLabel = tvAmountPaidLabel;
        this.tvCostBreakupLabel = tvCostBreakupLabel;
        this.tvLaborCost = tvLaborCost;
        this.tvLaborCostLabel = tvLaborCostLabel;
        this.tvLaborMarkup = tvLaborMarkup;
        this.tvLaborMarkupLabel = tvLaborMarkupLabel;
        this.tvLaborTax = tvLaborTax;
        this.tvLaborTaxLabel = tvLaborTaxLabel;
        this.tvMarkupCost = tvMarkupCost;
        this.tvMarkupCostLabel = tvMarkupCostLabel;
        this.tvMaterialsCost = tvMaterialsCost;
        this.tvMaterialsCostLabel = tvMaterialsCostLabel;
        this.tvMaterialsMarkup = tvMaterialsMarkup;
        this.tvMaterialsMarkupLabel = tvMaterialsMarkupLabel;
        this.tvMaterialsTax = tvMaterialsTax;
        this.tvMaterialsTaxLabel = tvMaterialsTaxLabel;
        this.tvPaymentReportLabel = tvPaymentReportLabel;
        this.tvSalesTax = tvSalesTax;
        this.tvSalesTaxLabel = tvSalesTaxLabel;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalLabel = tvSubtotalLabel;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
    }

    /**
     * Delegates with the default component. attachToRoot true adds the new tree to root; false
     * uses root only for layout parameters.
     */
    @NonNull
    public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls name R.layout.fragment_payment_report, the layout whose views
        // the fields hold.
        return ViewDataBinding.<FragmentPaymentReportBinding>inflateInternal(inflater, R.layout.fragment_payment_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is returned detached, and layout attributes that need a
        // parent are not applied.
        return ViewDataBinding.<FragmentPaymentReportBinding>inflateInternal(inflater, R.layout.fragment_payment_report, null, false, component);
    }

    public static FragmentPaymentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the base bind the view and the layout id, then casts the result to this class. The
        // view must therefore be the root of a fragment_payment_report tree.
        return (FragmentPaymentReportBinding) bind(component, view, R.layout.fragment_payment_report);
    }
}
