/*
 * Declares the binding type for fragment_estimate_report_detail: fourteen views fixed at
 * construction and two bindable variables, a click listener and an Estimation. Getters read the
 * stored fields. The abstract setters are implemented to store the value, mark the binding dirty
 * and schedule a rebind, after which the approve and reject buttons take the listener and the
 * notes view takes the estimate's notes. Each inflate and bind overload lands in inflateInternal
 * or the base bind with this layout's id, and the short forms use DataBindingUtil's default
 * component.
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
 * Binding of layout fragment_estimate_report_detail.
 */
public abstract class FragmentEstimateReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddEstimateReport;

    @NonNull
    public final android.widget.Button btnApproveEstimate;

    @NonNull
    public final android.widget.Button btnRejectEstimate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEstimateApproval;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEstimateApprovalCTA;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStatus;

    @NonNull
    public final android.widget.ImageView ivRejected;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttachment;

    @NonNull
    public final android.widget.TextView tvEstimateStatus;

    @NonNull
    public final android.widget.TextView tvEstimateStatusMessage;

    @NonNull
    public final android.widget.TextView tvEstimatedNotes;

    @NonNull
    public final android.widget.TextView tvEstimatedTime;

    @NonNull
    public final android.widget.TextView tvLaborAmount;

    @NonNull
    public final android.widget.TextView tvMaterialAmount;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.garlero.riseliving.models.common.tasks.estimation.Estimation mEstimateReport;

    /**
     * Parameters follow name order; the subclass takes each from its view-map index, for example
     * tvMaterialAmount from index 14, the last of 15 slots.
     */
    protected FragmentEstimateReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddEstimateReport,
            android.widget.Button btnApproveEstimate,
            android.widget.Button btnRejectEstimate,
            androidx.constraintlayout.widget.ConstraintLayout clEstimateApproval,
            androidx.constraintlayout.widget.ConstraintLayout clEstimateApprovalCTA,
            androidx.constraintlayout.widget.ConstraintLayout clStatus,
            android.widget.ImageView ivRejected,
            androidx.recyclerview.widget.RecyclerView rvAttachment,
            android.widget.TextView tvEstimateStatus,
            android.widget.TextView tvEstimateStatusMessage,
            android.widget.TextView tvEstimatedNotes,
            android.widget.TextView tvEstimatedTime,
            android.widget.TextView tvLaborAmount,
            android.widget.TextView tvMaterialAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddEstimateReport = btnAddEstimateReport;
        this.btnApproveEstimate = btnApproveEstimate;
        this.btnRejectEstimate = btnRejectEstimate;
        this.clEstimateApproval = clEstimateApproval;
        this.clEstimateApprovalCTA = clEstimateApprovalCTA;
        this.clStatus = clStatus;
        this.ivRejected = ivRejected;
        this.rvAttachment = rvAttachment;
        this.tvEstimateStatus = tvEstimateStatus;
        this.tvEstimateStatusMessage = tvEstimateStatusMessage;
        this.tvEstimatedNotes = tvEstimatedNotes;
        this.tvEstimatedTime = tvEstimatedTime;
        this.tvLaborAmount = tvLaborAmount;
        this.tvMaterialAmount = tvMaterialAmount;
    }

    /**
     * Implemented to store the listener and request a rebind; null removes the handler from both
     * buttons on the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implemented to store the estimate and request a rebind, after which its notes replace the
     * text of tvEstimatedNotes.
     */
    public abstract void setEstimateReport(@Nullable com.garlero.riseliving.models.common.tasks.estimation.Estimation estimateReport);

    @Nullable
    public com.garlero.riseliving.models.common.tasks.estimation.Estimation getEstimateReport() {
        return mEstimateReport;
    }

    @NonNull
    public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEstimateReportDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_report_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflate(inflater, null, false) with the given component: no parent and no
        // attach.
        return ViewDataBinding.<FragmentEstimateReportDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_report_detail, null, false, component);
    }

    public static FragmentEstimateReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEstimateReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by handing this layout's id to the base bind and casting
        // the result.
        return (FragmentEstimateReportDetailBinding) bind(component, view, R.layout.fragment_estimate_report_detail);
    }
}
