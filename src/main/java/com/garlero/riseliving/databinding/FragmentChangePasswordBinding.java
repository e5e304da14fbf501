/*
 * Declares the typed view handles and the single bindable variable for the change-password screen,
 * and offers static factories that inflate or bind that layout. The constructor only stores the
 * views it is handed; a concrete subclass supplies them and implements setProfileMaster. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.fragment_change_password to the library so it can
 * build the matching binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Toolbar changePasswordToolbar;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clPasswordCriteria;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilConfirmNewPasswordWrapper;

  @NonNull
  public final TextInputLayout tilCurrentPasswordWrapper;

  @NonNull
  public final TextInputLayout tilNewPasswordWrapper;

  @NonNull
  public final TextView tvConfirmNewPasswordError;

  @NonNull
  public final TextView tvConfirmNewPasswordLabel;

  @NonNull
  public final TextView tvCurrentPasswordLabel;

  @NonNull
  public final TextView tvGroupRestriction;

  @NonNull
  public final TextView tvLengthRestriction;

  @NonNull
  public final TextView tvNewPasswordLabel;

  @NonNull
  public final TextView tvOneDigitCaseRestriction;

  @NonNull
  public final TextView tvOneLowerCaseRestriction;

  @NonNull
  public final TextView tvOneSpecialCharacterRestriction;

  @NonNull
  public final TextView tvOneUpperCaseRestriction;

  @NonNull
  public final TextView tvUserProfileLabel;

  @Bindable
  public UserProfileMaster mProfileMaster;

  /**
   * Parameters follow the field names in alphabetical order, from appBarLayout to
   * tvUserProfileLabel. Callers must pass the views in exactly that order. With two
   * ConstraintLayouts, three TextInputEditTexts, three TextInputLayouts and eleven TextViews,
   * swapping two arguments of the same type still compiles but wires the wrong view.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnSave, Toolbar changePasswordToolbar,
      ConstraintLayout clChangePassword, ConstraintLayout clPasswordCriteria, View divider,
      TextInputEditText etConfirmNewPassword, TextInputEditText etCurrentPassword,
      TextInputEditText etNewPassword, ImageView ivBack, TextInputLayout tilConfirmNewPasswordWrapper,
      TextInputLayout tilCurrentPasswordWrapper, TextInputLayout tilNewPasswordWrapper,
      TextView tvConfirmNewPasswordError, TextView tvConfirmNewPasswordLabel,
      TextView tvCurrentPasswordLabel, TextView tvGroupRestriction, TextView tvLengthRestriction,
      TextView tvNewPasswordLabel, TextView tvOneDigitCaseRestriction,
      TextView tvOneLowerCaseRestriction, TextView tvOneSpecialCharacterRestriction,
      TextView tvOneUpperCaseRestriction, TextView tvUserProfileLabel) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.changePasswordToolbar = changePasswordToolbar;
    this.clChangePassword = clChangePassword;
    this.clPasswordCriteria = clPasswordCriteria;
    this.divider = divider;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tilConfirmNewPasswordWrapper = tilConfirmNewPasswordWrapper;
    this.tilCurrentPasswordWrapper = tilCurrentPasswordWrapper;
    this.tilNewPasswordWrapper = tilNewPasswordWrapper;
    this.tvConfirmNewPasswordError = tvConfirmNewPasswordError;
    this.tvConfirmNewPasswordLabel = tvConfirmNewPasswordLabel;
    this.tvCurrentPasswordLabel = tvCurrentPasswordLabel;
    this.tvGroupRestriction = tvGroupRestriction;
    this.tvLengthRestriction = tvLengthRestriction;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvOneDigitCaseRestriction = tvOneDigitCaseRestriction;
    this.tvOneLowerCaseRestriction = tvOneLowerCaseRestriction;
    this.tvOneSpecialCharacterRestriction = tvOneSpecialCharacterRestriction;
    this.tvOneUpperCaseRestriction = tvOneUpperCaseRestriction;
    this.tvUserProfileLabel = tvUserProfileLabel;
  }

  /**
   * The subclass implements this, and its setVariable forwards variable id 68 here.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster profileMaster);

  @Nullable
  public UserProfileMaster getProfileMaster() {
    return mProfileMaster;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument deprecated overload.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view tree already inflated from this layout, using the default
   * component.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout resource to inflateInternal, which inflates it and returns the binding the
    // library creates for that layout, typed as this class.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The layout id tells the
    // library which binding to create for the view.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
