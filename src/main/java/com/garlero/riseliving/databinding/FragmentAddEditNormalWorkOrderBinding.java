/*
 * Holds typed references to the views of the fragment_add_edit_normal_work_order layout, plus two
 * bindable variables that the layout reads: an equipment-availability flag and an
 * AddEditNormalWorkOrderViewModel. Callers get an instance from the static inflate overloads,
 * which inflate that layout resource, or from bind, which attaches to a view already inflated from
 * it. Each overload fills in defaults and hands off to the next until it reaches ViewDataBinding's
 * inflateInternal or bind with the same layout id. The constructor stores each view once in a
 * final field. The variables are written only through abstract setters, and the getters read back
 * the stored fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;
import com.garlero.riseliving.utils.TextInputAutoCompleteTextView;

/**
 * Abstract, so every instance is a concrete subclass returned by the inflate or bind methods
 * below; ViewDataBinding supplies the machinery that re-applies the layout's expressions when the
 * bindable variables change.
 */
public abstract class FragmentAddEditNormalWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dividerAdditionalNotify;

  @NonNull
  public final ImageView dividerPet;

  @NonNull
  public final ImageView dividerPremmision;

  @NonNull
  public final ImageView dividerQuote;

  @NonNull
  public final AutoCompleteTextView edCategory;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final TextInputAutoCompleteTextView edDueDate;

  @NonNull
  public final AutoCompleteTextView edEquipment;

  @NonNull
  public final AutoCompleteTextView edEquipmentsCategory;

  @NonNull
  public final AutoCompleteTextView edIssue;

  @NonNull
  public final TextInputAutoCompleteTextView edLocation;

  @NonNull
  public final AutoCompleteTextView edProblem;

  @NonNull
  public final TextInputAutoCompleteTextView edRequiredPermissionToEnter;

  @NonNull
  public final AutoCompleteTextView edSuit;

  @NonNull
  public final EditText etAssignToStaff;

  @NonNull
  public final EditText etEnterEntry;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final ImageView ivAddField;

  @NonNull
  public final ImageView ivAssignToStaff;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivEntryRequired;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivEquipmentsCategory;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final ImageView ivRequiredPermissionToEnter;

  @NonNull
  public final ImageView ivStarIssue;

  @NonNull
  public final ImageView ivStarLocation;

  @NonNull
  public final ImageView ivStarRequiredPermissionToEnter;

  @NonNull
  public final ImageView ivStarSuit;

  /**
   * A separate field from ivStarLocation above; the two names differ by one letter, so check which
   * one a change targets.
   */
  @NonNull
  public final ImageView ivStartLocation;

  @NonNull
  public final ImageView ivSuit;

  @NonNull
  public final ImageView ivUnitMandatory;

  @NonNull
  public final ImageView ivUnitNumber;

  @NonNull
  public final ProgressBar pbAssigneeLoader;

  @NonNull
  public final ProgressBar pbIssue;

  @NonNull
  public final ProgressBar pbLocation;

  @NonNull
  public final ProgressBar pbSuites;

  @NonNull
  public final RecyclerView rvAdditionalNotify;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Switch switchAdditionalNotify;

  @NonNull
  public final Switch switchPermission;

  @NonNull
  public final Switch switchPet;

  @NonNull
  public final Switch switchQuote;

  @NonNull
  public final TextInputLayout tiAssignToStaff;

  @NonNull
  public final TextInputLayout tiCategory;

  @NonNull
  public final TextInputLayout tiDescription;

  @NonNull
  public final TextInputLayout tiDueDate;

  @NonNull
  public final TextInputLayout tiEnterEntry;

  @NonNull
  public final TextInputLayout tiEquipment;

  @NonNull
  public final TextInputLayout tiEquipmentsCategory;

  @NonNull
  public final TextInputLayout tiIssue;

  @NonNull
  public final TextInputLayout tiLocation;

  @NonNull
  public final TextInputLayout tiProblem;

  @NonNull
  public final TextInputLayout tiRequiredPermissionToEnter;

  @NonNull
  public final TextInputLayout tiSuite;

  @NonNull
  public final TextInputLayout tiUnitNumber;

  @NonNull
  public final TextView tvAdditionalNotify;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPet;

  /**
   * A distinct view from tvPet; both are TextViews, so the compiler will not catch one being used
   * for the other.
   */
  @NonNull
  public final TextView tvPet1;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteMessage;

  @NonNull
  public final TextView tvTo;

  @Bindable
  public Boolean mIsEquipmentAvailable;

  /**
   * Also starts as null and stays null until setViewModel assigns it, so layout expressions and
   * callers must tolerate a missing view model.
   */
  @Bindable
  public AddEditNormalWorkOrderViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. Many view parameters share a type, for example thirteen TextInputLayouts and eight
   * TextViews. A swapped pair in this list or in the assignments below would still compile but
   * bind the wrong views.
   */
  public FragmentAddEditNormalWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dividerAdditionalNotify, ImageView dividerPet,
      ImageView dividerPremmision, ImageView dividerQuote, AutoCompleteTextView edCategory,
      EditText edDescription, TextInputAutoCompleteTextView edDueDate,
      AutoCompleteTextView edEquipment, AutoCompleteTextView edEquipmentsCategory,
      AutoCompleteTextView edIssue, TextInputAutoCompleteTextView edLocation,
      AutoCompleteTextView edProblem, TextInputAutoCompleteTextView edRequiredPermissionToEnter,
      AutoCompleteTextView edSuit, EditText etAssignToStaff, EditText etEnterEntry,
      AutoCompleteTextView etUnitNumber, ImageView ivAddField, ImageView ivAssignToStaff,
      ImageView ivCategory, ImageView ivEntryRequired, ImageView ivEquipment,
      ImageView ivEquipmentsCategory, ImageView ivIssue, ImageView ivLocation, ImageView ivProblem,
      ImageView ivRequiredPermissionToEnter, ImageView ivStarIssue, ImageView ivStarLocation,
      ImageView ivStarRequiredPermissionToEnter, ImageView ivStarSuit, ImageView ivStartLocation,
      ImageView ivSuit, ImageView ivUnitMandatory, ImageView ivUnitNumber,
      ProgressBar pbAssigneeLoader, ProgressBar pbIssue, ProgressBar pbLocation,
      ProgressBar pbSuites, RecyclerView rvAdditionalNotify, RecyclerView rvCustomQuestion,
      RecyclerView rvPhoto, Switch switchAdditionalNotify, Switch switchPermission, Switch switchPet,
      Switch switchQuote, TextInputLayout tiAssignToStaff, TextInputLayout tiCategory,
      TextInputLayout tiDescription, TextInputLayout tiDueDate, TextInputLayout tiEnterEntry,
      TextInputLayout tiEquipment, TextInputLayout tiEquipmentsCategory, TextInputLayout tiIssue,
      TextInputLayout tiLocation, TextInputLayout tiProblem,
      TextInputLayout tiRequiredPermissionToEnter, TextInputLayout tiSuite,
      TextInputLayout tiUnitNumber, TextView tvAdditionalNotify, TextView tvPermission,
      TextView tvPermissionDescription, TextView tvPet, TextView tvPet1, TextView tvQuote,
      TextView tvQuoteMessage, TextView tvTo) {
    // Java requires the superclass constructor to run first; it records the binding component and
    // root view before any view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAdditionalNotify = dividerAdditionalNotify;
    this.dividerPet = dividerPet;
    this.dividerPremmision = dividerPremmision;
    this.dividerQuote = dividerQuote;
    this.edCategory = edCategory;
    this.edDescription = edDescription;
    this.edDueDate = edDueDate;
    this.edEquipment = edEquipment;
    this.edEquipmentsCategory = edEquipmentsCategory;
    this.edIssue = edIssue;
    this.edLocation = edLocation;
    this.edProblem = edProblem;
    this.edRequiredPermissionToEnter = edRequiredPermissionToEnter;
    this.edSuit = edSuit;
    this.etAssignToStaff = etAssignToStaff;
    this.etEnterEntry = etEnterEntry;
    this.etUnitNumber = etUnitNumber;
    this.ivAddField = ivAddField;
    this.ivAssignToStaff = ivAssignToStaff;
    this.ivCategory = ivCategory;
    this.ivEntryRequired = ivEntryRequired;
    this.ivEquipment = ivEquipment;
    this.ivEquipmentsCategory = ivEquipmentsCategory;
    this.ivIssue = ivIssue;
    this.ivLocation = ivLocation;
    this.ivProblem = ivProblem;
    this.ivRequiredPermissionToEnter = ivRequiredPermissionToEnter;
    this.ivStarIssue = ivStarIssue;
    this.ivStarLocation = ivStarLocation;
    this.ivStarRequiredPermissionToEnter = ivStarRequiredPermissionToEnter;
    this.ivStarSuit = ivStarSuit;
    this.ivStartLocation = ivStartLocation;
    this.ivSuit = ivSuit;
    this.ivUnitMandatory = ivUnitMandatory;
    this.ivUnitNumber = ivUnitNumber;
    this.pbAssigneeLoader = pbAssigneeLoader;
    this.pbIssue = pbIssue;
    this.pbLocation = pbLocation;
    this.pbSuites = pbSuites;
    this.rvAdditionalNotify = rvAdditionalNotify;
    this.rvCustomQuestion = rvCustomQuestion;
    this.rvPhoto = rvPhoto;
    this.switchAdditionalNotify = switchAdditionalNotify;
    this.switchPermission = switchPermission;
    this.switchPet = switchPet;
    this.switchQuote = switchQuote;
    this.tiAssignToStaff = tiAssignToStaff;
    this.tiCategory = tiCategory;
    this.tiDescription = tiDescription;
    this.tiDueDate = tiDueDate;
    this.tiEnterEntry = tiEnterEntry;
    this.tiEquipment = tiEquipment;
    this.tiEquipmentsCategory = tiEquipmentsCategory;
    this.tiIssue = tiIssue;
    this.tiLocation = tiLocation;
    this.tiProblem = tiProblem;
    this.tiRequiredPermissionToEnter = tiRequiredPermissionToEnter;
    this.tiSuite = tiSuite;
    this.tiUnitNumber = tiUnitNumber;
    this.tvAdditionalNotify = tvAdditionalNotify;
    this.tvPermission = tvPermission;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPet = tvPet;
    this.tvPet1 = tvPet1;
    this.tvQuote = tvQuote;
    this.tvQuoteMessage = tvQuoteMessage;
    this.tvTo = tvTo;
  }

  /**
   * Abstract, so how the value is stored and pushed to the layout is decided by the concrete
   * subclass. Null is accepted, matching the boxed field.
   */
  public abstract void setIsEquipmentAvailable(@Nullable Boolean isEquipmentAvailable);

  @Nullable
  public Boolean getIsEquipmentAvailable() {
    return mIsEquipmentAvailable;
  }

  public abstract void setViewModel(@Nullable AddEditNormalWorkOrderViewModel viewModel);

  @Nullable
  public AddEditNormalWorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever setDefaultComponent
    // registered or null if none was, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params; the
    // caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. The explicit type argument types the
    // binding that inflateInternal returns for this layout id.
    return ViewDataBinding.<FragmentAddEditNormalWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_normal_work_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view. With attachToRoot true, the view is also added to root. For example, a
    // fragment passing its container and false gets a view sized for the container but not yet
    // added to it.
    return ViewDataBinding.<FragmentAddEditNormalWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_normal_work_order, root, attachToRoot, component);
  }

  public static FragmentAddEditNormalWorkOrderBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from inflating fragment_add_edit_normal_work_order; the cast assumes the
    // binding found for that layout id is this type.
    return (FragmentAddEditNormalWorkOrderBinding)bind(component, view, R.layout.fragment_add_edit_normal_work_order);
  }
}
