/*
 * Declares four view references and one bindable ResultTasks value for the item_task_resident
 * layout, and leaves the setter to a subclass that pushes the task into the views. The inflate and
 * bind helpers come in pairs: the plain overloads add the default binding component and forward to
 * the @Deprecated ones, which resolve R.layout.item_task_resident through the base class.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;

public abstract class ItemTaskResidentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlMenuItem;

  @NonNull
  public final AppCompatTextView tvAssignedByDate;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until assigned; getTaskItem returns the stored reference unchanged.
   */
  @Bindable
  public ResultTasks mTaskItem;

  public ItemTaskResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlMenuItem, AppCompatTextView tvAssignedByDate,
      AppCompatTextView tvPriority, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMenuItem = rlMenuItem;
    this.tvAssignedByDate = tvAssignedByDate;
    this.tvPriority = tvPriority;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how a new task reaches the views, including what a null task shows.
   */
  public abstract void setTaskItem(@Nullable ResultTasks taskItem);

  @Nullable
  public ResultTasks getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskResidentBinding>inflateInternal(inflater, R.layout.item_task_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemTaskResidentBinding>inflateInternal(inflater, R.layout.item_task_resident, null, false, component);
  }

  @Deprecated
  public static ItemTaskResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_task_resident.
    return (ItemTaskResidentBinding)bind(component, view, R.layout.item_task_resident);
  }
}
