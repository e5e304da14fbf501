/*
 * Holds typed references to the views of the fragment_add_edit_task layout, plus one bindable
 * AddEditTaskRequest that the layout reads. Instances come from the static inflate overloads,
 * which inflate that layout through ViewDataBinding.inflateInternal, or from bind, which attaches
 * to a view already inflated from it. Each overload adds defaults and delegates until it reaches
 * one of those two calls. The constructor fixes every view reference once, and the task item is
 * written only through the abstract setTaskItem.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEdit;

  @NonNull
  public final AppCompatEditText etEnterDescription;

  @NonNull
  public final AppCompatEditText etEnterNote;

  @NonNull
  public final AppCompatEditText etEnterTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llAssignedToStaffBlock;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPriority;

  /**
   * An AppCompatTextView, unlike llAssignedToStaffBlock, llDate and llPriority, which are
   * LinearLayouts. Code that adds children to it or casts it the same way as those fields would
   * not work.
   */
  @NonNull
  public final AppCompatTextView llStaff;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final AppCompatTextView tvAsignStaff;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout userDetailLayout;

  /**
   * Starts as null because the constructor never sets it, so getTaskItem returns null until
   * setTaskItem has run.
   */
  @Bindable
  public AddEditTaskRequest mTaskItem;

  /**
   * Five parameters are AppCompatTextViews and three are AppCompatEditTexts. Keep the order of
   * parameters and assignments aligned, because a swap would compile and bind the wrong view.
   */
  public FragmentAddEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddEdit, AppCompatEditText etEnterDescription,
      AppCompatEditText etEnterNote, AppCompatEditText etEnterTitle, CircularImageView ivAvatar,
      LinearLayout llAssignedToStaffBlock, LinearLayout llDate, LinearLayout llPriority,
      AppCompatTextView llStaff, NestedScrollView nestedScroll, ProgressBar progressBarAvatar,
      AppCompatTextView tvAsignStaff, AppCompatTextView tvFinish, AppCompatTextView tvPriority,
      AppCompatTextView tvUserName, ConstraintLayout userDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.etEnterDescription = etEnterDescription;
    this.etEnterNote = etEnterNote;
    this.etEnterTitle = etEnterTitle;
    this.ivAvatar = ivAvatar;
    this.llAssignedToStaffBlock = llAssignedToStaffBlock;
    this.llDate = llDate;
    this.llPriority = llPriority;
    this.llStaff = llStaff;
    this.nestedScroll = nestedScroll;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAsignStaff = tvAsignStaff;
    this.tvFinish = tvFinish;
    this.tvPriority = tvPriority;
    this.tvUserName = tvUserName;
    this.userDetailLayout = userDetailLayout;
  }

  /**
   * Abstract, and null is accepted; the concrete subclass decides how the request is stored and
   * applied to the layout.
   */
  public abstract void setTaskItem(@Nullable AddEditTaskRequest taskItem);

  @Nullable
  public AddEditTaskRequest getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only provides layout params; with attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, root, attachToRoot, component);
  }

  public static FragmentAddEditTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflating fragment_add_edit_task, since the cast assumes the binding
    // found for that layout id is this type.
    return (FragmentAddEditTaskBinding)bind(component, view, R.layout.fragment_add_edit_task);
  }
}
