/*
 * Declares the binding for a chat comment row from a seller: seven views as final fields, a
 * bindable ChatSeller item and click listener, and static factories for R.layout.item_chat_seller.
 * A concrete subclass implements both setters and decides which of them trigger a rebind. The two
 * short inflate overloads supply the default component and delegate to the deprecated ones, which
 * call inflateInternal. The bind overloads attach to a view already inflated from that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemChatSellerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * The comment body uses the project's ExpandCollapseTextView rather than a plain TextView, so
   * callers can reach its own methods through this field.
   */
  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The item the row displays; getChatSellerItem returns whatever setChatSellerItem last stored.
   */
  @Bindable
  public ChatSeller mChatSellerItem;

  /**
   * Holds the listener passed to setClickListener; getClickListener returns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; each view argument is
   * stored unchanged as a final field.
   */
  public ItemChatSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircularImageView ivAvatar, ConstraintLayout layout,
      ProgressBar progressBarAvatar, ExpandCollapseTextView tvComment, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setChatSellerItem(@Nullable ChatSeller chatSellerItem);

  @Nullable
  public ChatSeller getChatSellerItem() {
    return mChatSellerItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Resolves layout params against the given parent; attachToRoot decides whether the row is also
   * added to it.
   */
  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row starts detached.
   */
  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with item_chat_seller fixed as the layout.
    return ViewDataBinding.<ItemChatSellerBinding>inflateInternal(inflater, R.layout.item_chat_seller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSellerBinding>inflateInternal(inflater, R.layout.item_chat_seller, null, false, component);
  }

  /**
   * For a view already inflated from item_chat_seller, using the default component.
   */
  public static ItemChatSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_chat_seller.
    return (ItemChatSellerBinding)bind(component, view, R.layout.item_chat_seller);
  }
}
