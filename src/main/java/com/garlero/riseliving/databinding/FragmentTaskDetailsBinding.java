/*
 * Declares the typed view references and bindable values for the task-details layout, plus static
 * factories that inflate or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_task_details. Each bind overload ends in
 * the inherited bind with the same id, using the default component when none is given. The
 * constructor fills every view field once from its arguments. The three bindable values live in
 * public fields whose setters are abstract, so how a value is stored and reaches the views is left
 * to a subclass, while the getters only read the fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

/**
 * Every view field is final and assigned only in the constructor, so each reference stays the same
 * object for the life of the binding.
 */
public abstract class FragmentTaskDetailsBinding extends ViewDataBinding {
        @NonNull
      public final Button btnAcceptTask;
        @NonNull
      public final Button btnCompleteTask;
        @NonNull
      public final Button btnEditEntry;
        @NonNull
      public final Button btnTaskClose;
        @NonNull
      public final Button btnTaskDelete;
        @NonNull
      public final Button btnTaskEdit;
        /**
         * Holds a binding object rather than a View, so its widgets are reached through that
         * object's own members; toolbar works the same way.
         */
        @NonNull
      public final CommentPostLayoutBinding commentLayout;
        @NonNull
      public final LinearLayout cont;
        @NonNull
      public final FragmentContainerView fcViewComment;
        @NonNull
      public final ViewPageIndicator indicator;
        @NonNull
      public final LinearLayout llAssignedTo;
        @NonNull
      public final LinearLayout llCost;
        @NonNull
      public final LinearLayout llDescription;
        @NonNull
      public final LinearLayout llEntryNote;
        @NonNull
      public final LinearLayout llEquipment;
        @NonNull
      public final LinearLayout llHours;
        @NonNull
      public final LinearLayout llIdentification;
        @NonNull
      public final LinearLayout llLocation;
        @NonNull
      public final LinearLayout llNeedEstimate;
        @NonNull
      public final LinearLayout llNotesClosure;
        @NonNull
      public final LinearLayout llParts;
        @NonNull
      public final LinearLayout llPet;
        @NonNull
      public final LinearLayout llPremEnter;
        @NonNull
      public final LinearLayout llPropertyName;
        @NonNull
      public final LinearLayout llTaskClosedDate;
        @NonNull
      public final LinearLayout llTaskCompletedDate;
        @NonNull
      public final LinearLayout llUnitNumber;
        @NonNull
      public final LinearLayout llWorkorderID;
        /**
         * mainLayout and rlMainLayout share the RelativeLayout type and differ only by constructor
         * position, so they must be told apart by name.
         */
        @NonNull
      public final RelativeLayout mainLayout;
        @NonNull
      public final LinearLayout metersCont;
        @NonNull
      public final NestedScrollView nestedScroll;
        @NonNull
      public final ProgressBar progress;
        @NonNull
      public final RelativeLayout rlMainLayout;
        @NonNull
      public final LinearLayout stepsCont;
        @NonNull
      public final ToolbarWithStatusBinding toolbar;
        @NonNull
      public final AppCompatTextView tvAssignedBy;
        @NonNull
      public final AppCompatTextView tvAssignedTo;
        @NonNull
      public final AppCompatTextView tvComments;
        @NonNull
      public final AppCompatTextView tvCost;
        @NonNull
      public final AppCompatTextView tvEntryNote;
        @NonNull
      public final AppCompatTextView tvEquipment;
        @NonNull
      public final AppCompatTextView tvFinishBeforeDate;
        @NonNull
      public final AppCompatTextView tvHours;
        @NonNull
      public final AppCompatTextView tvIdentification;
        @NonNull
      public final AppCompatTextView tvIdentificationValue;
        @NonNull
      public final AppCompatTextView tvLocation;
        @NonNull
      public final AppCompatTextView tvLocationValue;
        @NonNull
      public final AppCompatTextView tvMeters;
        @NonNull
      public final AppCompatTextView tvNeedEstimate;
        @NonNull
      public final AppCompatTextView tvNotesClosure;
        @NonNull
      public final AppCompatTextView tvParts;
        @NonNull
      public final AppCompatTextView tvPet;
        @NonNull
      public final AppCompatTextView tvPremEnter;
        @NonNull
      public final AppCompatTextView tvPriotity;
        @NonNull
      public final AppCompatTextView tvProperty;
        @NonNull
      public final AppCompatTextView tvSteps;
        @NonNull
      public final AppCompatTextView tvTaskClosedDate;
        @NonNull
      public final AppCompatTextView tvTaskCompletedDate;
        @NonNull
      public final AppCompatTextView tvTaskDescription;
        @NonNull
      public final AppCompatTextView tvTaskDetailUnitNumber;
        @NonNull
      public final AppCompatTextView tvTaskOpenedDate;
        @NonNull
      public final AppCompatTextView tvTaskStatus;
        @NonNull
      public final AppCompatTextView tvTaskType;
        @NonNull
      public final AppCompatTextView tvUnitNumber;
        @NonNull
      public final AppCompatTextView tvWorkorderId;
        @NonNull
      public final ViewPager vpImages;
  /**
   * Boxed Boolean, so it can be null; getIsSuperStaff returns null until something assigns this
   * field, and unboxing that null into a boolean throws NullPointerException.
   */
  @Bindable
  public Boolean mIsSuperStaff;
  /**
   * Also a boxed Boolean with the same null rule; read back unchanged by
   * getIsTaskEditDeleteVisible.
   */
  @Bindable
  public Boolean mIsTaskEditDeleteVisible;
  /**
   * Read back unchanged by getTaskDetail; null until something assigns it.
   */
  @Bindable
  public ResultTasks mTaskDetail;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The other arguments are positional, and
   * long runs of them share a type (LinearLayout, AppCompatTextView, Button), so two swapped
   * arguments would still compile but bind the wrong views.
   */
  public FragmentTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnAcceptTask, @NonNull Button btnCompleteTask, @NonNull Button btnEditEntry,
      @NonNull Button btnTaskClose, @NonNull Button btnTaskDelete, @NonNull Button btnTaskEdit,
      @NonNull CommentPostLayoutBinding commentLayout, @NonNull LinearLayout cont,
      @NonNull FragmentContainerView fcViewComment, @NonNull ViewPageIndicator indicator,
      @NonNull LinearLayout llAssignedTo, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llEntryNote,
      @NonNull LinearLayout llEquipment, @NonNull LinearLayout llHours,
      @NonNull LinearLayout llIdentification, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llNeedEstimate, @NonNull LinearLayout llNotesClosure,
      @NonNull LinearLayout llParts, @NonNull LinearLayout llPet, @NonNull LinearLayout llPremEnter,
      @NonNull LinearLayout llPropertyName, @NonNull LinearLayout llTaskClosedDate,
      @NonNull LinearLayout llTaskCompletedDate, @NonNull LinearLayout llUnitNumber,
      @NonNull LinearLayout llWorkorderID, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout metersCont, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlMainLayout,
      @NonNull LinearLayout stepsCont, @NonNull ToolbarWithStatusBinding toolbar,
      @NonNull AppCompatTextView tvAssignedBy, @NonNull AppCompatTextView tvAssignedTo,
      @NonNull AppCompatTextView tvComments, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvEntryNote, @NonNull AppCompatTextView tvEquipment,
      @NonNull AppCompatTextView tvFinishBeforeDate, @NonNull AppCompatTextView tvHours,
      @NonNull AppCompatTextView tvIdentification, @NonNull AppCompatTextView tvIdentificationValue,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationValue,
      @NonNull AppCompatTextView tvMeters, @NonNull AppCompatTextView tvNeedEstimate,
      @NonNull AppCompatTextView tvNotesClosure, @NonNull AppCompatTextView tvParts,
      @NonNull AppCompatTextView tvPet, @NonNull AppCompatTextView tvPremEnter,
      @NonNull AppCompatTextView tvPriotity, @NonNull AppCompatTextView tvProperty,
      @NonNull AppCompatTextView tvSteps, @NonNull AppCompatTextView tvTaskClosedDate,
      @NonNull AppCompatTextView tvTaskCompletedDate, @NonNull AppCompatTextView tvTaskDescription,
      @NonNull AppCompatTextView tvTaskDetailUnitNumber, @NonNull AppCompatTextView tvTaskOpenedDate,
      @NonNull AppCompatTextView tvTaskStatus, @NonNull AppCompatTextView tvTaskType,
      @NonNull AppCompatTextView tvUnitNumber, @NonNull AppCompatTextView tvWorkorderId,
      @NonNull ViewPager vpImages) {
    // The superclass is built first; each assignment below then runs exactly once, since every
    // field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTask = btnAcceptTask;
    this.btnCompleteTask = btnCompleteTask;
    this.btnEditEntry = btnEditEntry;
    this.btnTaskClose = btnTaskClose;
    this.btnTaskDelete = btnTaskDelete;
    this.btnTaskEdit = btnTaskEdit;
    this.commentLayout = commentLayout;
    this.cont = cont;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.llAssignedTo = llAssignedTo;
    this.llCost = llCost;
    this.llDescription = llDescription;
    this.llEntryNote = llEntryNote;
    this.llEquipment = llEquipment;
    this.llHours = llHours;
    this.llIdentification = llIdentification;
    this.llLocation = llLocation;
    this.llNeedEstimate = llNeedEstimate;
    this.llNotesClosure = llNotesClosure;
    this.llParts = llParts;
    this.llPet = llPet;
    this.llPremEnter = llPremEnter;
    this.llPropertyName = llPropertyName;
    this.llTaskClosedDate = llTaskClosedDate;
    this.llTaskCompletedDate = llTaskCompletedDate;
    this.llUnitNumber = llUnitNumber;
    this.llWorkorderID = llWorkorderID;
    this.mainLayout = mainLayout;
    this.metersCont = metersCont;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rlMainLayout = rlMainLayout;
    this.stepsCont = stepsCont;
    this.toolbar = toolbar;
    this.tvAssignedBy = tvAssignedBy;
    this.tvAssignedTo = tvAssignedTo;
    this.tvComments = tvComments;
    this.tvCost = tvCost;
    this.tvEntryNote = tvEntryNote;
    this.tvEquipment = tvEquipment;
    this.tvFinishBeforeDate = tvFinishBeforeDate;
    this.tvHours = tvHours;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationValue = tvIdentificationValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvMeters = tvMeters;
    this.tvNeedEstimate = tvNeedEstimate;
    this.tvNotesClosure = tvNotesClosure;
    this.tvParts = tvParts;
    this.tvPet = tvPet;
    this.tvPremEnter = tvPremEnter;
    this.tvPriotity = tvPriotity;
    this.tvProperty = tvProperty;
    this.tvSteps = tvSteps;
    this.tvTaskClosedDate = tvTaskClosedDate;
    this.tvTaskCompletedDate = tvTaskCompletedDate;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskDetailUnitNumber = tvTaskDetailUnitNumber;
    this.tvTaskOpenedDate = tvTaskOpenedDate;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskType = tvTaskType;
    this.tvUnitNumber = tvUnitNumber;
    this.tvWorkorderId = tvWorkorderId;
    this.vpImages = vpImages;
  }

  /**
   * Abstract: whether the value lands in mIsSuperStaff and whether any view updates depends wholly
   * on the subclass.
   */
  public abstract void setIsSuperStaff(@Nullable Boolean isStaffUser);

  @Nullable
  public Boolean getIsSuperStaff() {
    // Reads the field directly, with no default and no rebind.
    return mIsSuperStaff;
  }

  /**
   * Abstract like setIsSuperStaff; the subclass decides how the value is kept and applied.
   */
  public abstract void setIsTaskEditDeleteVisible(@Nullable Boolean isTaskEditDeleteVisible);

  @Nullable
  public Boolean getIsTaskEditDeleteVisible() {
    return mIsTaskEditDeleteVisible;
  }

  /**
   * Abstract; the subclass decides whether taskDetail is stored in mTaskDetail and how the views
   * change.
   */
  public abstract void setTaskDetail(@Nullable ResultTasks taskDetail);

  @Nullable
  public ResultTasks getTaskDetail() {
    return mTaskDetail;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which calls inflateInternal with a null parent
    // and attachToRoot false. The returned root therefore has no parent, and no container layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) ends as inflateInternal(inflater,
    // R.layout.fragment_task_details, container, false, default component). With attachToRoot
    // false, the container only supplies layout params, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two places that name the layout resource; this one also passes the caller's
    // parent and attach choice through unchanged.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same resource, with the parent fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, null, false, component);
  }

  public static FragmentTaskDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_task_details; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second; the cast succeeds only if
    // the binding it returns for this layout id is a FragmentTaskDetailsBinding.
    return (FragmentTaskDetailsBinding)bind(component, view, R.layout.fragment_task_details);
  }
}
