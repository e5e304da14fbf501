/*
 * Holds the views of R.layout.view_visit, an expandable visit item, together with the VisitInfo it
 * shows, plus static factories that inflate the layout or attach to an existing view. Each view
 * reference is final and is set once in the constructor from the bindings array prepared by
 * ViewVisitBindingImpl. Only the visit variable changes later, through the abstract setVisit. The
 * inflate and bind overloads all end in the library's inflateInternal or bind with that layout id,
 * using the default component when none is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.VisitInfo;

public abstract class ViewVisitBinding extends ViewDataBinding {
  /**
   * Root of the item; ViewVisitBindingImpl finds it at binding slot 0.
   */
  @NonNull
  public final ConstraintLayout clParentVisitItem;

  @NonNull
  public final ConstraintLayout clPassType;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final ConstraintLayout clStartAndEndDate;

  @NonNull
  public final ConstraintLayout clStartAndEndTime;

  /**
   * The section whose visibility executeBindings sets from visit.expanded: VISIBLE when true, GONE
   * when false or null.
   */
  @NonNull
  public final ConstraintLayout clVisitDetails;

  /**
   * executeBindings never writes the header, the expand and collapse icons, the two day selector
   * grids, the label TextViews or tvDeleteVisit. They keep what the layout defines unless other
   * code changes them.
   */
  @NonNull
  public final ConstraintLayout clVisitHeader;

  /**
   * A plain GridView that the binding never gives an adapter or items.
   */
  @NonNull
  public final GridView daySelector;

  @NonNull
  public final GridView daySelectorWeekly;

  @NonNull
  public final ImageView ivCollapseIcon;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final TextView tvDeleteVisit;

  /**
   * Filled from visit.getEndDate() on each rebind. Like the other value TextViews, it gets null
   * text when visit is null.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  /**
   * Shows visit.getPassType(); the tvPassTypeLabel beside it is not bound.
   */
  @NonNull
  public final TextView tvPassType;

  @NonNull
  public final TextView tvPassTypeLabel;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDateLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  @NonNull
  public final TextView tvVisitLabel;

  @NonNull
  public final View viewStartAndEndDate;

  @NonNull
  public final View viewStartAndEndTime;

  /**
   * Returned by getVisit and read by executeBindings. Only setVisit marks it dirty, so assigning
   * the field directly does not refresh the views.
   */
  @Bindable
  public VisitInfo mVisit;

  /**
   * Arguments come in alphabetical field order, and the subclass matches that order by casting
   * fixed slots of its bindings array. Adding or removing a view means changing both lists
   * together.
   */
  public ViewVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentVisitItem, ConstraintLayout clPassType,
      ConstraintLayout clSelectDate, ConstraintLayout clSelector,
      ConstraintLayout clStartAndEndDate, ConstraintLayout clStartAndEndTime,
      ConstraintLayout clVisitDetails, ConstraintLayout clVisitHeader, GridView daySelector,
      GridView daySelectorWeekly, ImageView ivCollapseIcon, ImageView ivExpandIcon,
      TextView tvDeleteVisit, TextView tvEndDate, TextView tvEndDateLabel, TextView tvEndTime,
      TextView tvEndTimeLabel, TextView tvPassType, TextView tvPassTypeLabel,
      TextView tvSelectDate, TextView tvSelectDateLabel, TextView tvStartDate,
      TextView tvStartDateLabel, TextView tvStartTime, TextView tvStartTimeLabel,
      TextView tvVisitLabel, View viewStartAndEndDate, View viewStartAndEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentVisitItem = clParentVisitItem;
    this.clPassType = clPassType;
    this.clSelectDate = clSelectDate;
    this.clSelector = clSelector;
    this.clStartAndEndDate = clStartAndEndDate;
    this.clStartAndEndTime = clStartAndEndTime;
    this.clVisitDetails = clVisitDetails;
    this.clVisitHeader = clVisitHeader;
    this.daySelector = daySelector;
    this.daySelectorWeekly = daySelectorWeekly;
    this.ivCollapseIcon = ivCollapseIcon;
    this.ivExpandIcon = ivExpandIcon;
    this.tvDeleteVisit = tvDeleteVisit;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvPassType = tvPassType;
    this.tvPassTypeLabel = tvPassTypeLabel;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDateLabel = tvSelectDateLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvVisitLabel = tvVisitLabel;
    this.viewStartAndEndDate = viewStartAndEndDate;
    this.viewStartAndEndTime = viewStartAndEndTime;
  }

  /**
   * Implementations accept null, which hides clVisitDetails and clears every bound text.
   */
  public abstract void setVisit(@Nullable VisitInfo visit);

  @Nullable
  public VisitInfo getVisit() {
    return mVisit;
  }

  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, null, false, component);
  }

  public static ViewVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVisitBinding)bind(component, view, R.layout.view_visit);
  }
}
