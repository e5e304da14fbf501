/*
 * Declares the typed handle for the news-feed detail layout. Final fields hold each view found in
 * the inflated tree, including a nested CommentPostLayoutBinding for an included comment layout,
 * and four bindable variables carry a click listener, a comment count, a DataManager and a
 * NewsFeedItem. Subclasses implement the abstract setters, while the getters here return the
 * stored field, which is null unless assigned. Every static inflate and bind overload resolves to
 * the fragment_news_feed_detail layout, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.NestedWebView;

public abstract class FragmentNewsFeedDetailBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCTA;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clNewsFeedHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds the binding of an included layout rather than a View, so the views inside it are reached
   * through this field's own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivManagementPost;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCommentCountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCountValue;

  @NonNull
  public final TextView tvNewsFeedDescription;

  @NonNull
  public final TextView tvNewsFeedTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final ViewPager vpImages;

  @NonNull
  public final NestedWebView webViewContent;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Boxed Integer, so an unknown count can be null rather than 0.
   */
  @Bindable
  public Integer mCommentCount;

  @Bindable
  public DataManager mDataManagerObject;

  @Bindable
  public NewsFeedItem mNewsFeedData;

  /**
   * Receives views already located by a subclass; the parameter order must match what the subclass
   * passes, because six ImageView and six TextView parameters share a type and a swapped pair
   * would still compile.
   */
  public FragmentNewsFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCTA, ConstraintLayout clActivity, ConstraintLayout clMainLayout,
      ConstraintLayout clNewsFeedHeader, ConstraintLayout clToolbar,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment, ViewPageIndicator indicator, CircularImageView ivAvatar,
      ImageView ivBack, ImageView ivComment, ImageView ivLike, ImageView ivManagementPost,
      ImageView ivMenu, ImageView ivShare, NestedScrollView nestedScroll, ProgressBar pbLoader,
      ProgressBar progressBarAvatar, TextView tvCommentCountValue, TextView tvDate,
      TextView tvLikeCountValue, TextView tvNewsFeedDescription, TextView tvNewsFeedTitle,
      TextView tvUserName, View viewDivider, View viewDividerBottom, ViewPager vpImages,
      NestedWebView webViewContent) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA = btnCTA;
    this.clActivity = clActivity;
    this.clMainLayout = clMainLayout;
    this.clNewsFeedHeader = clNewsFeedHeader;
    this.clToolbar = clToolbar;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivManagementPost = ivManagementPost;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCommentCountValue = tvCommentCountValue;
    this.tvDate = tvDate;
    this.tvLikeCountValue = tvLikeCountValue;
    this.tvNewsFeedDescription = tvNewsFeedDescription;
    this.tvNewsFeedTitle = tvNewsFeedTitle;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.vpImages = vpImages;
    this.webViewContent = webViewContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  public abstract void setDataManagerObject(@Nullable DataManager dataManagerObject);

  @Nullable
  public DataManager getDataManagerObject() {
    return mDataManagerObject;
  }

  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form below, so the view is inflated with no parent and
    // attachToRoot false, leaving the new root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root supplies layout
    // parameters, and with attachToRoot true the inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_news_feed_detail and returns it wrapped as this
    // binding type; component is @Nullable.
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, null, false, component);
  }

  public static FragmentNewsFeedDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects the binding for fragment_news_feed_detail; the result is cast
    // to this abstract type, so the object returned is one of its subclasses.
    return (FragmentNewsFeedDetailBinding)bind(component, view, R.layout.fragment_news_feed_detail);
  }
}
