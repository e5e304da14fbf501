/*
 * Declares the view references and two bindable values, a selection flag and a title, for the
 * item_resident layout, and leaves the setters to a subclass that turns them into view updates.
 * The static helpers inflate or bind that layout. The shorter overloads fill in the default
 * binding component and forward to the @Deprecated ones, which call the base class with
 * R.layout.item_resident.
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

public abstract class ItemResidentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until a value is set; the getter returns it as stored, null included.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public String mTitle;

  public ItemResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivDone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDone = ivDone;
    this.tvUserName = tvUserName;
  }

  /**
   * Subclasses implement this; getIsSelected reads mIsSelected, so the setter must store the value
   * there for the getter to see it.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResidentBinding>inflateInternal(inflater, R.layout.item_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemResidentBinding>inflateInternal(inflater, R.layout.item_resident, null, false, component);
  }

  @Deprecated
  public static ItemResidentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResidentBinding)bind(component, view, R.layout.item_resident);
  }
}
