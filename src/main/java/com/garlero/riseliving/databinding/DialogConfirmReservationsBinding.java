/*
 * View-binding holder for dialog_confirm_reservations. bind finds fifteen required descendants of
 * the root by id, wraps the included comment section in its own CommentPostLayoutBinding, and only
 * then builds the holder. Lookups run in a fixed order and stop at the first missing id, which is
 * turned into a NullPointerException naming that resource. The inflate overloads inflate the
 * layout, attach it to the parent when asked, and go through the same bind, so every instance has
 * passed these checks.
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
 * View binding of layout dialog_confirm_reservations (a plain layout: its views found by id).
 */
public final class DialogConfirmReservationsBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button btnCancelReject;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnContainer;

    @NonNull
    public final android.widget.Button btnSaveReject;

    @NonNull
    public final android.widget.TextView cancelConfirm;

    /**
     * Holder for the included comment section, built from the view with id commentLayout rather
     * than the raw view itself.
     */
    @NonNull
    public final CommentPostLayoutBinding commentLayout;

    @NonNull
    public final android.widget.EditText etAmountDue;

    @NonNull
    public final android.widget.EditText etAmountPaid;

    @NonNull
    public final android.widget.EditText etAmountPredue;

    @NonNull
    public final android.widget.EditText etNotes;

    @NonNull
    public final android.widget.EditText etPaidAmount;

    /**
     * FragmentContainerView slot; this holder only keeps the reference and does not add any
     * fragment.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvDoorAccessFragment;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView saveConfirm;

    @NonNull
    public final android.widget.TextView tvActivity;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private DialogConfirmReservationsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.Button btnCancelReject,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btnContainer,
            @NonNull android.widget.Button btnSaveReject,
            @NonNull android.widget.TextView cancelConfirm,
            @NonNull CommentPostLayoutBinding commentLayout,
            @NonNull android.widget.EditText etAmountDue,
            @NonNull android.widget.EditText etAmountPaid,
            @NonNull android.widget.EditText etAmountPredue,
            @NonNull android.widget.EditText etNotes,
            @NonNull android.widget.EditText etPaidAmount,
            @NonNull androidx.fragment.app.FragmentContainerView fcvDoorAccessFragment,
            @NonNull androidx.core.widget.NestedScrollView nestedScroll,
            @NonNull android.widget.ProgressBar progress,
            @NonNull android.widget.TextView saveConfirm,
            @NonNull android.widget.TextView tvActivity) {
        this.rootView = rootView;
        this.btnCancelReject = btnCancelReject;
        this.btnContainer = btnContainer;
        this.btnSaveReject = btnSaveReject;
        this.cancelConfirm = cancelConfirm;
        this.commentLayout = commentLayout;
        this.etAmountDue = etAmountDue;
        this.etAmountPaid = etAmountPaid;
        this.etAmountPredue = etAmountPredue;
        this.etNotes = etNotes;
        this.etPaidAmount = etPaidAmount;
        this.fcvDoorAccessFragment = fcvDoorAccessFragment;
        this.nestedScroll = nestedScroll;
        this.progress = progress;
        this.saveConfirm = saveConfirm;
        this.tvActivity = tvActivity;
    }

    /**
     * Returns the same view object bind received as rootView.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result stays detached and its root layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params; the explicit addView
        // below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm_reservations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the lookups on the fresh root; a layout lacking any required id throws here.
        return bind(root);
    }

    @NonNull
    public static DialogConfirmReservationsBinding bind(@NonNull View rootView) {
        // Assigned at the top of every lookup, so it is always set when the labeled block is left
        // by break.
        int id;
        missingId: {
            // btnCancelReject is checked first; the order of these checks decides which id is
            // reported when several are missing.
            id = R.id.btnCancelReject;
            android.widget.Button btnCancelReject = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelReject == null) {
              break missingId;
            }

            id = R.id.btnContainer;
            androidx.constraintlayout.widget.ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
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

            id = R.id.commentLayout;
            // Found as a plain View and wrapped by CommentPostLayoutBinding.bind before the
            // remaining lookups run.
            View commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
              break missingId;
            }
            // Created only after the null check above, so commentLayout is never passed to bind as
            // null.
            CommentPostLayoutBinding binding_commentLayout = CommentPostLayoutBinding.bind(commentLayout);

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

            id = R.id.etNotes;
            android.widget.EditText etNotes = ViewBindings.findChildViewById(rootView, id);
            if (etNotes == null) {
              break missingId;
            }

            id = R.id.etPaidAmount;
            android.widget.EditText etPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPaidAmount == null) {
              break missingId;
            }

            id = R.id.fcvDoorAccessFragment;
            androidx.fragment.app.FragmentContainerView fcvDoorAccessFragment = ViewBindings.findChildViewById(rootView, id);
            if (fcvDoorAccessFragment == null) {
              break missingId;
            }

            id = R.id.nestedScroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
              break missingId;
            }

            id = R.id.progress;
            android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
              break missingId;
            }

            id = R.id.saveConfirm;
            android.widget.TextView saveConfirm = ViewBindings.findChildViewById(rootView, id);
            if (saveConfirm == null) {
              break missingId;
            }

            id = R.id.tvActivity;
            android.widget.TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
              break missingId;
            }

            // The root cast happens only here, after all lookups; a root that is not a
            // ConstraintLayout passes the checks and then fails with ClassCastException.
            return new DialogConfirmReservationsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCancelReject, btnContainer, btnSaveReject, cancelConfirm, binding_commentLayout, etAmountDue, etAmountPaid, etAmountPredue, etNotes, etPaidAmount, fcvDoorAccessFragment, nestedScroll, progress, saveConfirm, tvActivity);
        }
        // Example: if every view up to etAmountPaid is found but etAmountPredue is not, id is
        // R.id.etAmountPredue and getResourceName turns it into the package:type/entry name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a holder with null fields; the message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
