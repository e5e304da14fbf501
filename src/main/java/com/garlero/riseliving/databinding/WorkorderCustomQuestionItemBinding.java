/*
 * Declares the binding for a work-order question item. It holds the answer and question text views
 * and the bound Questions object, and leaves setQuestionsItem to a subclass. Every static inflate
 * and bind helper ends in ViewDataBinding's internal inflate or bind with the
 * workorder_custom_question_item layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.Questions;

public abstract class WorkorderCustomQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * The bound question is null until a setter stores one. getQuestionsItem returns it as is.
   */
  @Bindable
  public Questions mQuestionsItem;

  public WorkorderCustomQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAnswer, AppCompatTextView tvQuestion) {
    // The local field count sizes the base class's slots for observed fields. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setQuestionsItem(@Nullable Questions questionsItem);

  @Nullable
  public Questions getQuestionsItem() {
    return mQuestionsItem;
  }

  @NonNull
  public static WorkorderCustomQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both forms inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkorderCustomQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WorkorderCustomQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderCustomQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument one below both name the layout resource, so a change of
    // layout has to be made in both.
    return ViewDataBinding.<WorkorderCustomQuestionItemBinding>inflateInternal(inflater, R.layout.workorder_custom_question_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderCustomQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add getRoot() to
    // a view tree itself.
    return ViewDataBinding.<WorkorderCustomQuestionItemBinding>inflateInternal(inflater, R.layout.workorder_custom_question_item, null, false, component);
  }

  @Deprecated
  public static WorkorderCustomQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the question-item layout.
    return (WorkorderCustomQuestionItemBinding)bind(component, view, R.layout.workorder_custom_question_item);
  }
}
