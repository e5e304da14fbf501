/*
 * Declares typed view references and two bindable variables, a click listener and a
 * WorkOrderItemData, for the fragment_workorder_activity_tab layout. A concrete subclass maps the
 * inflated tree, passes every id-bearing view and the nested comment binding into the constructor,
 * and implements the two abstract setters. The getters here return the protected fields those
 * setters write. Static inflate and bind overloads create or attach an instance, and those without
 * a component argument pass DataBindingUtil's default component to the deprecated ones. All view
 * fields are final, so one instance stays tied to the single tree it was built from.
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
 * Binding of layout fragment_workorder_activity_tab.
 */
public abstract class FragmentWorkorderActivityTabBinding extends ViewDataBinding {
    /**
     * ConstraintLayout is a ViewGroup, so a property such as visibility set on one of the
     * seventeen containers from here through clTask also affects every view laid out inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApprovalStatus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApprovedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAssignedTo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClosedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEstimateReport;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEstimateReportTask;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLabor;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMaterial;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnHoldPending;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnHoldProgress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRejectedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReopenedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clResumedPending;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clResumedProgress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubmittedDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTask;

    /**
     * Not a View but the binding object of an included layout. Reach its views through its own
     * fields and its root view through getRoot().
     */
    @NonNull
    public final com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout;

    /**
     * Distinct from the seventeen cl containers; it is a separate ConstraintLayout field with its
     * own id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.view.View divider;

    /**
     * A FragmentContainerView hosts fragments added through a FragmentManager; this class only
     * holds the reference and adds nothing to it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcViewComment;

    /**
     * The four ImageView fields here are plain references; nothing in this class attaches
     * listeners to them, even though a click listener variable is declared below.
     */
    @NonNull
    public final android.widget.ImageView ivAddEstimate;

    @NonNull
    public final android.widget.ImageView ivAddLabor;

    @NonNull
    public final android.widget.ImageView ivAddMaterial;

    @NonNull
    public final android.widget.ImageView ivAddTask;

    /**
     * Typed as NestedScrollView, unlike the valet details layout, whose nestedScroll slot holds an
     * ObservableScrollView. The two fields share only a name.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    /**
     * tvActivity and tvNewComment are plain TextView fields while the other tv fields are
     * AppCompatTextView. Since AppCompatTextView extends TextView, a TextView variable can hold
     * any of them.
     */
    @NonNull
    public final android.widget.TextView tvActivity;

    /**
     * Most values come as a pair of fields, the value view and a matching Label view;
     * tvRejectedReason and tvRequested have no Label partner.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovalStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovalStatusLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovedDateLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssignedTo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssignedToLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClosedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClosedDateLabel;

    @NonNull
    public final android.widget.TextView tvNewComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnHoldPending;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnHoldPendingLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnHoldProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnHoldProgressLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRejectedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRejectedDateLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRejectedReason;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReopenedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReopenedDateLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequested;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResumedPending;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResumedPendingLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResumedProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResumedProgressLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartedDateLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubmittedDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubmittedDateLabel;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Holds the last WorkOrderItemData passed to setWorkOrderItem; it is null until a value is
     * set, and the setter also accepts null.
     */
    @Bindable
    protected com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData mWorkOrderItem;

