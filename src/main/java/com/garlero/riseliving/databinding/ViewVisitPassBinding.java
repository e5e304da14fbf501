/*
 * Holds the four views of R.layout.view_visit_pass and the VisitInfo it displays, with static
 * factories that inflate that layout or attach to an existing view. The views are fixed at
 * construction. Only the visit variable changes afterwards, through the abstract setVisit that a
 * subclass implements. Each inflate and bind overload ends in the library's inflateInternal or
 * bind with that layout id, using the default component when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.VisitInfo;

public abstract class ViewVisitPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisitPassInfo;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final TextView tvPassType;

  /**
   * Returned as is by getVisit; it stays null until setVisit or a direct assignment gives it a
   * value.
   */
  @Bindable
  public VisitInfo mVisit;

  public ViewVisitPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVisitPassInfo, TextView tvPassDate, TextView tvPassTime,
      TextView tvPassType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitPassInfo = clVisitPassInfo;
    this.tvPassDate = tvPassDate;
    this.tvPassTime = tvPassTime;
    this.tvPassType = tvPassType;
  }

  public abstract void setVisit(@Nullable VisitInfo visit);

  @Nullable
  public VisitInfo getVisit() {
    return mVisit;
  }

  @NonNull
  public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVisitPassBinding>inflateInternal(inflater, R.layout.view_visit_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewVisitPassBinding>inflateInternal(inflater, R.layout.view_visit_pass, null, false, component);
  }

  public static ViewVisitPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from R.layout.view_visit_pass, and casts the result to this
   * binding type.
   */
  @Deprecated
  public static ViewVisitPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVisitPassBinding)bind(component, view, R.layout.view_visit_pass);
  }
}
