/*
 * Declares the binding for the item_progress_loader layout: it holds the pbLoader view and a
 * bindable isLoader flag whose setter a subclass supplies. Static inflate and bind methods create
 * instances for that layout; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, so every path ends in inflateInternal or the inherited bind
 * with this layout id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemProgressLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Backing value for the bindable isLoader property; getIsLoader reads it and the subclass setter
   * writes it before requesting a rebind.
   */
  @Bindable
  public boolean mIsLoader;

  public ItemProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
  }

  /**
   * The implementation stores the flag, marks it dirty and requests a rebind.
   */
  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressLoaderBinding>inflateInternal(inflater, R.layout.item_progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<ItemProgressLoaderBinding>inflateInternal(inflater, R.layout.item_progress_loader, null, false, component);
  }

  public static ItemProgressLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using this layout id, then
    // casts it to this type.
    return (ItemProgressLoaderBinding)bind(component, view, R.layout.item_progress_loader);
  }
}
