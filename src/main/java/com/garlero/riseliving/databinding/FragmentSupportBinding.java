/*
 * Holds the typed view references and the bindable profile variable for the fragment_support
 * layout, and offers factory methods that inflate that layout or bind an existing view to it. The
 * view fields are final and are set once by the constructor from views that a concrete subclass
 * passes in. The profile variable is stored through setProfileMaster, which a subclass must
 * implement. The short inflate and bind overloads pass the default binding component on to the
 * deprecated overloads, and those call ViewDataBinding with R.layout.fragment_support.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clExportDallanexLogs;

  @NonNull
  public final ConstraintLayout clGetSupport;

  @NonNull
  public final ConstraintLayout clResetMobileAccess;

  @NonNull
  public final ConstraintLayout clSendLockFeedback;

  @NonNull
  public final ConstraintLayout clSubmitYourIdea;

  @NonNull
  public final ConstraintLayout clSupportFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvExportDallanexLogs;

  @NonNull
  public final TextView tvGetSupport;

  @NonNull
  public final TextView tvResetMobileAccess;

  @NonNull
  public final TextView tvSendLockFeedback;

  @NonNull
  public final TextView tvSubmitYourIdea;

  @NonNull
  public final View viewGetSupport;

  @NonNull
  public final View viewResetMobileAccess;

  @NonNull
  public final View viewSendLockFeedback;

  @NonNull
  public final View viewSubmitYourIdea;

  @Bindable
  public UserProfileMaster mProfileMaster;

  /**
   * Each view arrives already looked up from the layout, and these assignments keep the references
   * for as long as the binding lives. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clExportDallanexLogs, ConstraintLayout clGetSupport,
      ConstraintLayout clResetMobileAccess, ConstraintLayout clSendLockFeedback,
      ConstraintLayout clSubmitYourIdea, ConstraintLayout clSupportFragment, View divider,
      Toolbar editProfileToolbar, ImageView ivBack, TextView tvEditProfileLabel,
      TextView tvExportDallanexLogs, TextView tvGetSupport, TextView tvResetMobileAccess,
      TextView tvSendLockFeedback, TextView tvSubmitYourIdea, View viewGetSupport,
      View viewResetMobileAccess, View viewSendLockFeedback, View viewSubmitYourIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clExportDallanexLogs = clExportDallanexLogs;
    this.clGetSupport = clGetSupport;
    this.clResetMobileAccess = clResetMobileAccess;
    this.clSendLockFeedback = clSendLockFeedback;
    this.clSubmitYourIdea = clSubmitYourIdea;
    this.clSupportFragment = clSupportFragment;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvExportDallanexLogs = tvExportDallanexLogs;
    this.tvGetSupport = tvGetSupport;
    this.tvResetMobileAccess = tvResetMobileAccess;
    this.tvSendLockFeedback = tvSendLockFeedback;
    this.tvSubmitYourIdea = tvSubmitYourIdea;
    this.viewGetSupport = viewGetSupport;
    this.viewResetMobileAccess = viewResetMobileAccess;
    this.viewSendLockFeedback = viewSendLockFeedback;
    this.viewSubmitYourIdea = viewSubmitYourIdea;
  }

  /**
   * A concrete subclass implements this; getProfileMaster returns whatever was last stored in
   * mProfileMaster.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster profileMaster);

  @Nullable
  public UserProfileMaster getProfileMaster() {
    return mProfileMaster;
  }

  /**
   * When attachToParent is false, parent supplies only layout parameters and the caller adds the
   * inflated view itself.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, using the default component; the typed result comes
   * from the cast in the overload below.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_support through ViewDataBinding, so the views and their binding object are
    // created together.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component to build the binding for this layout's id, then casts the result to
    // this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