    /**
     * The parameters are positional and many share a type, so a subclass that swaps two
     * ConstraintLayouts or two AppCompatTextViews still compiles but binds each view to the wrong
     * field.
     */
    protected FragmentWorkorderActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clApprovalStatus,
            androidx.constraintlayout.widget.ConstraintLayout clApprovedDate,
            androidx.constraintlayout.widget.ConstraintLayout clAssignedTo,
            androidx.constraintlayout.widget.ConstraintLayout clClosedDate,
            androidx.constraintlayout.widget.ConstraintLayout clEstimateReport,
            androidx.constraintlayout.widget.ConstraintLayout clEstimateReportTask,
            androidx.constraintlayout.widget.ConstraintLayout clLabor,
            androidx.constraintlayout.widget.ConstraintLayout clMaterial,
            androidx.constraintlayout.widget.ConstraintLayout clOnHoldPending,
            androidx.constraintlayout.widget.ConstraintLayout clOnHoldProgress,
            androidx.constraintlayout.widget.ConstraintLayout clRejectedDate,
            androidx.constraintlayout.widget.ConstraintLayout clReopenedDate,
            androidx.constraintlayout.widget.ConstraintLayout clResumedPending,
            androidx.constraintlayout.widget.ConstraintLayout clResumedProgress,
            androidx.constraintlayout.widget.ConstraintLayout clStartedDate,
            androidx.constraintlayout.widget.ConstraintLayout clSubmittedDate,
            androidx.constraintlayout.widget.ConstraintLayout clTask,
            com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.view.View divider,
            androidx.fragment.app.FragmentContainerView fcViewComment,
            android.widget.ImageView ivAddEstimate,
            android.widget.ImageView ivAddLabor,
            android.widget.ImageView ivAddMaterial,
            android.widget.ImageView ivAddTask,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.TextView tvActivity,
            androidx.appcompat.widget.AppCompatTextView tvApprovalStatus,
            androidx.appcompat.widget.AppCompatTextView tvApprovalStatusLabel,
            androidx.appcompat.widget.AppCompatTextView tvApprovedDate,
            androidx.appcompat.widget.AppCompatTextView tvApprovedDateLabel,
            androidx.appcompat.widget.AppCompatTextView tvAssignedTo,
            androidx.appcompat.widget.AppCompatTextView tvAssignedToLabel,
            androidx.appcompat.widget.AppCompatTextView tvClosedDate,
            androidx.appcompat.widget.AppCompatTextView tvClosedDateLabel,
            android.widget.TextView tvNewComment,
            androidx.appcompat.widget.AppCompatTextView tvOnHoldPending,
            androidx.appcompat.widget.AppCompatTextView tvOnHoldPendingLabel,
            androidx.appcompat.widget.AppCompatTextView tvOnHoldProgress,
            androidx.appcompat.widget.AppCompatTextView tvOnHoldProgressLabel,
            androidx.appcompat.widget.AppCompatTextView tvRejectedDate,
            androidx.appcompat.widget.AppCompatTextView tvRejectedDateLabel,
            androidx.appcompat.widget.AppCompatTextView tvRejectedReason,
            androidx.appcompat.widget.AppCompatTextView tvReopenedDate,
            androidx.appcompat.widget.AppCompatTextView tvReopenedDateLabel,
            androidx.appcompat.widget.AppCompatTextView tvRequested,
            androidx.appcompat.widget.AppCompatTextView tvResumedPending,
            androidx.appcompat.widget.AppCompatTextView tvResumedPendingLabel,
            androidx.appcompat.widget.AppCompatTextView tvResumedProgress,
            androidx.appcompat.widget.AppCompatTextView tvResumedProgressLabel,
            androidx.appcompat.widget.AppCompatTextView tvStartedDate,
            androidx.appcompat.widget.AppCompatTextView tvStartedDateLabel,
            androidx.appcompat.widget.AppCompatTextView tvSubmittedDate,
            androidx.appcompat.widget.AppCompatTextView tvSubmittedDateLabel) {
        // The base class receives the component, root and count of observed local fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and stored as passed; none of the arguments is checked here.
        this.clApprovalStatus = clApprovalStatus;
        this.clApprovedDate = clApprovedDate;
        this.clAssignedTo = clAssignedTo;
        this.clClosedDate = clClosedDate;
        this.clEstimateReport = clEstimateReport;
        this.clEstimateReportTask = clEstimateReportTask;
        this.clLabor = clLabor;
        this.clMaterial = clMaterial;
        this.clOnHoldPending = clOnHoldPending;
        this.clOnHoldProgress = clOnHoldProgress;
        this.clRejectedDate = clRejectedDate;
        this.clReopenedDate = clReopenedDate;
        this.clResumedPending = clResumedPending;
        this.clResumedProgress = clResumedProgress;
        this.clStartedDate = clStartedDate;
        this.clSubmittedDate = clSubmittedDate;
        this.clTask = clTask;
        this.commentLayout = commentLayout;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.fcViewComment = fcViewComment;
        this.ivAddEstimate = ivAddEstimate;
        this.ivAddLabor = ivAddLabor;
        this.ivAddMaterial = ivAddMaterial;
        this.ivAddTask = ivAddTask;
        this.nestedScroll = nestedScroll;
        this.tvActivity = tvActivity;
        this.tvApprovalStatus = tvApprovalStatus;
        this.tvApprovalStatusLabel = tvApprovalStatusLabel;
        this.tvApprovedDate = tvApprovedDate;
        this.tvApprovedDateLabel = tvApprovedDateLabel;
        this.tvAssignedTo = tvAssignedTo;
        this.tvAssignedToLabel = tvAssignedToLabel;
        this.tvClosedDate = tvClosedDate;
        this.tvClosedDateLabel = tvClosedDateLabel;
        this.tvNewComment = tvNewComment;
        this.tvOnHoldPending = tvOnHoldPending;
        this.tvOnHoldPendingLabel = tvOnHoldPendingLabel;
        this.tvOnHoldProgress = tvOnHoldProgress;
        this.tvOnHoldProgressLabel = tvOnHoldProgressLabel;
        this.tvRejectedDate = tvRejectedDate;
        this.tvRejectedDateLabel = tvRejectedDateLabel;
        this.tvRejectedReason = tvRejectedReason;
        this.tvReopenedDate = tvReopenedDate;
        this.tvReopenedDateLabel = tvReopenedDateLabel;
        this.tvRequested = tvRequested;
        this.tvResumedPending = tvResumedPending;
        this.tvResumedPendingLabel = tvResumedPendingLabel;
        this.tvResumedProgress = tvResumedProgress;
        this.tvResumedProgressLabel = tvResumedProgressLabel;
        this.tvStartedDate = tvStartedDate;
        this.tvStartedDateLabel = tvStartedDateLabel;
        this.tvSubmittedDate = tvSubmittedDate;
        this.tvSubmittedDateLabel = tvSubmittedDateLabel;
    }

    /**
     * Abstract; the subclass stores the value in mClickListener and decides when the views pick it
     * up.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored field as is, which is null until a listener has been set.
        return mClickListener;
    }

    public abstract void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem);

    @Nullable
    public com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData getWorkOrderItem() {
        // Reads the field directly without taking any lock.
        return mWorkOrderItem;
    }

    @NonNull
    public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; when root is null, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_workorder_activity_tab with the given component, and the result is
        // cast to this type, so the layout id and the class must stay matched.
        return ViewDataBinding.<FragmentWorkorderActivityTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_activity_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the caller must add the returned tree to a container, and the root's
        // XML layout parameters are not applied.
        return ViewDataBinding.<FragmentWorkorderActivityTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_activity_tab, null, false, component);
    }

    public static FragmentWorkorderActivityTabBinding bind(@NonNull View view) {
        // Creates a binding for a tree already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkorderActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_workorder_activity_tab tree; the binding
        // then reuses that tree's views rather than inflating new ones.
        return (FragmentWorkorderActivityTabBinding) bind(component, view, R.layout.fragment_workorder_activity_tab);
    }
}
