/*
 * Declares the binding for an incoming chat message row. It exposes the avatar, the avatar's
 * progress bar, a tip image, an image list, the sender, the time and an expandable message text,
 * plus one bindable MessageChat. Static factories inflate item_incoming_message or attach to an
 * existing view. The abstract setMessageItem is implemented by the concrete subclass, which turns
 * the item into sender, time and message text on the next rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemIncomingMessageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * ivAvatar, ivTip, progressBarAvatar and rvImages carry no binding expressions, so the bind pass
   * never writes them.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ExpandCollapseTextView tvMessage;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTime;

  /**
   * Set this through setMessageItem, because writing the field directly marks nothing dirty.
   */
  @Bindable
  public MessageChat mMessageItem;

  /**
   * Views arrive in the order of the field names, not the layout order, and the subclass maps its
   * binding slots onto these parameters.
   */
  public ItemIncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ImageView ivTip, ProgressBar progressBarAvatar,
      RecyclerView rvImages, ExpandCollapseTextView tvMessage, TextView tvSender, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.progressBarAvatar = progressBarAvatar;
    this.rvImages = rvImages;
    this.tvMessage = tvMessage;
    this.tvSender = tvSender;
    this.tvTime = tvTime;
  }

  public abstract void setMessageItem(@Nullable MessageChat messageItem);

  @Nullable
  public MessageChat getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the row to it. The app-wide
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, null, false, component);
  }

  public static ItemIncomingMessageBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from item_incoming_message, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomingMessageBinding)bind(component, view, R.layout.item_incoming_message);
  }
}
