/*
 * Holds the three views of the post type row and the NewsFeedFilterPostTypeFilter shown in it, and
 * provides static factories that either inflate R.layout.view_post_type or attach to a view
 * already inflated from it. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with that layout id, and passes the default component when the caller gives none. The
 * views are fixed at construction. Only the postType variable changes afterwards, through the
 * abstract setPostType that ViewPostTypeBindingImpl implements.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter;

public abstract class ViewPostTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPostCheck;

  @NonNull
  public final ConstraintLayout clPostCheck;

  @NonNull
  public final TextView tvResidentPosts;

  /**
   * Returned by getPostType and read by executeBindings in the subclass. setPostType also marks it
   * dirty, so assigning the field directly leaves the views stale until something else requests a
   * rebind.
   */
  @Bindable
  public NewsFeedFilterPostTypeFilter mPostType;

  public ViewPostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPostCheck, ConstraintLayout clPostCheck, TextView tvResidentPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPostCheck = cbPostCheck;
    this.clPostCheck = clPostCheck;
    this.tvResidentPosts = tvResidentPosts;
  }

  /**
   * Implementations store the filter, mark it dirty and schedule a rebind. Null is accepted: the
   * check box then becomes unchecked and the label text null.
   */
  public abstract void setPostType(@Nullable NewsFeedFilterPostTypeFilter postType);

  @Nullable
  public NewsFeedFilterPostTypeFilter getPostType() {
    return mPostType;
  }

  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.view_post_type instead of inflating a new one.
   */
  public static ViewPostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPostTypeBinding)bind(component, view, R.layout.view_post_type);
  }
}
