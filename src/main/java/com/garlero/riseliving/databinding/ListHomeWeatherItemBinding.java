/*
 * Exposes the views of the list_home_weather_item layout as final fields and holds one bindable
 * HomeNewsFeedItem for them. Callers get an instance through the static inflate or bind factories.
 * Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_home_weather_item, and uses DataBindingUtil's default component when none is
 * given. The setter is abstract, so the concrete subclass decides how a new item marks the views
 * for refresh; the getter reads the shared mHomeNewsFeedItem field that the subclass writes.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;

public abstract class ListHomeWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvTempAverage;

  @NonNull
  public final TextView tvTempDescription;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  /**
   * Written by the subclass's setHomeNewsFeedItem and read back by getHomeNewsFeedItem; null is
   * allowed.
   */
  @Bindable
  public HomeNewsFeedItem mHomeNewsFeedItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views are
   * stored as given.
   */
  public ListHomeWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, View divider, TextView tvCurrentDate, TextView tvLocationTitle,
      TextView tvTempAverage, TextView tvTempDescription, TextView tvTempMax, TextView tvTempMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.divider = divider;
    this.tvCurrentDate = tvCurrentDate;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTempAverage = tvTempAverage;
    this.tvTempDescription = tvTempDescription;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
  }

  /**
   * The subclass stores the value in mHomeNewsFeedItem and schedules a rebind of the weather
   * views.
   */
  public abstract void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the card is not
    // added to it.
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, null, false, component);
  }

  public static ListHomeWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_home_weather_item layout for the cast to hold.
    return (ListHomeWeatherItemBinding)bind(component, view, R.layout.list_home_weather_item);
  }
}
