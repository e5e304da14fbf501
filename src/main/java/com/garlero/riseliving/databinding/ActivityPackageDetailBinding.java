/*
 * Declares the typed view handles and three bindable variables for the package-detail layout.
 * Concrete subclasses supply them through the constructor and implement the variable setters. The
 * static `inflate` and `bind` overloads all end up in `ViewDataBinding` with
 * `R.layout.activity_package_detail`. The overloads without a component argument pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated ones that take it. `getIsResident`,
 * `getIsRiseReceiveEnable` and `getPackageItem` only read the `m` fields, so they return whatever
 * a subclass setter last stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

/**
 * Callers use this abstract type; the concrete subclass chosen at inflate or bind time implements
 * the three setters and the binding logic.
 */
public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMarkSignOff;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAdditionalPackage;

  @NonNull
  public final ConstraintLayout clChangeLocation;

  @NonNull
  public final ConstraintLayout clPackInfo;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * A nested binding for an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommentLayoutPackagesBinding commentLayout;

  @NonNull
  public final ConstraintLayout cvChangePackageStatus;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivChangeLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionalPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAdditionalPackage;

  @NonNull
  public final TextView tvLuxerCode;

  @NonNull
  public final TextView tvMarkUnpicked;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvPackageLocation;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitId;

  @NonNull
  public final TextView txtCarrier;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Read by `getIsResident`; it stays `false` until a subclass setter assigns it.
   */
  @Bindable
  public boolean mIsResident;

  @Bindable
  public boolean mIsRiseReceiveEnable;

  /**
   * May be `null`, both before the first `setPackageItem` call and when `null` is passed, so
   * expressions and callers using it must allow for that.
   */
  @Bindable
  public AdditionalPackageItem mPackageItem;

  /**
   * Every view argument is stored unchanged in the matching final field. `_localFieldCount` goes
   * to the superclass, which uses it to size its observable-field tracking.
   */
  public ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMarkSignOff, Button btnSignOff, CheckBox cbSelectAll, ConstraintLayout clActivity,
      ConstraintLayout clAdditionalPackage, ConstraintLayout clChangeLocation,
      ConstraintLayout clPackInfo, ConstraintLayout clTopView, CommentLayoutPackagesBinding commentLayout,
      ConstraintLayout cvChangePackageStatus, FragmentContainerView fcViewComment,
      FragmentContainerView fragmentContainer, ViewPageIndicator indicator, ImageView ivChangeLocation,
      ImageView ivClose, ImageView ivQRCode, ObservableScrollView nestedScroll, ProgressBar progressBar,
      ConstraintLayout rootView, RecyclerView rvAdditionalPackage, Toolbar toolbar, TextView tvActivity,
      TextView tvAdditionalPackage, TextView tvLuxerCode, TextView tvMarkUnpicked,
      TextView tvNewComment, TextView tvPackageLocation, TextView tvResidentName, TextView tvSelectAll,
      TextView tvTitle, TextView tvUnitId, TextView txtCarrier, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkSignOff = btnMarkSignOff;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clActivity = clActivity;
    this.clAdditionalPackage = clAdditionalPackage;
    this.clChangeLocation = clChangeLocation;
    this.clPackInfo = clPackInfo;
    this.clTopView = clTopView;
    this.commentLayout = commentLayout;
    this.cvChangePackageStatus = cvChangePackageStatus;
    this.fcViewComment = fcViewComment;
    this.fragmentContainer = fragmentContainer;
    this.indicator = indicator;
    this.ivChangeLocation = ivChangeLocation;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvAdditionalPackage = rvAdditionalPackage;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAdditionalPackage = tvAdditionalPackage;
    this.tvLuxerCode = tvLuxerCode;
    this.tvMarkUnpicked = tvMarkUnpicked;
    this.tvNewComment = tvNewComment;
    this.tvPackageLocation = tvPackageLocation;
    this.tvResidentName = tvResidentName;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvUnitId = tvUnitId;
    this.txtCarrier = txtCarrier;
    this.vpImages = vpImages;
  }

  /**
   * Subclasses implement this to store the value in `mIsResident` and schedule a rebind.
   */
  public abstract void setIsResident(boolean isResident);

  public boolean getIsResident() {
    return mIsResident;
  }

  public abstract void setIsRiseReceiveEnable(boolean isRiseReceiveEnable);

  public boolean getIsRiseReceiveEnable() {
    return mIsRiseReceiveEnable;
  }

  /**
   * Accepts `null`, matching the nullable `mPackageItem` field.
   */
  public abstract void setPackageItem(@Nullable AdditionalPackageItem packageItem);

  @Nullable
  public AdditionalPackageItem getPackageItem() {
    return mPackageItem;
  }

  /**
   * Passes the default component through to the four-argument overload, which uses the caller's
   * `root` and `attachToRoot`.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated `activity_package_detail` layout; uses the default
   * component.
   */
  public static ActivityPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters; the view is attached to it only when
    // `attachToRoot` is true.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a `null` parent and `false`, so the inflated view is left detached for the caller to
    // add.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, null, false, component);
  }

  @Deprecated
  public static ActivityPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of `ViewDataBinding.bind` is cast to this type, so it relies on the view
    // belonging to this layout.
    return (ActivityPackageDetailBinding)bind(component, view, R.layout.activity_package_detail);
  }
}
