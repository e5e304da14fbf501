/*
 * Abstract binding for the item_poll_anwer poll option row. It exposes a check box, a radio
 * button, a progress bar, a percentage text and two layouts, and it holds two bindable values: a
 * click listener and a PollOptionData. The static inflate and bind overloads call ViewDataBinding
 * for R.layout.item_poll_anwer and use DataBindingUtil's default component when none is passed.
 * Both setters are abstract, so the subclass decides how a value reaches the views; the getters
 * only return the stored fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;

public abstract class ItemPollAnwerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnswer;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAnswer;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Set through setClickListener; the getter returns this field directly.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Source of every bound value in the row; null is allowed.
   */
  @Bindable
  public PollOptionData mPollOptionData;

  /**
   * Keeps the views in the order given. The subclass supplies them from its mapped array, so a
   * type mismatch would fail at the cast there.
   */
  public ItemPollAnwerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAnswer, ConstraintLayout clAnswer, ConstraintLayout mainLayout,
      ProgressBar progressBar, RadioButton rbAnswer, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnswer = cbAnswer;
    this.clAnswer = clAnswer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rbAnswer = rbAnswer;
    this.tvPercentage = tvPercentage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setPollOptionData(@Nullable PollOptionData pollOptionData);

  @Nullable
  public PollOptionData getPollOptionData() {
    return mPollOptionData;
  }

  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type, so the layout has to map to a binding of this class.
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, null, false, component);
  }

  public static ItemPollAnwerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollAnwerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it has to come from item_poll_anwer.
    return (ItemPollAnwerBinding)bind(component, view, R.layout.item_poll_anwer);
  }
}
