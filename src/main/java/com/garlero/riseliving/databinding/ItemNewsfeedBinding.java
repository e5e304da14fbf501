/*
 * Declares the typed handle for the item_newsfeed layout: one final field per view that a
 * news-feed row uses, five bindable variables, and static factories that either inflate the layout
 * or wrap a view that is already inflated. Callers get an instance from inflate or bind and assign
 * the variables through the abstract setters. The subclass in ItemNewsfeedBindingImpl turns those
 * values into view state when it runs its bindings. The getters here only read back the fields
 * that those setters store.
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
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.ScaleImageView;
import com.garlero.riseliving.utils.views.NonScrollingTextView;

/**
 * The getters read the m-prefixed fields directly, so they return null until the matching setter
 * has run; ItemNewsfeedBindingImpl's setters assign these fields before they schedule a rebind.
 */
public abstract class ItemNewsfeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentLike;

  @NonNull
  public final ConstraintLayout clHeaderBlock;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ScaleImageView ivNewsFeedImage;

  @NonNull
  public final ConstraintLayout llUserNameBlock;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NonScrollingTextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView tvManagementPost;

  @NonNull
  public final TextView tvNewsFeedPending;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * These fields are public and non-final so the generated subclass can assign them from its
   * setters; assigning one directly skips the dirty marking and the rebind that the setters
   * perform.
   */
  @Bindable
  public DataManager mDataManager;

  @Bindable
  public DBHelper mDbHelper;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  @Bindable
  public NewsFeedItem mNewsFeedItem;

  /**
   * Only the generated subclass calls this, passing views it has already found in the inflated
   * hierarchy. _localFieldCount is the number of observable fields the subclass tracks, and
   * ItemNewsfeedBindingImpl passes zero.
   */
  public ItemNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentLike, ConstraintLayout clHeaderBlock, CircularImageView ivAvatar,
      ImageView ivComment, ImageView ivLike, ScaleImageView ivNewsFeedImage,
      ConstraintLayout llUserNameBlock, ProgressBar progressBarAvatar, TextView tvCommentCount,
      TextView tvDate, NonScrollingTextView tvDescription, TextView tvLikeCount,
      ImageView tvManagementPost, TextView tvNewsFeedPending, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentLike = clCommentLike;
    this.clHeaderBlock = clHeaderBlock;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivNewsFeedImage = ivNewsFeedImage;
    this.llUserNameBlock = llUserNameBlock;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvManagementPost = tvManagementPost;
    this.tvNewsFeedPending = tvNewsFeedPending;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * ItemNewsfeedBindingImpl implements each setter by storing the value, marking it dirty and
   * requesting a rebind, so the views change on the next binding pass rather than inside the call.
   */
  public abstract void setDataManager(@Nullable DataManager dataManager);

  @Nullable
  public DataManager getDataManager() {
    return mDataManager;
  }

  public abstract void setDbHelper(@Nullable DBHelper dbHelper);

  @Nullable
  public DBHelper getDbHelper() {
    return mDbHelper;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setOnAssetsReloadListener(
      @Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  public abstract void setNewsFeedItem(@Nullable NewsFeedItem newsFeedItem);

  @Nullable
  public NewsFeedItem getNewsFeedItem() {
    return mNewsFeedItem;
  }

  /**
   * With attachToRoot false, root supplies only the layout parameters and the new row is not added
   * to it, which suits rows handed to a list adapter.
   */
  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged; the non-deprecated overloads supply
   * DataBindingUtil's default component here.
   */
  @Deprecated
  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_newsfeed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and is attached
    // nowhere.
    return inflateInternal(inflater, R.layout.item_newsfeed, null, false, component);
  }

  public static ItemNewsfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsfeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the item_newsfeed layout; the cast relies on the view having
    // been inflated from that layout.
    return (ItemNewsfeedBinding)bind(component, view, R.layout.item_newsfeed);
  }
}
