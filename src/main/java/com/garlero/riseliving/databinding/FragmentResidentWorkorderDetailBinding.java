/*
 * Declares the binding for the work-order detail layout. It holds typed references to the layout's
 * views and three bindable variables: a click listener, an approver flag and the work-order item.
 * The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which pass R.layout.fragment_resident_workorder_detail to
 * ViewDataBinding. The constructor gives the component, root and local field count to
 * ViewDataBinding, then stores every view reference. Each variable is set through an abstract
 * setter, so a concrete subclass decides how a new value reaches the views, while the getters only
 * read the m-prefixed fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass must
 * implement them and supply every constructor argument.
 */
public abstract class FragmentResidentWorkorderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApproveWorkOrderEstimate;

  @NonNull
  public final Button btnDeclineWorkOrderEstimate;

  @NonNull
  public final Button btnResidentApproverApproveWorkOrder;

  @NonNull
  public final Button btnResidentApproverDeclineWorkOrder;

  @NonNull
  public final Button btnTenantApproveWorkOrder;

  @NonNull
  public final Button btnTenantDeclineWorkOrder;

  /**
   * Fields with the cl prefix are ConstraintLayout sections that group related labels and values,
   * for example clAmountDue next to tvAmountDue and tvAmountDueLabel.
   */
  @NonNull
  public final ConstraintLayout clAmountDue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clEstimatedNotes;

  @NonNull
  public final ConstraintLayout clEstimatedTime;

  @NonNull
  public final ConstraintLayout clHeaderInfo;

  @NonNull
  public final ConstraintLayout clIdDescription;

  @NonNull
  public final ConstraintLayout clLaborAmount;

  @NonNull
  public final ConstraintLayout clMaterialAmount;

  @NonNull
  public final ConstraintLayout clProblem;

  @NonNull
  public final ConstraintLayout clRatingView;

  @NonNull
  public final ConstraintLayout clRejection;

  @NonNull
  public final ConstraintLayout clRejectionReason;

  @NonNull
  public final ConstraintLayout clResidentApproval;

  @NonNull
  public final ConstraintLayout clSubTenant;

  @NonNull
  public final ConstraintLayout clTenantApproval;

  @NonNull
  public final ConstraintLayout clTotalAmount;

  @NonNull
  public final ConstraintLayout clWorkOrderApproval;

  @NonNull
  public final ConstraintLayout clWorkOrderEstimates;

  @NonNull
  public final ConstraintLayout clYardiWorkOrderId;

  /**
   * This is a nested binding rather than a view, so views inside the comment layout are reached
   * through its own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  /**
   * A FragmentContainerView, so it hosts a fragment rather than views that this binding fills in.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatRatingBar rbWorkOrderRating;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Three RecyclerViews hold attachments, estimate attachments and photos; nothing in this class
   * sets their adapters or layout managers.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvEstimateAttachment;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountDueLabel;

  @NonNull
  public final AppCompatTextView tvApprovalRequired;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLabel;

  @NonNull
  public final TextView tvEstimateLabel;

  @NonNull
  public final AppCompatTextView tvEstimateReportStatus;

  @NonNull
  public final TextView tvEstimatedNotes;

  @NonNull
  public final TextView tvEstimatedNotesLabel;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvEstimatedTimeLabel;

  @NonNull
  public final TextView tvLaborAmount;

  @NonNull
  public final TextView tvLaborLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  @NonNull
  public final TextView tvMaterialAmount;

  @NonNull
  public final TextView tvMaterialLabel;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRejectionDate;

  @NonNull
  public final AppCompatTextView tvRejectionDateLabel;

  @NonNull
  public final AppCompatTextView tvRejectionReason;

  @NonNull
  public final AppCompatTextView tvRejectionReasonLabel;

  @NonNull
  public final AppCompatTextView tvRequestedLabel;

  @NonNull
  public final AppCompatTextView tvSubTenant;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvUploadAttachment;

  @NonNull
  public final TextView tvWorkOrderCategory;

  @NonNull
  public final AppCompatTextView tvWorkOrderId;

  @NonNull
  public final AppCompatTextView tvWorkOrderIdLabel;

  @NonNull
  public final AppCompatTextView tvWorkOrderStatus;

  @NonNull
  public final AppCompatTextView tvYardiId;

  @NonNull
  public final AppCompatTextView tvYardiIdLabel;

  @NonNull
  public final View viewBottomDivider;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false; any code that unboxes it must
   * allow for null.
   */
  @Bindable
  public Boolean mIsWorkOrderApprover;

  /**
   * Backing field for workOrderItem, returned unchanged by getWorkOrderItem and nullable there.
   */
  @Bindable
  public WorkOrderItemData mWorkOrderItem;

  /**
   * Each view parameter is stored in the field of the same name. Many parameters share a type,
   * such as the six Buttons and the many ConstraintLayouts, so a caller that passes them in the
   * wrong order would still compile but would wire up the wrong views.
   */
  public FragmentResidentWorkorderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApproveWorkOrderEstimate, Button btnDeclineWorkOrderEstimate,
      Button btnResidentApproverApproveWorkOrder, Button btnResidentApproverDeclineWorkOrder,
      Button btnTenantApproveWorkOrder, Button btnTenantDeclineWorkOrder,
      ConstraintLayout clAmountDue, ConstraintLayout clContainer,
      ConstraintLayout clEstimatedNotes, ConstraintLayout clEstimatedTime,
      ConstraintLayout clHeaderInfo, ConstraintLayout clIdDescription,
      ConstraintLayout clLaborAmount, ConstraintLayout clMaterialAmount,
      ConstraintLayout clProblem, ConstraintLayout clRatingView, ConstraintLayout clRejection,
      ConstraintLayout clRejectionReason, ConstraintLayout clResidentApproval,
      ConstraintLayout clSubTenant, ConstraintLayout clTenantApproval,
      ConstraintLayout clTotalAmount, ConstraintLayout clWorkOrderApproval,
      ConstraintLayout clWorkOrderEstimates, ConstraintLayout clYardiWorkOrderId,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout, View divider,
      FragmentContainerView fcViewComment, ImageView ivClose, NestedScrollView nestedScroll,
      AppCompatRatingBar rbWorkOrderRating, ConstraintLayout rootView, RecyclerView rvAttachment,
      RecyclerView rvEstimateAttachment, RecyclerView rvPhoto, Toolbar toolbar, TextView tvActivity,
      TextView tvAmountDue, TextView tvAmountDueLabel, AppCompatTextView tvApprovalRequired,
      AppCompatTextView tvCreatedDate, AppCompatTextView tvDescription,
      AppCompatTextView tvDescriptionLabel, TextView tvEstimateLabel,
      AppCompatTextView tvEstimateReportStatus, TextView tvEstimatedNotes,
      TextView tvEstimatedNotesLabel, TextView tvEstimatedTime, TextView tvEstimatedTimeLabel,
      TextView tvLaborAmount, TextView tvLaborLabel, AppCompatTextView tvLocation,
      AppCompatTextView tvLocationLabel, TextView tvMaterialAmount, TextView tvMaterialLabel,
      TextView tvNewComment, AppCompatTextView tvProblem, AppCompatTextView tvRating,
      AppCompatTextView tvRejectionDate, AppCompatTextView tvRejectionDateLabel,
      AppCompatTextView tvRejectionReason, AppCompatTextView tvRejectionReasonLabel,
      AppCompatTextView tvRequestedLabel, AppCompatTextView tvSubTenant, TextView tvTotalAmount,
      TextView tvTotalLabel, AppCompatTextView tvUploadAttachment, TextView tvWorkOrderCategory,
      AppCompatTextView tvWorkOrderId, AppCompatTextView tvWorkOrderIdLabel,
      AppCompatTextView tvWorkOrderStatus, AppCompatTextView tvYardiId,
      AppCompatTextView tvYardiIdLabel, View viewBottomDivider) {
    // The final view fields are assigned only after this call, so they are still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproveWorkOrderEstimate = btnApproveWorkOrderEstimate;
    this.btnDeclineWorkOrderEstimate = btnDeclineWorkOrderEstimate;
    this.btnResidentApproverApproveWorkOrder = btnResidentApproverApproveWorkOrder;
    this.btnResidentApproverDeclineWorkOrder = btnResidentApproverDeclineWorkOrder;
    this.btnTenantApproveWorkOrder = btnTenantApproveWorkOrder;
    this.btnTenantDeclineWorkOrder = btnTenantDeclineWorkOrder;
    this.clAmountDue = clAmountDue;
    this.clContainer = clContainer;
    this.clEstimatedNotes = clEstimatedNotes;
    this.clEstimatedTime = clEstimatedTime;
    this.clHeaderInfo = clHeaderInfo;
    this.clIdDescription = clIdDescription;
    this.clLaborAmount = clLaborAmount;
    this.clMaterialAmount = clMaterialAmount;
    this.clProblem = clProblem;
    this.clRatingView = clRatingView;
    this.clRejection = clRejection;
    this.clRejectionReason = clRejectionReason;
    this.clResidentApproval = clResidentApproval;
    this.clSubTenant = clSubTenant;
    this.clTenantApproval = clTenantApproval;
    this.clTotalAmount = clTotalAmount;
    this.clWorkOrderApproval = clWorkOrderApproval;
    this.clWorkOrderEstimates = clWorkOrderEstimates;
    this.clYardiWorkOrderId = clYardiWorkOrderId;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.fcViewComment = fcViewComment;
    this.ivClose = ivClose;
    this.nestedScroll = nestedScroll;
    this.rbWorkOrderRating = rbWorkOrderRating;
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.rvEstimateAttachment = rvEstimateAttachment;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvApprovalRequired = tvApprovalRequired;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvEstimateLabel = tvEstimateLabel;
    this.tvEstimateReportStatus = tvEstimateReportStatus;
    this.tvEstimatedNotes = tvEstimatedNotes;
    this.tvEstimatedNotesLabel = tvEstimatedNotesLabel;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvEstimatedTimeLabel = tvEstimatedTimeLabel;
    this.tvLaborAmount = tvLaborAmount;
    this.tvLaborLabel = tvLaborLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvMaterialAmount = tvMaterialAmount;
    this.tvMaterialLabel = tvMaterialLabel;
    this.tvNewComment = tvNewComment;
    this.tvProblem = tvProblem;
    this.tvRating = tvRating;
    this.tvRejectionDate = tvRejectionDate;
    this.tvRejectionDateLabel = tvRejectionDateLabel;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRejectionReasonLabel = tvRejectionReasonLabel;
    this.tvRequestedLabel = tvRequestedLabel;
    this.tvSubTenant = tvSubTenant;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvWorkOrderCategory = tvWorkOrderCategory;
    this.tvWorkOrderId = tvWorkOrderId;
    this.tvWorkOrderIdLabel = tvWorkOrderIdLabel;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvYardiId = tvYardiId;
    this.tvYardiIdLabel = tvYardiIdLabel;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Abstract, so storing a new listener and refreshing the views is left to the subclass;
   * getClickListener only returns mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Reads the public field directly, so it also reflects a value written straight into
    // mClickListener.
    return mClickListener;
  }

  /**
   * Accepts null, which is a different state from false for the boxed flag.
   */
  public abstract void setIsWorkOrderApprover(@Nullable Boolean isWorkOrderApprover);

  @Nullable
  public Boolean getIsWorkOrderApprover() {
    // Returns the boxed value; null means no flag has been stored.
    return mIsWorkOrderApprover;
  }

  /**
   * Accepts null, which getWorkOrderItem then returns.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. With attachToRoot
   * true the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false
   * to inflateInternal.
   */
  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResidentWorkorderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * R.layout.fragment_resident_workorder_detail and returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidentWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_resident_workorder_detail, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with root fixed to null and attachToRoot false, so the
   * returned layout has no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidentWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_resident_workorder_detail, null, false, component);
  }

  /**
   * Passes the layout id to ViewDataBinding.bind and casts the result to this binding type.
   */
  @Deprecated
  public static FragmentResidentWorkorderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResidentWorkorderDetailBinding)bind(component, view, R.layout.fragment_resident_workorder_detail);
  }
}
