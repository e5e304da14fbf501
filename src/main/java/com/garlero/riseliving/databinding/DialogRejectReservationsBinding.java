/*
 * Binds the dialog_reject_reservations layout without data binding. The layout's root is a
 * ConstraintLayout, and it holds two buttons, two confirmation texts and five text fields. Both
 * inflate overloads inflate the layout and then pass its root to bind. bind looks up every child
 * view by id and either returns a complete instance or throws, so an instance never holds a null
 * view.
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
 * View binding of layout dialog_reject_reservations (a plain layout: its views found by id).
 */
public final class DialogRejectReservationsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnCancelReject;

    @NonNull
    public final android.widget.Button btnSaveReject;

    @NonNull
    public final android.widget.TextView cancelConfirm;

    @NonNull
    public final android.widget.EditText etAmountDue;

    @NonNull
    public final android.widget.EditText etAmountPaid;

    @NonNull
    public final android.widget.EditText etAmountPredue;

    @NonNull
    public final android.widget.EditText etPaidAmount;

    @NonNull
    public final android.widget.EditText etReason;

    @NonNull
    public final android.widget.TextView saveConfirm;

    private DialogRejectReservationsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnCancelReject,
            @NonNull android.widget.Button btnSaveReject,
            @NonNull android.widget.TextView cancelConfirm,
            @NonNull android.widget.EditText etAmountDue,
            @NonNull android.widget.EditText etAmountPaid,
            @NonNull android.widget.EditText etAmountPredue,
            @NonNull android.widget.EditText etPaidAmount,
            @NonNull android.widget.EditText etReason,
            @NonNull android.widget.TextView saveConfirm) {
        this.rootView = rootView;
        this.btnCancelReject = btnCancelReject;
        this.btnSaveReject = btnSaveReject;
        this.cancelConfirm = cancelConfirm;
        this.etAmountDue = etAmountDue;
        this.etAmountPaid = etAmountPaid;
        this.etAmountPredue = etAmountPredue;
        this.etPaidAmount = etPaidAmount;
        this.etReason = etReason;
        this.saveConfirm = saveConfirm;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, and attaching is done by hand
        // below. When attachToParent is true, parent must be non-null or the addView call fails;
        // when parent is non-null, it still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_reject_reservations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The views are looked up after any attach, and bind does not depend on the parent.
        return bind(root);
    }

    @NonNull
    public static DialogRejectReservationsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below,
        // skipping the constructor call at its end.
        missingId: {
            // Each lookup assigns id first. For example, if etAmountPaid is absent, id equals
            // R.id.etAmountPaid when the break happens, and the message names that view.
            id = R.id.btnCancelReject;
            android.widget.Button btnCancelReject = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelReject == null) {
              break missingId;
            }

            id = R.id.btnSaveReject;
            android.widget.Button btnSaveReject = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveReject == null) {
              break missingId;
            }

            id = R.id.cancelConfirm;
            android.widget.TextView cancelConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cancelConfirm == null) {
              break missingId;
            }

            id = R.id.etAmountDue;
            android.widget.EditText etAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (etAmountDue == null) {
              break missingId;
            }

            id = R.id.etAmountPaid;
            android.widget.EditText etAmountPaid = ViewBindings.findChildViewById(rootView, id);
            if (etAmountPaid == null) {
              break missingId;
            }

            id = R.id.etAmountPredue;
            android.widget.EditText etAmountPredue = ViewBindings.findChildViewById(rootView, id);
            if (etAmountPredue == null) {
              break missingId;
            }

            id = R.id.etPaidAmount;
            android.widget.EditText etPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPaidAmount == null) {
              break missingId;
            }

            id = R.id.etReason;
            android.widget.EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
              break missingId;
            }

            id = R.id.saveConfirm;
            android.widget.TextView saveConfirm = ViewBindings.findChildViewById(rootView, id);
            if (saveConfirm == null) {
              break missingId;
            }

            // Reached only when all nine lookups found a view. If the passed root is not a
            // ConstraintLayout, this cast throws ClassCastException.
            return new DialogRejectReservationsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCancelReject, btnSaveReject, cancelConfirm, etAmountDue, etAmountPaid, etAmountPredue, etPaidAmount, etReason, saveConfirm);
        }
        // getResourceName gives the full name in package:type/entry form, so the error shows which
        // id is missing, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException at bind time rather than later,
        // when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
