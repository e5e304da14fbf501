/*
 * Exposes the views of the fragment_staff_workorder_detail layout as typed final fields and
 * carries three bindable variables: a click listener, a WorkOrderItemData and a Boolean for
 * closing-note visibility. The static inflate and bind methods turn a layout inflation or an
 * existing view into an instance through ViewDataBinding, which picks the concrete subclass for
 * the layout. The setters are abstract and left to that subclass, while the getters here only read
 * the protected fields it writes. View fields are assigned once by the constructor and, being
 * final, never change afterwards.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_staff_workorder_detail.
 */
public abstract class FragmentStaffWorkorderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAcceptWorkOrder;

    @NonNull
    public final android.widget.Button btnApproveWorkOrder;

    @NonNull
    public final android.widget.Button btnChangeStatus;

    @NonNull
    public final android.widget.Button btnCompleteCloseWorkOrder;

    @NonNull
    public final android.widget.Button btnDeclineWorkOrder;

    @NonNull
    public final android.widget.Button btnHoldResumeWorkOrderInProgress;

    @NonNull
    public final android.widget.Button btnHoldResumeWorkOrderPending;

    @NonNull
    public final android.widget.Button btnPaymentReport;

    @NonNull
    public final android.widget.Button btnReopenWorkOrder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clActions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmountDue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmountPaid;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClosingNotes;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCompleteCloseCTA;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderInfo;

    @NonNull
    public final android.widget.ImageView ivCall;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAmountDue;

    @NonNull
    public final android.widget.TextView tvAmountDueLabel;

    @NonNull
    public final android.widget.TextView tvAmountPaid;

    @NonNull
    public final android.widget.TextView tvAmountPaidLabel;

    @NonNull
    public final android.widget.TextView tvClosingNote;

    @NonNull
    public final android.widget.TextView tvClosingNotesLabel;

    @NonNull
    public final android.widget.TextView tvWorkOrderCategory;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Holds the work order being displayed; getWorkOrderItem returns whatever the last setter call
     * stored, including null when no item was set.
     */
    @Bindable
    protected com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData mWorkOrderItem;

    /**
     * A boxed Boolean, so three states are possible: true, false and null, where null is what a
     * fresh binding holds before the setter is called.
     */
    @Bindable
    protected java.lang.Boolean mIsClosingNotesVisibleToStaff;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, which uses the
     * count to size its tracking of observable fields, and then stores each view argument in the
     * field of the same name.
     */
    protected FragmentStaffWorkorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAcceptWorkOrder,
            android.widget.Button btnApproveWorkOrder,
            android.widget.Button btnChangeStatus,
            android.widget.Button btnCompleteCloseWorkOrder,
            android.widget.Button btnDeclineWorkOrder,
            android.widget.Button btnHoldResumeWorkOrderInProgress,
            android.widget.Button btnHoldResumeWorkOrderPending,
            android.widget.Button btnPaymentReport,
            android.widget.Button btnReopenWorkOrder,
            androidx.constraintlayout.widget.ConstraintLayout clActions,
            androidx.constraintlayout.widget.ConstraintLayout clAmountDue,
            androidx.constraintlayout.widget.ConstraintLayout clAmountPaid,
            androidx.constraintlayout.widget.ConstraintLayout clClosingNotes,
            androidx.constraintlayout.widget.ConstraintLayout clCompleteCloseCTA,
            androidx.constraintlayout.widget.ConstraintLayout clHeaderInfo,
            android.widget.ImageView ivCall,
            android.widget.ImageView ivClose,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAmountDue,
            android.widget.TextView tvAmountDueLabel,
            android.widget.TextView tvAmountPaid,
            android.widget.TextView tvAmountPaidLabel,
            android.widget.TextView tvClosingNote,
            android.widget.TextView tvClosingNotesLabel,
            android.widget.TextView tvWorkOrderCategory,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcceptWorkOrder = btnAcceptWorkOrder;
        this.btnApproveWorkOrder = btnApproveWorkOrder;
        this.btnChangeStatus = btnChangeStatus;
        this.btnCompleteCloseWorkOrder = btnCompleteCloseWorkOrder;
        this.btnDeclineWorkOrder = btnDeclineWorkOrder;
        this.btnHoldResumeWorkOrderInProgress = btnHoldResumeWorkOrderInProgress;
        this.btnHoldResumeWorkOrderPending = btnHoldResumeWorkOrderPending;
        this.btnPaymentReport = btnPaymentReport;
        this.btnReopenWorkOrder = btnReopenWorkOrder;
        this.clActions = clActions;
        this.clAmountDue = clAmountDue;
        this.clAmountPaid = clAmountPaid;
        this.clClosingNotes = clClosingNotes;
        this.clCompleteCloseCTA = clCompleteCloseCTA;
        this.clHeaderInfo = clHeaderInfo;
        this.ivCall = ivCall;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.tvAmountDue = tvAmountDue;
        this.tvAmountDueLabel = tvAmountDueLabel;
        this.tvAmountPaid = tvAmountPaid;
        this.tvAmountPaidLabel = tvAmountPaidLabel;
        this.tvClosingNote = tvClosingNote;
        this.tvClosingNotesLabel = tvClosingNotesLabel;
        this.tvWorkOrderCategory = tvWorkOrderCategory;
        this.vpPager = vpPager;
    }

    /**
     * Abstract, so how mClickListener is updated and whether a rebind follows depend on the
     * concrete subclass; the getter below only reads the field.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored listener directly, null until setClickListener has run.
        return mClickListener;
    }

    public abstract void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem);

    @Nullable
    public com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData getWorkOrderItem() {
        return mWorkOrderItem;
    }

    public abstract void setIsClosingNotesVisibleToStaff(@Nullable java.lang.Boolean isClosingNotesVisibleToStaff);

    @Nullable
    public java.lang.Boolean getIsClosingNotesVisibleToStaff() {
        return mIsClosingNotesVisibleToStaff;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload, so the result uses
     * whatever component the app set globally, which may be none.
     */
    @NonNull
    public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_staff_workorder_detail through inflateInternal; with attachToRoot
     * true the new view is added to root, otherwise root only supplies layout parameters,
     * following LayoutInflater's rules.
     */
    @NonNull
    @Deprecated
    public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStaffWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_workorder_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false, using the given
     * component.
     */
    @NonNull
    @Deprecated
    public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStaffWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_workorder_detail, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentStaffWorkorderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaffWorkorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_staff_workorder_detail, since the base
        // bind looks up the binding by that layout id.
        return (FragmentStaffWorkorderDetailBinding) bind(component, view, R.layout.fragment_staff_workorder_detail);
    }
}
