/*
 * Declares the binding type for a reservation question row. It holds the answer and question text
 * views, two nullable string variables, and inflate and bind factories for
 * item_reservation_question_layout. The setters are abstract, so the concrete subclass decides how
 * a new value reaches the views; the getters just return the last stored value. Factories without
 * a component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemReservationQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Last value given to setCustomAnswer; null until one is set.
   */
  @Bindable
  public String mCustomAnswer;

  @Bindable
  public String mCustomQuestion;

  /**
   * The local field count is passed straight to the base; the concrete subclass passes 0.
   */
  public ItemReservationQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setCustomAnswer(@Nullable String customAnswer);

  @Nullable
  public String getCustomAnswer() {
    return mCustomAnswer;
  }

  public abstract void setCustomQuestion(@Nullable String customQuestion);

  @Nullable
  public String getCustomQuestion() {
    return mCustomQuestion;
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding; the row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new row is not added to any parent.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, null, false, component);
  }

  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_reservation_question_layout, since the
    // lookup is keyed by that layout id.
    return (ItemReservationQuestionLayoutBinding)bind(component, view, R.layout.item_reservation_question_layout);
  }
}
