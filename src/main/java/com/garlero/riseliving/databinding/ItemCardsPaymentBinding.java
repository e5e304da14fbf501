/*
 * Declares the binding for the payment-card row: six views as final fields, a bindable card UI
 * state and static factories for R.layout.item_cards_payment. The concrete subclass implements
 * setCardUiState and puts the card number into tvCardNumber. The two short inflate overloads
 * supply the default component and delegate to the deprecated ones, which call inflateInternal.
 * bind attaches to an already inflated view instead.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState;

public abstract class ItemCardsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View ivBottomDivider;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final View ivTopDivider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * The state the row shows; the subclass reads its card number.
   */
  @Bindable
  public CardItemUIState mCardUiState;

  /**
   * The views arrive in this parameter order from the subclass; _localFieldCount is the number of
   * observable fields watched, 0 here.
   */
  public ItemCardsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View ivBottomDivider, ImageView ivCardLogo, View ivTopDivider,
      ConstraintLayout layout, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBottomDivider = ivBottomDivider;
    this.ivCardLogo = ivCardLogo;
    this.ivTopDivider = ivTopDivider;
    this.layout = layout;
    this.tvCardNumber = tvCardNumber;
  }

  public abstract void setCardUiState(@Nullable CardItemUIState cardUiState);

  @Nullable
  public CardItemUIState getCardUiState() {
    return mCardUiState;
  }

  /**
   * Resolves the root's layout params against the given parent, and adds the row to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row is inflated detached.
   */
  @NonNull
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here with item_cards_payment fixed as the layout.
    return ViewDataBinding.<ItemCardsPaymentBinding>inflateInternal(inflater, R.layout.item_cards_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardsPaymentBinding>inflateInternal(inflater, R.layout.item_cards_payment, null, false, component);
  }

  /**
   * For a view already inflated from item_cards_payment; the cast in the overload below relies on
   * that.
   */
  public static ItemCardsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardsPaymentBinding)bind(component, view, R.layout.item_cards_payment);
  }
}
