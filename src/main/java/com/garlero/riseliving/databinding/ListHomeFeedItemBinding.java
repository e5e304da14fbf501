/*
 * Declares the views of one home feed card and the HomeNewsFeedItem it displays. The views are a
 * card layout, a profile image, a second image, an expand-collapse description and a title. Static
 * factories inflate or bind list_home_feed_item and return the concrete subclass. That subclass's
 * setter stores the item and schedules the rebind that writes the title and description.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Binding of layout list_home_feed_item: one news or social card of the resident home feed.
 */
public abstract class ListHomeFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivFeedProfile;

  @NonNull
  public final ImageView ivSocialImage;

  /**
   * An ExpandCollapseTextView rather than a plain TextView, so the subclass sets its text through
   * HomeFeedBindingAdapterKt.setFeedDescription.
   */
  @NonNull
  public final ExpandCollapseTextView tvFeedDescription;

  @NonNull
  public final TextView tvFeedTitle;

  /**
   * Public, so it can be written directly. Doing that skips setHomeNewsFeedItem, which means
   * nothing is marked dirty and no rebind is scheduled.
   */
  @Bindable
  public HomeNewsFeedItem mHomeNewsFeedItem;

  /**
   * The parameter order must match the order in which ListHomeFeedItemBindingImpl passes the
   * mapped views.
   */
  protected ListHomeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivFeedProfile, ImageView ivSocialImage,
      ExpandCollapseTextView tvFeedDescription, TextView tvFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivFeedProfile = ivFeedProfile;
    this.ivSocialImage = ivSocialImage;
    this.tvFeedDescription = tvFeedDescription;
    this.tvFeedTitle = tvFeedTitle;
  }

  public abstract void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  /**
   * Inflates with the default DataBindingComponent and returns the typed binding rather than the
   * bare view.
   */
  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, null, false, component);
  }

  /**
   * Binds to an already inflated card; the cast assumes the view's layout is list_home_feed_item.
   */
  public static ListHomeFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListHomeFeedItemBinding)bind(component, view, R.layout.list_home_feed_item);
  }
}
