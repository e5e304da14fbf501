/*
 * Gives typed access to the ten views of an incoming marketplace message layout and holds the
 * bindable MarketPlaceMessageData shown in it. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_market_place_incoming_message. setMessageItem is
 * abstract, so a subclass decides how a new message is recorded and when the views are redrawn.
 * The fields include app-specific view types, so the inflated layout must contain views of exactly
 * those types.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

/**
 * Instances come only from the static inflate and bind methods, since the class is abstract.
 */
public abstract class ItemMarketPlaceIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentData;

  @NonNull
  public final LinearLayout imageCont;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRetry;

  /**
   * App-specific circular image view; the layout's profile image must be of this type.
   */
  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final ProgressBar pbCommentLoading;

  /**
   * App-specific horizontal list that holds the comment's images.
   */
  @NonNull
  public final InnerHorizontalRecyclerView rvCommentImages;

  /**
   * App-specific text view that holds the comment body.
   */
  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Message shown in the row, or null. The subclass setter writes it and getMessageItem reads it.
   */
  @Bindable
  public MarketPlaceMessageData mMessageItem;

  /**
   * Every view argument has already been resolved from the inflated hierarchy, and each one is
   * stored without any check. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemMarketPlaceIncomingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommentData, LinearLayout imageCont,
      ImageView ivDelete, ImageView ivRetry, CircularImageView ivUserProfile,
      ProgressBar pbCommentLoading, InnerHorizontalRecyclerView rvCommentImages,
      ExpandCollapseTextView tvComment, TextView tvCommentTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentData = clCommentData;
    this.imageCont = imageCont;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivUserProfile = ivUserProfile;
    this.pbCommentLoading = pbCommentLoading;
    this.rvCommentImages = rvCommentImages;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setMessageItem(@Nullable MarketPlaceMessageData messageItem);

  @Nullable
  public MarketPlaceMessageData getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent overload ends here, passing null and false for root and attachToRoot.
    return ViewDataBinding.<ItemMarketPlaceIncomingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_incoming_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ItemMarketPlaceIncomingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_incoming_message, root, attachToRoot, component);
  }

  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_market_place_incoming_message.
    return (ItemMarketPlaceIncomingMessageBinding)bind(component, view, R.layout.item_market_place_incoming_message);
  }
}
