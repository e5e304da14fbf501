/*
 * Declares the abstract binding for a profile option row: the row's container, arrow image and
 * label views, plus the bindable option text. It also offers the factories that inflate or attach
 * the item_user_profile_options layout. The views are fixed at construction, while the option is
 * written through the subclass's setOption and read back with getOption. Each short factory passes
 * the default binding component to a deprecated overload that does the work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemUserProfileOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserProfileOptions;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final TextView tvUserProfileOptions;

  /**
   * A direct write to this field is not marked dirty and does not schedule a rebind the way
   * setOption does.
   */
  @Bindable
  public String mOption;

  public ItemUserProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserProfileOptions, ImageView ivArrowForward,
      TextView tvUserProfileOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserProfileOptions = clUserProfileOptions;
    this.ivArrowForward = ivArrowForward;
    this.tvUserProfileOptions = tvUserProfileOptions;
  }

  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    return mOption;
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserProfileOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and adds it only when attachToRoot is true;
    // the result is cast to this binding type.
    return ViewDataBinding.<ItemUserProfileOptionsBinding>inflateInternal(inflater, R.layout.item_user_profile_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemUserProfileOptionsBinding>inflateInternal(inflater, R.layout.item_user_profile_options, null, false, component);
  }

  @Deprecated
  public static ItemUserProfileOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_profile_options.
    return (ItemUserProfileOptionsBinding)bind(component, view, R.layout.item_user_profile_options);
  }
}
