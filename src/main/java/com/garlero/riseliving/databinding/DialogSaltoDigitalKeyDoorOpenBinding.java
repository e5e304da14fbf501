/*
 * Binds the dialog_salto_digital_key_door_open layout, whose root is a ConstraintLayout. It holds
 * a RippleBackground from the skyfishjy library, found under the id content, and a back ImageView.
 * inflate inflates the layout without attaching, adds it to the parent only on request, and then
 * calls bind. bind requires both views and throws, naming the missing id, when either one is
 * absent.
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
 * View binding of layout dialog_salto_digital_key_door_open (a plain layout: its views found by id).
 */
public final class DialogSaltoDigitalKeyDoorOpenBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A RippleBackground from the skyfishjy library; the static type tells the lookup in bind
     * which class to cast the found view to.
     */
    @NonNull
    public final com.skyfishjy.library.RippleBackground content;

    @NonNull
    public final android.widget.ImageView ivBack;

    private DialogSaltoDigitalKeyDoorOpenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull com.skyfishjy.library.RippleBackground content,
            @NonNull android.widget.ImageView ivBack) {
        this.rootView = rootView;
        this.content = content;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root, which is what
        // bind needs. Attaching happens only through addView below.
        View root = inflater.inflate(R.layout.dialog_salto_digital_key_door_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaltoDigitalKeyDoorOpenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure path can name it.
        int id;
        missingId: {
            // If content is missing, the break happens with id equal to R.id.content, and ivBack
            // is not looked up.
            id = R.id.content;
            com.skyfishjy.library.RippleBackground content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
              break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            // Both lookups succeeded at this point. The cast to ConstraintLayout fails with
            // ClassCastException if the root of the layout changes type.
            return new DialogSaltoDigitalKeyDoorOpenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, content, ivBack);
        }
        // Builds the message from the full resource name, such as package:id/ivBack, and not from
        // the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
