/*
 * Abstract binding for the item_people chat row. It exposes the row's views as final fields and
 * holds the bound Chat in mChatItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.item_people; overloads without a component
 * pass DataBindingUtil's default. After inflating, callers hand a Chat to setChatItem, and the
 * subclass decides how the views are refreshed from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.messages.chats.Chat;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUreadMessages;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written by the subclass setter; getChatItem returns it without touching any view.
   */
  @Bindable
  public Chat mChatItem;

  /**
   * Stores the views in the order given; the subclass passes them cast from its mapped view array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, CircularImageView ivAvatar, ImageView ivDelete,
      ImageView ivUreadMessages, View overlayView, ProgressBar progressBarAvatar,
      ExpandCollapseTextView tvComment, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivUreadMessages = ivUreadMessages;
    this.overlayView = overlayView;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * In the subclass this stores the chat, marks it dirty and schedules a rebind.
   */
  public abstract void setChatItem(@Nullable Chat chatItem);

  @Nullable
  public Chat getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static ItemPeopleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it has to come from item_people for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
