/*
 * Holds typed references to the views of the add-news-feed layout plus a bindable click listener,
 * and offers the static entry points that create or attach such a binding. Every inflate and bind
 * overload ends in a data binding library call with the fragment_add_news_feed layout id, using
 * the default binding component when the caller gives none. The constructor receives each view
 * already resolved and keeps it in a final field, so callers reach views through these fields
 * instead of looking them up by id. Writing the listener goes through the abstract setter, which a
 * subclass implements, while the getter only reads the stored field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddNewsFeedBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clMakePost;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSend;

  /**
   * Binding of an included layout rather than a plain view; that layout's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutMakePostVisibleBinding layoutMakePostVisible;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvTitleTextCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written through setClickListener, which a subclass implements; getClickListener returns this
   * value, which is null until a listener is set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to the library base class as the number of observed fields; each
   * remaining argument is stored unchanged in the field of the same name.
   */
  public FragmentAddNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddImage, ConstraintLayout clDescription, ConstraintLayout clMakePost,
      ConstraintLayout clTitle, ConstraintLayout clToolBar, View divider, EditText etDescription,
      EditText etTitle, CircularImageView ivAvatar, ImageView ivBack, ImageView ivCamera,
      ImageView ivSend, LayoutMakePostVisibleBinding layoutMakePostVisible,
      NestedScrollView nestedScroll, ProgressBar progressBarAvatar, RecyclerView rvPhoto,
      TextView tvAddPhoto, TextView tvDescriptionTextCount, TextView tvTitleTextCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddImage = clAddImage;
    this.clDescription = clDescription;
    this.clMakePost = clMakePost;
    this.clTitle = clTitle;
    this.clToolBar = clToolBar;
    this.divider = divider;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.layoutMakePostVisible = layoutMakePostVisible;
    this.nestedScroll = nestedScroll;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvTitleTextCount = tvTitleTextCount;
    this.tvUserName = tvUserName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddNewsFeedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding it
    // builds, typed by the explicit type argument.
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, null, false, component);
  }

  @Deprecated
  public static FragmentAddNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (FragmentAddNewsFeedBinding)bind(component, view, R.layout.fragment_add_news_feed);
  }
}
