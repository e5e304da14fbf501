/*
 * Abstract typed holder for the guest details layout, exposing twenty-four views as final public
 * fields. The subclass constructor passes them in after a single lookup pass. The static inflate
 * and bind overloads are how callers obtain an instance. The short overloads fill in the library's
 * default component and delegate to the deprecated ones, which name
 * R.layout.activity_guest_details. No bindable variables are declared.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_guest_details.
 */
public abstract class ActivityGuestDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView actHost;

    @NonNull
    public final android.widget.Button btnSaveChanges;

    /**
     * The four ConstraintLayout and three LinearLayout containers are exposed alongside their
     * child views, so a whole row's visibility can be set through its container field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFloor;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGuestCategory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHost;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSuite;

    @NonNull
    public final android.widget.EditText etNoteToStaff;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputHost;

    @NonNull
    public final android.widget.ImageView ivHost;

    @NonNull
    public final android.widget.ImageView ivHostMandatory;

    @NonNull
    public final android.widget.LinearLayout llNoteToStaff;

    @NonNull
    public final android.widget.LinearLayout llUnitLockAccess;

    @NonNull
    public final android.widget.LinearLayout llVisitorPermission;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVisitDetails;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchUnitLockAccess;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVisitorPermission;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAddNewEmail;

    @NonNull
    public final android.widget.TextView tvAddNewVisit;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvFloor;

    @NonNull
    public final android.widget.TextView tvSuite;

    @NonNull
    public final android.widget.TextView tvVisitorUnitLockAccess;

    protected ActivityGuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.AutoCompleteTextView actHost,
            android.widget.Button btnSaveChanges,
            androidx.constraintlayout.widget.ConstraintLayout clFloor,
            androidx.constraintlayout.widget.ConstraintLayout clGuestCategory,
            androidx.constraintlayout.widget.ConstraintLayout clHost,
            androidx.constraintlayout.widget.ConstraintLayout clSuite,
            android.widget.EditText etNoteToStaff,
            com.google.android.material.textfield.TextInputLayout inputHost,
            android.widget.ImageView ivHost,
            android.widget.ImageView ivHostMandatory,
            android.widget.LinearLayout llNoteToStaff,
            android.widget.LinearLayout llUnitLockAccess,
            android.widget.LinearLayout llVisitorPermission,
            androidx.recyclerview.widget.RecyclerView rvEmail,
            androidx.recyclerview.widget.RecyclerView rvVisitDetails,
            androidx.appcompat.widget.SwitchCompat switchUnitLockAccess,
            androidx.appcompat.widget.SwitchCompat switchVisitorPermission,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAddNewEmail,
            android.widget.TextView tvAddNewVisit,
            android.widget.TextView tvCategory,
            android.widget.TextView tvFloor,
            android.widget.TextView tvSuite,
            android.widget.TextView tvVisitorUnitLockAccess) {
        // The view fields are assigned only after this call returns, so the base constructor
        // cannot use them.
        super(_bindingComponent, _root, _localFieldCount);
        this.actHost = actHost;
        this.btnSaveChanges = btnSaveChanges;
        this.clFloor = clFloor;
        this.clGuestCategory = clGuestCategory;
        this.clHost = clHost;
        this.clSuite = clSuite;
        this.etNoteToStaff = etNoteToStaff;
        this.inputHost = inputHost;
        this.ivHost = ivHost;
        this.ivHostMandatory = ivHostMandatory;
        this.llNoteToStaff = llNoteToStaff;
        this.llUnitLockAccess = llUnitLockAccess;
        this.llVisitorPermission = llVisitorPermission;
        this.rvEmail = rvEmail;
        this.rvVisitDetails = rvVisitDetails;
        this.switchUnitLockAccess = switchUnitLockAccess;
        this.switchVisitorPermission = switchVisitorPermission;
        this.toolbar = toolbar;
        this.tvAddNewEmail = tvAddNewEmail;
        this.tvAddNewVisit = tvAddNewVisit;
        this.tvCategory = tvCategory;
        this.tvFloor = tvFloor;
        this.tvSuite = tvSuite;
        this.tvVisitorUnitLockAccess = tvVisitorUnitLockAccess;
    }

    @NonNull
    public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // In this three-argument form, attachToRoot decides whether the new tree is added to root
        // or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // cast here to this abstract type.
        return ViewDataBinding.<ActivityGuestDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the top view of the layout gets no layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same layout id as the other overloads, so renaming the layout means changing
        // it in all three places.
        return ViewDataBinding.<ActivityGuestDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_details, null, false, component);
    }

    public static ActivityGuestDetailsBinding bind(@NonNull View view) {
        // Use this on a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a binding for the given layout id, and the cast assumes that
        // binding's class extends this one.
        return (ActivityGuestDetailsBinding) bind(component, view, R.layout.activity_guest_details);
    }
}
