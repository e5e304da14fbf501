/*
 * Declares the binding type for the fragment_add_market_place layout. It exposes the layout's
 * views as final fields and a single click-listener variable. The static inflate and bind
 * factories go through ViewDataBinding, using the default component unless one is given.
 * setClickListener is left abstract for a subclass such as FragmentAddMarketPlaceBindingImpl,
 * which also does the actual binding work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddMarketPlaceBinding extends ViewDataBinding {
  @Bindable public View.OnClickListener mClickListener;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleTextCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view it is given. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public FragmentAddMarketPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clAddImage, ConstraintLayout clCategory,
      ConstraintLayout clDescription, ConstraintLayout clImage, ConstraintLayout clPrice,
      ConstraintLayout clTitle, ConstraintLayout clToolBar, View dividerPrice,
      EditText etDescription, EditText etPrice, EditText etTitle, CircularImageView ivAvatar,
      ImageView ivBack, ProgressBar progressBarAvatar, RecyclerView rvPhoto, TextView tvCategory,
      TextView tvCategoryValue, TextView tvDescriptionTextCount, TextView tvPrice,
      TextView tvTitleTextCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAddImage = clAddImage;
    this.clCategory = clCategory;
    this.clDescription = clDescription;
    this.clImage = clImage;
    this.clPrice = clPrice;
    this.clTitle = clTitle;
    this.clToolBar = clToolBar;
    this.dividerPrice = dividerPrice;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.tvCategory = tvCategory;
    this.tvCategoryValue = tvCategoryValue;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvPrice = tvPrice;
    this.tvTitleTextCount = tvTitleTextCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the listener and schedule a rebind that hands it to the clickable views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Default-component variant. As with LayoutInflater, attachToRoot decides whether the inflated
   * view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_market_place and returns its binding typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_market_place, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_market_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddMarketPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMarketPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentAddMarketPlaceBinding)bind(component, view, R.layout.fragment_add_market_place);
  }
}
