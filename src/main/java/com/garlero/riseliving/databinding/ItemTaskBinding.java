/*
 * Declares the view references and two bindable values, a ResultTasks item and a super-staff flag,
 * for the item_task layout, and leaves the setters to a subclass that turns them into view
 * updates. The constructor passes the binding component, root and local field count to the parent,
 * then stores every view in a final field in parameter order. The static inflate and bind helpers
 * either add the default binding component or take one explicitly, and call the base class with
 * R.layout.item_task.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvAssignedToView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishBeforeDate;

  @NonNull
  public final TextView tvFinishBeforeDateView;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvTaskCompleteDate;

  @NonNull
  public final TextView tvTaskCompleteDateView;

  @NonNull
  public final TextView tvTaskEquipment;

  @NonNull
  public final TextView tvTaskEquipmentView;

  @NonNull
  public final TextView tvTaskLocation;

  @NonNull
  public final TextView tvTaskLocationView;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeView;

  @NonNull
  public final TextView tvUnit;

  /**
   * Boxed, so it may be null; the getter returns whatever is stored, and how null is shown depends
   * on the subclass.
   */
  @Bindable
  public Boolean mIsSuperStaff;

  /**
   * Null until assigned; getItem hands back the same reference, not a copy.
   */
  @Bindable
  public ResultTasks mItem;

  /**
   * The parameters are positional, so any view added to or removed from the layout must be matched
   * here, in the field assignments and in the subclass's call to this constructor.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CircularImageView ivAvatar, ConstraintLayout layout,
      ProgressBar progressBarAvatar, TextView tvAmount, TextView tvAssignedTo,
      TextView tvAssignedToView, TextView tvDate, TextView tvFinishBeforeDate,
      TextView tvFinishBeforeDateView, TextView tvProperty, TextView tvStatusDescription,
      TextView tvTaskCompleteDate, TextView tvTaskCompleteDateView, TextView tvTaskEquipment,
      TextView tvTaskEquipmentView, TextView tvTaskLocation, TextView tvTaskLocationView,
      TextView tvTaskTitle, TextView tvTaskType, TextView tvTaskTypeView, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAmount = tvAmount;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedToView = tvAssignedToView;
    this.tvDate = tvDate;
    this.tvFinishBeforeDate = tvFinishBeforeDate;
    this.tvFinishBeforeDateView = tvFinishBeforeDateView;
    this.tvProperty = tvProperty;
    this.tvStatusDescription = tvStatusDescription;
    this.tvTaskCompleteDate = tvTaskCompleteDate;
    this.tvTaskCompleteDateView = tvTaskCompleteDateView;
    this.tvTaskEquipment = tvTaskEquipment;
    this.tvTaskEquipmentView = tvTaskEquipmentView;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationView = tvTaskLocationView;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeView = tvTaskTypeView;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract, so the subclass decides when views refresh; getIsSuperStaff reflects a new value
   * only once that setter has stored it in mIsSuperStaff.
   */
  public abstract void setIsSuperStaff(@Nullable Boolean isSuperStaff);

  @Nullable
  public Boolean getIsSuperStaff() {
    return mIsSuperStaff;
  }

  public abstract void setItem(@Nullable ResultTasks item);

  @Nullable
  public ResultTasks getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the binding gets whatever component the app
    // registered globally, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating one; the cast in the overload below
   * assumes the view came from item_task.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation; with false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
