/*
 * Abstract binding for the item_polls feed entry. It exposes the header block, avatar and its
 * progress bar, pin icon, user-name block and four text views as final fields, and it holds a
 * click listener and a NewsFeedItem as bindable values. Overloads without a component use
 * DataBindingUtil's default, and each one ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.item_polls. The setters are abstract, so the concrete subclass decides how a new item
 * or listener reaches the views; the getters just return the stored fields.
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
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemPollsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderBlock;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ConstraintLayout llUserNameBlock;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoteNow;

  /**
   * Read back by getClickListener; the subclass setter writes it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The feed item whose data the subclass binds into the header and texts; null is allowed.
   */
  @Bindable
  public NewsFeedItem mNewsFeedItem;

  /**
   * Stores each view in the order given; the subclass passes them cast from its mapped view array.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ItemPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeaderBlock, CircularImageView ivAvatar, ImageView ivPin,
      ConstraintLayout llUserNameBlock, ProgressBar progressBarAvatar, TextView tvDate,
      TextView tvTitle, TextView tvUserName, TextView tvVoteNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderBlock = clHeaderBlock;
    this.ivAvatar = ivAvatar;
    this.ivPin = ivPin;
    this.llUserNameBlock = llUserNameBlock;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVoteNow = tvVoteNow;
  }

  /**
   * Abstract, so the subclass decides whether a new listener triggers a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the item and decides which views refresh from it.
   */
  public abstract void setNewsFeedItem(@Nullable NewsFeedItem newsFeedItem);

  @Nullable
  public NewsFeedItem getNewsFeedItem() {
    return mNewsFeedItem;
  }

  @NonNull
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so item_polls has to map to a subclass of this binding.
    return ViewDataBinding.<ItemPollsBinding>inflateInternal(inflater, R.layout.item_polls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollsBinding>inflateInternal(inflater, R.layout.item_polls, null, false, component);
  }

  public static ItemPollsBinding bind(@NonNull View view) {
    // Wraps an already inflated item_polls view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_polls.
    return (ItemPollsBinding)bind(component, view, R.layout.item_polls);
  }
}
