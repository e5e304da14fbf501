/*
 * Binds the booking type picker layout by plain id lookup, with no observable state. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind looks up the three required children in order and wraps them with the ConstraintLayout
 * root. If any lookup returns null, bind throws a NullPointerException that names that view's
 * resource.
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
 * View binding of layout fragment_booking_type_picker (a plain layout: its views found by id).
 */
public final class FragmentBookingTypePickerBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.LinearLayout llMulti;

    @NonNull
    public final android.widget.LinearLayout llSingle;

    private FragmentBookingTypePickerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnCancel,
            @NonNull android.widget.LinearLayout llMulti,
            @NonNull android.widget.LinearLayout llSingle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llMulti = llMulti;
        this.llSingle = llSingle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses false; attaching is done by hand below. If attachToParent is true
        // while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_booking_type_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingTypePickerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the first view
        // that was not found. Lookups run btnCancel, then llMulti, then llSingle.
        missingId: {
            id = R.id.btnCancel;
            android.widget.Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
              break missingId;
            }

            id = R.id.llMulti;
            android.widget.LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
            if (llMulti == null) {
              break missingId;
            }

            id = R.id.llSingle;
            android.widget.LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
            if (llSingle == null) {
              break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentBookingTypePickerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCancel, llMulti, llSingle);
        }
        // getResourceName turns the numeric id kept from the failed step into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
