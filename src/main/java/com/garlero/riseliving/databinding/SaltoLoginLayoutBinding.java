/*
 * Typed handle for salto_login_layout that locates, by id, a login button, an email input and its
 * wrapper, a password wrapper, a cancel image, and a resend-verification row with its text. Both
 * inflate methods end in bind, which looks up each required view in a fixed order and either
 * builds the binding with all of them or throws on the first one missing. Once built, every
 * reference is final and the root is exposed through getRoot.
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
 * View binding of layout salto_login_layout (a plain layout: its views found by id).
 */
public final class SaltoLoginLayoutBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailWrapper;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.LinearLayout llResendVerification;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordWrapper;

    @NonNull
    public final android.widget.TextView tvResend;

    /**
     * Private so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private SaltoLoginLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnLogin,
            @NonNull com.google.android.material.textfield.TextInputLayout emailWrapper,
            @NonNull com.google.android.material.textfield.TextInputEditText etEmail,
            @NonNull android.widget.ImageView ivCancel,
            @NonNull android.widget.LinearLayout llResendVerification,
            @NonNull com.google.android.material.textfield.TextInputLayout passwordWrapper,
            @NonNull android.widget.TextView tvResend) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.emailWrapper = emailWrapper;
        this.etEmail = etEmail;
        this.ivCancel = ivCancel;
        this.llResendVerification = llResendVerification;
        this.passwordWrapper = passwordWrapper;
        this.tvResend = tvResend;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no parent layout parameters until it is
        // added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a non-null parent still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.salto_login_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Views are looked up on the freshly inflated root after any attaching.
        return bind(root);
    }

    @NonNull
    public static SaltoLoginLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the error path; the return inside is
        // reached only when all seven views were found.
        missingId: {
            // The id is assigned before the lookup, so it is already correct if the lookup returns
            // null.
            id = R.id.btnLogin;
            android.widget.Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
              break missingId;
            }

            id = R.id.emailWrapper;
            com.google.android.material.textfield.TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
            if (emailWrapper == null) {
              break missingId;
            }

            id = R.id.etEmail;
            com.google.android.material.textfield.TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
              break missingId;
            }

            id = R.id.ivCancel;
            android.widget.ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
              break missingId;
            }

            id = R.id.llResendVerification;
            android.widget.LinearLayout llResendVerification = ViewBindings.findChildViewById(rootView, id);
            if (llResendVerification == null) {
              break missingId;
            }

            id = R.id.passwordWrapper;
            com.google.android.material.textfield.TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
            if (passwordWrapper == null) {
              break missingId;
            }

            id = R.id.tvResend;
            android.widget.TextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
              break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new SaltoLoginLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnLogin, emailWrapper, etEmail, ivCancel, llResendVerification, passwordWrapper, tvResend);
        }
        // Turns the numeric id into its resource name, in package:type/entry form; for a missing
        // etEmail the name ends in id/etEmail.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
