/*
 * Declares the typed view references and the view-model slot for the second sign-up screen, plus
 * static factories that inflate or bind its layout. Each factory goes through ViewDataBinding,
 * which creates the concrete subclass. That subclass's constructor passes the resolved views to
 * the constructor here, which stores them once in final fields. setViewModel is left to the
 * concrete subclass, while getViewModel reads mViewModel back from this class.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;
import com.garlero.riseliving.utils.views.PhoneNumberEditText;

/**
 * Six inputs (first name, last name, email, phone number, password and confirm password) each get
 * the same group of views: a ConstraintLayout, an edit field, a status ImageView, a
 * TextInputLayout wrapper, an error TextView and a line View.
 */
public abstract class FragmentSignUpStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  /**
   * clContent is the one ConstraintLayout not tied to a specific input.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The phone field is a PhoneNumberEditText. The other five inputs use TextInputEditText.
   */
  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundEclipse;

  @NonNull
  public final ImageView ivConfirmPasswordStatusIcon;

  @NonNull
  public final ImageView ivEmailStatusIcon;

  @NonNull
  public final ImageView ivFirstNameStatusIcon;

  @NonNull
  public final ImageView ivLastNameStatusIcon;

  @NonNull
  public final ImageView ivPasswordStatusIcon;

  @NonNull
  public final ImageView ivPhoneNumberStatusIcon;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilConfirmPasswordWrapper;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextInputLayout tilFirstNameWrapper;

  @NonNull
  public final TextInputLayout tilLastNameWrapper;

  @NonNull
  public final TextInputLayout tilPasswordWrapper;

  @NonNull
  public final TextInputLayout tilPhoneNumberWrapper;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vConfirmPasswordLine;

  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vFirstNameLine;

  @NonNull
  public final View vLastNameLine;

  @NonNull
  public final View vPasswordLine;

  @NonNull
  public final View vPhoneNumberLine;

  /**
   * Starts null and is returned unchanged by getViewModel. No code in this class assigns it.
   */
  @Bindable
  public SignUpStepTwoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The views
   * arrive already resolved, so this constructor only stores references.
   */
  public FragmentSignUpStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, ConstraintLayout clConfirmPassword, ConstraintLayout clContent,
      ConstraintLayout clEmail, ConstraintLayout clFirstName, ConstraintLayout clLastName,
      ConstraintLayout clPassword, ConstraintLayout clPhoneNumber,
      TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etFirstName,
      TextInputEditText etLastName, TextInputEditText etPassword, PhoneNumberEditText etPhoneNumber,
      ImageView ivBack, ImageView ivBackgroundEclipse, ImageView ivConfirmPasswordStatusIcon,
      ImageView ivEmailStatusIcon, ImageView ivFirstNameStatusIcon, ImageView ivLastNameStatusIcon,
      ImageView ivPasswordStatusIcon, ImageView ivPhoneNumberStatusIcon,
      CoordinatorLayout mainLayout, ProgressBar progress, TextView textView4,
      TextInputLayout tilConfirmPasswordWrapper, TextInputLayout tilEmailWrapper,
      TextInputLayout tilFirstNameWrapper, TextInputLayout tilLastNameWrapper,
      TextInputLayout tilPasswordWrapper, TextInputLayout tilPhoneNumberWrapper,
      TextView tvConfirmPasswordError, TextView tvEmailError, TextView tvFirstNameError,
      TextView tvLastNameError, TextView tvPasswordError, TextView tvPhoneNumberError,
      TextView tvTitle, View vConfirmPasswordLine, View vEmailLine, View vFirstNameLine,
      View vLastNameLine, View vPasswordLine, View vPhoneNumberLine) {
    // super must run before any field is assigned. The assignments below copy references and
    // change no view state.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.clConfirmPassword = clConfirmPassword;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivBackgroundEclipse = ivBackgroundEclipse;
    this.ivConfirmPasswordStatusIcon = ivConfirmPasswordStatusIcon;
    this.ivEmailStatusIcon = ivEmailStatusIcon;
    this.ivFirstNameStatusIcon = ivFirstNameStatusIcon;
    this.ivLastNameStatusIcon = ivLastNameStatusIcon;
    this.ivPasswordStatusIcon = ivPasswordStatusIcon;
    this.ivPhoneNumberStatusIcon = ivPhoneNumberStatusIcon;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.textView4 = textView4;
    this.tilConfirmPasswordWrapper = tilConfirmPasswordWrapper;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tilFirstNameWrapper = tilFirstNameWrapper;
    this.tilLastNameWrapper = tilLastNameWrapper;
    this.tilPasswordWrapper = tilPasswordWrapper;
    this.tilPhoneNumberWrapper = tilPhoneNumberWrapper;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvEmailError = tvEmailError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvTitle = tvTitle;
    this.vConfirmPasswordLine = vConfirmPasswordLine;
    this.vEmailLine = vEmailLine;
    this.vFirstNameLine = vFirstNameLine;
    this.vLastNameLine = vLastNameLine;
    this.vPasswordLine = vPasswordLine;
    this.vPhoneNumberLine = vPhoneNumberLine;
  }

  /**
   * The concrete subclass implements this. The annotation allows null, which clears the view
   * model.
   */
  public abstract void setViewModel(@Nullable SignUpStepTwoViewModel viewModel);

  @Nullable
  public SignUpStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up_step_two and returns the binding created for it.
    // When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, null, false, component);
  }

  @Deprecated
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast narrows the
    // result to this type.
    return (FragmentSignUpStepTwoBinding)bind(component, view, R.layout.fragment_sign_up_step_two);
  }
}
