/*
 * Holds typed references to the views of the fragment_workorder_detail_tab layout, plus two
 * bindable values: a due-date string and a work order item. A concrete subclass turns those values
 * into view state. Callers get an instance from inflate or bind, which pass the layout resource id
 * to ViewDataBinding together with either the default binding component or one they supply. The
 * setters are abstract so that the subclass can mark its dirty state and schedule a rebind when a
 * value changes. The getters only return the stored fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;

public abstract class FragmentWorkorderDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEntryNote;

  @NonNull
  public final ConstraintLayout clHeaderInfo;

  @NonNull
  public final ConstraintLayout clIdDescription;

  @NonNull
  public final ConstraintLayout clPermissionToEnter;

  @NonNull
  public final ConstraintLayout clPetInUnit;

  @NonNull
  public final ConstraintLayout clProblem;

  @NonNull
  public final ConstraintLayout clYardiWorkOrderId;

  /**
   * A plain View, not a layout container, so only generic View operations apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPermissionToEnter;

  @NonNull
  public final ImageView ivPetInUnit;

  /**
   * Root of the inflated layout. The subclass receives it from slot 0 of its bindings array, so
   * the binding's root view is this scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The three lists are only handed over as references here; nothing in the binding sets their
   * adapters or contents.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLabel;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvDueDateLabel;

  @NonNull
  public final AppCompatTextView tvEditWorkOrder;

  @NonNull
  public final AppCompatTextView tvEntryNote;

  @NonNull
  public final AppCompatTextView tvEntryNoteLabel;

  @NonNull
  public final AppCompatTextView tvEquipment;

  @NonNull
  public final AppCompatTextView tvEquipmentLabel;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvPropertyUnitLocation;

  @NonNull
  public final AppCompatTextView tvResidentName;

  @NonNull
  public final AppCompatTextView tvResidentNameLabel;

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

  /**
   * Public for the binding's own expressions, but writes should go through setDueDate. Assigning
   * the field directly marks nothing dirty, so the due-date views are not refreshed.
   */
  @Bindable
  public String mDueDate;

  /**
   * Same rule as mDueDate: use setWorkOrderItem so that the item-driven views are recomputed on
   * the next binding pass.
   */
  @Bindable
  public WorkOrderItemData mWorkOrderItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and the subclass
   * passes 0. The views must arrive in exactly this parameter order because each one is stored
   * into the final field of the matching position.
   */
  public FragmentWorkorderDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEntryNote, ConstraintLayout clHeaderInfo, ConstraintLayout clIdDescription,
      ConstraintLayout clPermissionToEnter, ConstraintLayout clPetInUnit, ConstraintLayout clProblem,
      ConstraintLayout clYardiWorkOrderId, View divider, ImageView ivPermissionToEnter, ImageView ivPetInUnit,
      NestedScrollView nestedScroll, RecyclerView rvAttachment, RecyclerView rvCustomQuestion,
      RecyclerView rvPhoto, AppCompatTextView tvDescription, AppCompatTextView tvDescriptionLabel,
      AppCompatTextView tvDueDate, AppCompatTextView tvDueDateLabel, AppCompatTextView tvEditWorkOrder,
      AppCompatTextView tvEntryNote, AppCompatTextView tvEntryNoteLabel, AppCompatTextView tvEquipment,
      AppCompatTextView tvEquipmentLabel, AppCompatTextView tvProblem,
      AppCompatTextView tvPropertyUnitLocation, AppCompatTextView tvResidentName,
      AppCompatTextView tvResidentNameLabel, AppCompatTextView tvWorkOrderId,
      AppCompatTextView tvWorkOrderIdLabel, AppCompatTextView tvWorkOrderStatus, AppCompatTextView tvYardiId,
      AppCompatTextView tvYardiIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEntryNote = clEntryNote;
    this.clHeaderInfo = clHeaderInfo;
    this.clIdDescription = clIdDescription;
    this.clPermissionToEnter = clPermissionToEnter;
    this.clPetInUnit = clPetInUnit;
    this.clProblem = clProblem;
    this.clYardiWorkOrderId = clYardiWorkOrderId;
    this.divider = divider;
    this.ivPermissionToEnter = ivPermissionToEnter;
    this.ivPetInUnit = ivPetInUnit;
    this.nestedScroll = nestedScroll;
    this.rvAttachment = rvAttachment;
    this.rvCustomQuestion = rvCustomQuestion;
    this.rvPhoto = rvPhoto;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvEditWorkOrder = tvEditWorkOrder;
    this.tvEntryNote = tvEntryNote;
    this.tvEntryNoteLabel = tvEntryNoteLabel;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentLabel = tvEquipmentLabel;
    this.tvProblem = tvProblem;
    this.tvPropertyUnitLocation = tvPropertyUnitLocation;
    this.tvResidentName = tvResidentName;
    this.tvResidentNameLabel = tvResidentNameLabel;
    this.tvWorkOrderId = tvWorkOrderId;
    this.tvWorkOrderIdLabel = tvWorkOrderIdLabel;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvYardiId = tvYardiId;
    this.tvYardiIdLabel = tvYardiIdLabel;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind. When the string is
   * null or empty, the binding pass then hides both the due-date text and its label.
   */
  public abstract void setDueDate(@Nullable String dueDate);

  @Nullable
  public String getDueDate() {
    return mDueDate;
  }

  /**
   * The implementation flags the item dirty, so the whole item-driven part of the screen is
   * recomputed, even if only one property of the item changed.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  /**
   * Delegates with the default binding component. root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout. The result is cast to this type, so passing a
   * view from another layout fails.
   */
  public static FragmentWorkorderDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit component variant that both non-deprecated inflate overloads end up calling.
    return ViewDataBinding.<FragmentWorkorderDetailTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_detail_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.<FragmentWorkorderDetailTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_detail_tab, null, false, component);
  }

  @Deprecated
  public static FragmentWorkorderDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentWorkorderDetailTabBinding)bind(component, view, R.layout.fragment_workorder_detail_tab);
  }
}
