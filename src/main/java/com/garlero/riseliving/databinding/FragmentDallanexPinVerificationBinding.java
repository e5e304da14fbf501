/*
 * Binds layout fragment_dallanex_pin_verification: a cancel icon, an OtpTextView from the app's
 * own otpLayout package, and three text views. inflate creates the tree and passes it to bind,
 * which resolves all five ids in order and throws on the first one absent. Otherwise bind builds
 * the holder with the ConstraintLayout root, and callers reach the views only through the public
 * final fields and getRoot.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlero.riseliving.R;

/**
 * View binding of layout fragment_dallanex_pin_verification (a plain layout: its views found by id).
 */
public final class FragmentDallanexPinVerificationBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivCancel;

    /**
     * The view with id otpView must be an OtpTextView or a subclass. The generic lookup result is
     * cast on assignment in bind, which throws ClassCastException for any other class.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.otpLayout.OtpTextView otpView;

    @NonNull
    public final android.widget.TextView tvEmailHeader;

    @NonNull
    public final android.widget.TextView tvPinValidityInformation;

    @NonNull
    public final android.widget.TextView tvResendCode;

    private FragmentDallanexPinVerificationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivCancel,
            @NonNull com.garlero.riseliving.ui.common.otpLayout.OtpTextView otpView,
            @NonNull android.widget.TextView tvEmailHeader,
            @NonNull android.widget.TextView tvPinValidityInformation,
            @NonNull android.widget.TextView tvResendCode) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.otpView = otpView;
        this.tvEmailHeader = tvEmailHeader;
        this.tvPinValidityInformation = tvPinValidityInformation;
        this.tvResendCode = tvResendCode;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so the return value is the inflated root
        // itself rather than the parent. attachToParent then decides on addView, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dallanex_pin_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDallanexPinVerificationBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in the order ivCancel, otpView, tvEmailHeader,
        // tvPinValidityInformation, tvResendCode. id always names the one last tried, so a break
        // reports the first missing one, for example tvResendCode when the other four exist.
        missingId: {
            id = R.id.ivCancel;
            android.widget.ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
              break missingId;
            }

            id = R.id.otpView;
            com.garlero.riseliving.ui.common.otpLayout.OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
              break missingId;
            }

            id = R.id.tvEmailHeader;
            android.widget.TextView tvEmailHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailHeader == null) {
              break missingId;
            }

            id = R.id.tvPinValidityInformation;
            android.widget.TextView tvPinValidityInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvPinValidityInformation == null) {
              break missingId;
            }

            id = R.id.tvResendCode;
            android.widget.TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
              break missingId;
            }

            // Reached only with all five views non-null, which keeps the @NonNull fields accurate.
            return new FragmentDallanexPinVerificationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivCancel, otpView, tvEmailHeader, tvPinValidityInformation, tvResendCode);
        }
        // Resolves the id to its resource name for the message. The exception type is
        // NullPointerException, not a resources exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
