/*
 * Declares typed references to the views of the item_assignments layout (an avatar, a progress bar
 * and several text views) plus one bindable Assignments variable. The static inflate overloads
 * build a new instance from that layout, and the bind overloads wrap a view already inflated from
 * it. Each overload falls back to the default DataBindingComponent when none is given. The
 * variable is written through an abstract setter so the concrete class can mark its views for
 * refresh, and the getter returns the stored field.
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
import com.garlero.riseliving.ui.common.assignments.model.Assignments;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCustomField1;

  @NonNull
  public final TextView tvCustomField2;

  @NonNull
  public final TextView tvCustomField3;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Nullable and written through setAssignmentItem, so reading it before any set yields null.
   */
  @Bindable
  public Assignments mAssignmentItem;

  /**
   * Each view reference is final and set once here. _localFieldCount tells ViewDataBinding how
   * many observable fields the concrete class tracks.
   */
  public ItemAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, CircularImageView ivAvatar, ProgressBar progressBarAvatar,
      TextView tvCreatedBy, TextView tvCustomField1, TextView tvCustomField2,
      TextView tvCustomField3, TextView tvExpirationDate, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCustomField1 = tvCustomField1;
    this.tvCustomField2 = tvCustomField2;
    this.tvCustomField3 = tvCustomField3;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations store the value and schedule the rebind; assigning mAssignmentItem directly
   * would skip that step.
   */
  public abstract void setAssignmentItem(@Nullable Assignments assignmentItem);

  @Nullable
  public Assignments getAssignmentItem() {
    return mAssignmentItem;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given and attachToRoot is false, the parent supplies layout params but the
   * view is not added to it.
   */
  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach inflateInternal with R.layout.item_assignments, passing the
   * component through.
   */
  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, null, false, component);
  }

  /**
   * Uses the default component. The overload below casts the result of ViewDataBinding.bind for
   * this layout id.
   */
  public static ItemAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssignmentsBinding)bind(component, view, R.layout.item_assignments);
  }
}
