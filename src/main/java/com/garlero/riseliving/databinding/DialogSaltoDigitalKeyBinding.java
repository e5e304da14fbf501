/*
 * Binds the dialog_salto_digital_key layout, whose root is a ConstraintLayout holding four
 * ImageViews: a back image, the digital key image, an icon and a help icon. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds each
 * image by id in a fixed order and builds the binding only when every image is found. Otherwise it
 * throws with the resource name of the first missing one.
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
 * View binding of layout dialog_salto_digital_key (a plain layout: its views found by id).
 */
public final class DialogSaltoDigitalKeyBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivDigitalKey;

    @NonNull
    public final android.widget.ImageView ivDigitalKeyIcon;

    @NonNull
    public final android.widget.ImageView ivHelpIcon;

    private DialogSaltoDigitalKeyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ImageView ivDigitalKey,
            @NonNull android.widget.ImageView ivDigitalKeyIcon,
            @NonNull android.widget.ImageView ivHelpIcon) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDigitalKey = ivDigitalKey;
        this.ivDigitalKeyIcon = ivDigitalKeyIcon;
        this.ivHelpIcon = ivHelpIcon;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout params from a parent until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does the attaching, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_salto_digital_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaltoDigitalKeyBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error code after the block knows which id failed.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several images are missing only the first,
            // starting with ivBack, is reported.
            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.ivDigitalKey;
            android.widget.ImageView ivDigitalKey = ViewBindings.findChildViewById(rootView, id);
            if (ivDigitalKey == null) {
              break missingId;
            }

            id = R.id.ivDigitalKeyIcon;
            android.widget.ImageView ivDigitalKeyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDigitalKeyIcon == null) {
              break missingId;
            }

            id = R.id.ivHelpIcon;
            android.widget.ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpIcon == null) {
              break missingId;
            }

            // Runs only after all four images were found; the root must be a ConstraintLayout for
            // this cast to succeed.
            return new DialogSaltoDigitalKeyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivBack, ivDigitalKey, ivDigitalKeyIcon, ivHelpIcon);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
