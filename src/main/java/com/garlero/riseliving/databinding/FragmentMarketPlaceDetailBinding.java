/*
 * Declares the binding type for the marketplace detail screen: one final field per view in
 * R.layout.fragment_market_place_detail, plus two bindable variables, a click listener and a
 * NewsFeedItem. The static inflate and bind methods either inflate that layout or attach to a view
 * already inflated from it, and they return a concrete subclass such as
 * FragmentMarketPlaceDetailBindingImpl, which fills the view fields through the constructor here.
 * Callers then set the two variables through the abstract setters, and the subclass copies their
 * values into the views on its next rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentMarketPlaceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it keeps pointing
   * at the view inflated for this binding.
   */
  @NonNull
  public final Button btnContactSeller;

  @NonNull
  public final Button btnMarkSold;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMarketPlaceHeader;

  @NonNull
  public final ConstraintLayout clMarketplaceDisclaimer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView iconAlertDisclaimer;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisclaimerCollapse;

  @NonNull
  public final ImageView ivDisclaimerExpand;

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
  public final RecyclerView rvSellerThread;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConversations;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateChat;

  @NonNull
  public final ExpandCollapseTextView tvMarketPlaceDescription;

  @NonNull
  public final TextView tvMarketPlacePrice;

  @NonNull
  public final TextView tvMarketPlaceTitle;

  @NonNull
  public final TextView tvMarketplaceDisclaimer;

  @NonNull
  public final TextView tvMarketplaceDisclaimerLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the listener last given to setClickListener. FragmentMarketPlaceDetailBindingImpl
   * attaches this one listener to both buttons and to the back, menu, share and disclaimer expand
   * and collapse icons. Writing the public field directly marks nothing dirty, so that write alone
   * does not change the views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Holds the item last given to setNewsFeedData; the subclass reads its title, price, creation
   * date, author name and category into the text views. Like the listener field, a direct write
   * marks nothing dirty.
   */
  @Bindable
  public NewsFeedItem mNewsFeedData;

  /**
   * Hands the binding component, root view and count of locally observed fields to
   * ViewDataBinding, then stores each view argument in the same-named field. The argument order
   * must match the order in which a subclass passes its mapped views, or fields end up holding the
   * wrong views.
   */
  public FragmentMarketPlaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactSeller, Button btnMarkSold,
      ConstraintLayout clMainLayout, ConstraintLayout clMarketPlaceHeader,
      ConstraintLayout clMarketplaceDisclaimer, ConstraintLayout clToolbar,
      ConstraintLayout constraintLayout, View divider, FrameLayout flCarouselImage,
      ImageView iconAlertDisclaimer, CircularImageView ivAvatar, ImageView ivBack,
      ImageView ivDisclaimerCollapse, ImageView ivDisclaimerExpand, ImageView ivMenu,
      ImageView ivShare, NestedScrollView nestedScroll, ProgressBar pbLoader,
      ProgressBar progressBarAvatar, RecyclerView rvSellerThread, TextView tvCategory,
      TextView tvConversations, TextView tvDate, TextView tvDateChat,
      ExpandCollapseTextView tvMarketPlaceDescription, TextView tvMarketPlacePrice,
      TextView tvMarketPlaceTitle, TextView tvMarketplaceDisclaimer,
      TextView tvMarketplaceDisclaimerLabel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSeller = btnContactSeller;
    this.btnMarkSold = btnMarkSold;
    this.clMainLayout = clMainLayout;
    this.clMarketPlaceHeader = clMarketPlaceHeader;
    this.clMarketplaceDisclaimer = clMarketplaceDisclaimer;
    this.clToolbar = clToolbar;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.flCarouselImage = flCarouselImage;
    this.iconAlertDisclaimer = iconAlertDisclaimer;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDisclaimerCollapse = ivDisclaimerCollapse;
    this.ivDisclaimerExpand = ivDisclaimerExpand;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.rvSellerThread = rvSellerThread;
    this.tvCategory = tvCategory;
    this.tvConversations = tvConversations;
    this.tvDate = tvDate;
    this.tvDateChat = tvDateChat;
    this.tvMarketPlaceDescription = tvMarketPlaceDescription;
    this.tvMarketPlacePrice = tvMarketPlacePrice;
    this.tvMarketPlaceTitle = tvMarketPlaceTitle;
    this.tvMarketplaceDisclaimer = tvMarketplaceDisclaimer;
    this.tvMarketplaceDisclaimerLabel = tvMarketplaceDisclaimerLabel;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument form, so the layout is
    // inflated with no parent and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, passing the component
    // on to that binding.
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated view detached from any container.
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, null, false, component);
  }

  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_market_place_detail instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentMarketPlaceDetailBinding.
    return (FragmentMarketPlaceDetailBinding)bind(component, view, R.layout.fragment_market_place_detail);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the listener, flag it dirty and schedule a rebind, as
   * FragmentMarketPlaceDetailBindingImpl does.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind that refreshes the text
   * views and the category label's visibility.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);
}
