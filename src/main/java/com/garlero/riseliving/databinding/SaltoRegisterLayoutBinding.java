/*
 * Typed handle for salto_register_layout, holding a register button, an email field and its
 * wrapper, and a cancel image. Inflation always produces a detached root, optionally adds it to
 * the parent, then calls bind, which looks up the four views in order and constructs the binding
 * only when each is present. A missing view ends the lookup and raises NullPointerException naming
 * that view's resource id.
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
 * View binding of layout salto_register_layout (a plain layout: its views found by id).
 */
public final class SaltoRegisterLayoutBinding implements ViewBinding {
    /**
     * Root of the layout and the value returned by getRoot; bind casts the passed view to this
     * type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnRegister;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailWrapper;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;

    @NonNull
    public final android.widget.ImageView ivCancel;

    /**
     * Reached only from bind, after each view has been found.
     */
    private SaltoRegisterLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnRegister,
            @NonNull com.google.android.material.textfield.TextInputLayout emailWrapper,
            @NonNull com.google.android.material.textfield.TextInputEditText etEmail,
            @NonNull android.widget.ImageView ivCancel) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.emailWrapper = emailWrapper;
        this.etEmail = etEmail;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so attachment happens below and the
        // inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.salto_register_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaltoRegisterLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name the id that failed.
        int id;
        // Breaking out of this block skips the constructor call; reaching the return means all
        // four views were found.
        missingId: {
            id = R.id.btnRegister;
            android.widget.Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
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

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new SaltoRegisterLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnRegister, emailWrapper, etEmail, ivCancel);
        }
        // getResourceName yields a package:type/entry name, for example one ending in id/ivCancel
        // when the cancel image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first view missing in the lookup order btnRegister, emailWrapper,
        // etEmail, ivCancel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
