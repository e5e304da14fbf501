/*
 * Declares the typed holder for the reservation details layout: one final field per view in that
 * layout, plus two bindable variables, reservation data and a click listener. The setters for
 * those variables are left abstract for a concrete subclass. Callers get an instance through the
 * static inflate or bind methods, which all route to ViewDataBinding with the
 * fragment_reservations_details layout id and cast the result to this type. The constructor passes
 * the root and local field count to ViewDataBinding and then stores each view reference. Reading a
 * variable back returns the stored field as is.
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

/**
 * Abstract, so an instance exists only as a concrete subclass that implements both variable
 * setters. The static factories cast to this type, so a view built from another layout fails there
 * with a ClassCastException.
 */
public abstract class FragmentReservationsDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Define variable for XML data
     */
    @Bindable
    public com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData mServiceData;
    /**
     * Like mServiceData, this is public and mutable, so code that assigns it directly bypasses
     * whatever the subclass's setter does.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * Define all widgets which are available in XML.
     */
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.LinearLayout btnContainer;
    @NonNull
    public final android.widget.Button btnReject;
    @NonNull
    public final android.widget.Button btnRemoveBooking;
    @NonNull
    public final android.widget.Button btnReturnBooking;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBlock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpDetailsView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;
    /**
     * A binding object of its own rather than a view, so the comment widgets are reached through
     * its fields, not through this class.
     */
    @NonNull
    public final com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cvDetailsView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View dividerDetails;
    /**
     * Only the container is kept here; this class holds no reference to any fragment placed inside
     * it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcViewComment;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvDoorAccessFragment;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView ivAddEventToCalendar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDetailsArrow;
    /**
     * Custom scroll view type; the object passed in for this slot must really be this class, or
     * the subclass's cast fails.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * Stored as is; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestions;
    @NonNull
    public final android.widget.TextView tvActivity;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBookedBy;
    @NonNull
    public final android.widget.TextView tvBookingId;
    @NonNull
    public final android.widget.TextView tvBookingStatus;
    @NonNull
    public final android.widget.TextView tvConfirmDate;
    @NonNull
    public final android.widget.TextView tvConfirmDateLabel;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDetailsLabel;
    @NonNull
    public final android.widget.TextView tvLayout;
    @NonNull
    public final android.widget.TextView tvLayoutLabel;
    @NonNull
    public final android.widget.TextView tvNewComment;
    @NonNull
    public final android.widget.TextView tvNoteResident;
    @NonNull
    public final android.widget.TextView tvNoteResidentLabel;
    @NonNull
    public final android.widget.TextView tvNoteStaff;
    @NonNull
    public final android.widget.TextView tvNoteStaffLabel;
    @NonNull
    public final android.widget.TextView tvRejectionReason;
    @NonNull
    public final android.widget.TextView tvRejectionReasonLabel;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * This constructor will initialize all the widgets which are defined in XML.
     */
    public FragmentReservationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    android.widget.Button btnCancel,
                    android.widget.Button btnConfirm,
                    android.widget.LinearLayout btnContainer,
                    android.widget.Button btnReject,
                    android.widget.Button btnRemoveBooking,
                    android.widget.Button btnReturnBooking,
                    androidx.constraintlayout.widget.ConstraintLayout clBottomBlock,
                    androidx.constraintlayout.widget.ConstraintLayout clExpDetailsView,
                    androidx.constraintlayout.widget.ConstraintLayout clToolBar,
                    com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout,
                    androidx.cardview.widget.CardView cvDetailsView,
                    android.view.View divider,
                    android.view.View dividerDetails,
                    androidx.fragment.app.FragmentContainerView fcViewComment,
                    androidx.fragment.app.FragmentContainerView fcvDoorAccessFragment,
                    android.widget.FrameLayout frameLayout,
                    android.widget.ImageView ivAddEventToCalendar,
                    android.widget.ImageView ivBack,
                    android.widget.ImageView ivDetailsArrow,
                    com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll,
                    android.widget.ProgressBar progress,
                    androidx.recyclerview.widget.RecyclerView rvQuestions,
                    android.widget.TextView tvActivity,
                    android.widget.TextView tvAmount,
                    android.widget.TextView tvBookedBy,
                    android.widget.TextView tvBookingId,
                    android.widget.TextView tvBookingStatus,
                    android.widget.TextView tvConfirmDate,
                    android.widget.TextView tvConfirmDateLabel,
                    android.widget.TextView tvDate,
                    android.widget.TextView tvDetailsLabel,
                    android.widget.TextView tvLayout,
                    android.widget.TextView tvLayoutLabel,
                    android.widget.TextView tvNewComment,
                    android.widget.TextView tvNoteResident,
                    android.widget.TextView tvNoteResidentLabel,
                    android.widget.TextView tvNoteStaff,
                    android.widget.TextView tvNoteStaffLabel,
                    android.widget.TextView tvRejectionReason,
                    android.widget.TextView tvRejectionReasonLabel,
                    android.widget.TextView tvTitle,
                    android.widget.TextView tvToolbarTitle) {
        // Hands the root and local field count to ViewDataBinding before any field is set. Every
        // final field must be assigned exactly once below, so adding a view means adding a
        // parameter in the matching position and changing every caller's argument list to match.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnContainer = btnContainer;
        this.btnReject = btnReject;
        this.btnRemoveBooking = btnRemoveBooking;
        this.btnReturnBooking = btnReturnBooking;
        this.clBottomBlock = clBottomBlock;
        this.clExpDetailsView = clExpDetailsView;
        this.clToolBar = clToolBar;
        this.commentLayout = commentLayout;
        this.cvDetailsView = cvDetailsView;
        this.divider = divider;
        this.dividerDetails = dividerDetails;
        this.fcViewComment = fcViewComment;
        this.fcvDoorAccessFragment = fcvDoorAccessFragment;
        this.frameLayout = frameLayout;
        this.ivAddEventToCalendar = ivAddEventToCalendar;
        this.ivBack = ivBack;
        this.ivDetailsArrow = ivDetailsArrow;
        this.nestedScroll = nestedScroll;
        this.progress = progress;
        this.rvQuestions = rvQuestions;
        this.tvActivity = tvActivity;
        this.tvAmount = tvAmount;
        this.tvBookedBy = tvBookedBy;
        this.tvBookingId = tvBookingId;
        this.tvBookingStatus = tvBookingStatus;
        this.tvConfirmDate = tvConfirmDate;
        this.tvConfirmDateLabel = tvConfirmDateLabel;
        this.tvDate = tvDate;
        this.tvDetailsLabel = tvDetailsLabel;
        this.tvLayout = tvLayout;
        this.tvLayoutLabel = tvLayoutLabel;
        this.tvNewComment = tvNewComment;
        this.tvNoteResident = tvNoteResident;
        this.tvNoteResidentLabel = tvNoteResidentLabel;
        this.tvNoteStaff = tvNoteStaff;
        this.tvNoteStaffLabel = tvNoteStaffLabel;
        this.tvRejectionReason = tvRejectionReason;
        this.tvRejectionReasonLabel = tvRejectionReasonLabel;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Implemented by the subclass, which decides how storing new data leads to a refresh; null is
     * an accepted value.
     */
    public abstract void setServiceData(@Nullable com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData serviceData);
    /**
     * Returns the field directly, so it reflects the last value written to mServiceData, whether
     * through the setter or by direct assignment.
     */
    @Nullable
    public com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData getServiceData() {
        return mServiceData;
    }
    /**
     * Also left to the subclass; null is accepted, and the getter below just reads mClickListener
     * back.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_reservations_details through ViewDataBinding.inflateInternal, forwarding
     * the Object-typed component unchanged, and casts the returned binding to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentReservationsDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.garlero.riseliving.R.layout.fragment_reservations_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument overload below, but with the default component, so the view is
     * inflated without a parent.
     */
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached, and the layout's root
        // parameters are not resolved against any parent.
        return (FragmentReservationsDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.garlero.riseliving.R.layout.fragment_reservations_details, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated; uses the default component.
     */
    public static FragmentReservationsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationsDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding.bind with the same layout id. The cast assumes the view was
        // inflated from fragment_reservations_details.
        return (FragmentReservationsDetailsBinding)bind(bindingComponent, view, com.garlero.riseliving.R.layout.fragment_reservations_details);
    }
}
