/*
 * Declares the binding type for a signature question row: five text views, a nullable Question and
 * a signature-added flag. It also offers factories that inflate or bind
 * item_reservation_question_signature_type. The setters are abstract; the concrete subclass turns
 * the two variables into view text and visibility, and the getters return only the stored values.
 * Overloads without a component fall back to DataBindingUtil's default component.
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
import com.garlero.riseliving.models.common.forms.Question;

public abstract class ItemReservationQuestionSignatureTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddSignature;

  @NonNull
  public final TextView tvSignatureDescription;

  @NonNull
  public final TextView tvSignatureQuestion;

  @NonNull
  public final TextView tvSignatureSuccessfully;

  /**
   * Held here like the other views, but neither bound variable gives it a value.
   */
  @NonNull
  public final TextView tvViewSignature;

  @Bindable
  public Question mCustomQuestion;

  /**
   * A primitive, so it starts false and its getter never returns null.
   */
  @Bindable
  public boolean mIsSignatureAdded;

  /**
   * Views arrive in parameter order; the subclass picks each one from its mapped array by index.
   */
  public ItemReservationQuestionSignatureTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddSignature, TextView tvSignatureDescription,
      TextView tvSignatureQuestion, TextView tvSignatureSuccessfully, TextView tvViewSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddSignature = tvAddSignature;
    this.tvSignatureDescription = tvSignatureDescription;
    this.tvSignatureQuestion = tvSignatureQuestion;
    this.tvSignatureSuccessfully = tvSignatureSuccessfully;
    this.tvViewSignature = tvViewSignature;
  }

  public abstract void setCustomQuestion(@Nullable Question customQuestion);

  @Nullable
  public Question getCustomQuestion() {
    return mCustomQuestion;
  }

  public abstract void setIsSignatureAdded(boolean isSignatureAdded);

  public boolean getIsSignatureAdded() {
    return mIsSignatureAdded;
  }

  @NonNull
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the row is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationQuestionSignatureTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationQuestionSignatureTypeBinding>inflateInternal(inflater, R.layout.item_reservation_question_signature_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemReservationQuestionSignatureTypeBinding>inflateInternal(inflater, R.layout.item_reservation_question_signature_type, null, false, component);
  }

  public static ItemReservationQuestionSignatureTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the lookup is keyed by that
    // layout id.
    return (ItemReservationQuestionSignatureTypeBinding)bind(component, view, R.layout.item_reservation_question_signature_type);
  }
}
