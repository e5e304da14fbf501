/*
 * Declares the binding type for fragment_edit_profile: nine views fixed at construction plus one
 * bindable variable, uiState. The getter reads the stored state, while the subclass's setter
 * stores it and schedules a rebind that copies its text and enabled flags into the four EditText
 * fields. All inflate and bind overloads lead to inflateInternal or the base bind with this
 * layout's id, and the short ones supply DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_edit_profile.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    @NonNull
    public final android.widget.EditText etPhoneNumber;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEditProfilePicture;

    @NonNull
    public final android.widget.ProgressBar progressBarProfilePicture;

    @NonNull
    public final android.widget.TextView tvChangePicture;

    @Bindable
    protected com.garlero.riseliving.ui.common.editProfile.EditProfileUIState mUiState;

    /**
     * Views come in name order; the subclass takes each from the index its id has in the view map,
     * for example btnSave from index 9.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            android.widget.EditText etEmail,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName,
            android.widget.EditText etPhoneNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEditProfilePicture,
            android.widget.ProgressBar progressBarProfilePicture,
            android.widget.TextView tvChangePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.ivEditProfilePicture = ivEditProfilePicture;
        this.progressBarProfilePicture = progressBarProfilePicture;
        this.tvChangePicture = tvChangePicture;
    }

    /**
     * Implemented to store the state, flag it dirty and schedule a rebind; a null state leaves the
     * edit fields as they were.
     */
    public abstract void setUiState(@Nullable com.garlero.riseliving.ui.common.editProfile.EditProfileUIState uiState);

    @Nullable
    public com.garlero.riseliving.ui.common.editProfile.EditProfileUIState getUiState() {
        // Returns the stored reference, which may be null; changes inside the state object are not
        // watched, so a new value must go through setUiState to reach the views.
        return mUiState;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload that inflates
        // fragment_edit_profile.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditProfileBinding) bind(component, view, R.layout.fragment_edit_profile);
    }
}
