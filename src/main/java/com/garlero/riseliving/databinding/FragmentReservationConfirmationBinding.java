/*
 * Exposes the views of the reservation confirmation layout as final public fields, each assigned
 * once by the protected constructor from its thirty-eight view arguments. Screen code gets an
 * instance through inflate or bind. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.fragment_reservation_confirmation. The object returned is a subclass instance typed as
 * this abstract class.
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
 * Binding of layout fragment_reservation_confirmation.
 */
public abstract class FragmentReservationConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnReserve;

    /**
     * This is the only CheckBox in this binding, so its checked state is read through isChecked()
     * on this field.
     */
    @NonNull
    public final android.widget.CheckBox cbTerms;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookingAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCompany;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContactInformation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFullName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoteToStaff;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReservationDetailBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTermConditions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.view.View dividerToolbar;

    /**
     * This is the only EditText in this binding; every other text field here is a read-only
     * TextView.
     */
    @NonNull
    public final android.widget.EditText etNoteToStaff;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivPriceRetry;

    /**
     * Typed as a ProgressBar, so its visibility and progress can be set directly without a cast.
     */
    @NonNull
    public final android.widget.ProgressBar pbPriceCalculateLoader;

    /**
     * rootLayout is a ConstraintLayout field of its own. It is kept apart from the root view
     * handed to the base class through the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrice;

    @NonNull
    public final android.view.View titleDividerView;

    @NonNull
    public final android.widget.TextView tvAmenityName;

    @NonNull
    public final android.widget.TextView tvAmountDue;

    /**
     * Values and their labels live in separate fields, such as tvCompany with tvCompanyLabel and
     * tvEmail with tvEmailLabel. Setting the text of one leaves the other unchanged.
     */
    @NonNull
    public final android.widget.TextView tvCompany;

    @NonNull
    public final android.widget.TextView tvCompanyLabel;

    @NonNull
    public final android.widget.TextView tvContactInformation;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvEmailLabel;

    @NonNull
    public final android.widget.TextView tvFullName;

    @NonNull
    public final android.widget.TextView tvFullNameLabel;

    @NonNull
    public final android.widget.TextView tvLayout;

    @NonNull
    public final android.widget.TextView tvNoteToStaffLabel;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhoneLabel;

    @NonNull
    public final android.widget.TextView tvTerms;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Thirty-eight views follow the three base-class arguments, in the same order as the fields.
     * Many share the TextView or ConstraintLayout type, so a misordered argument compiles but
     * wires the wrong view.
     */
    protected FragmentReservationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnReserve,
            android.widget.CheckBox cbTerms,
            androidx.constraintlayout.widget.ConstraintLayout clBookingAmount,
            androidx.constraintlayout.widget.ConstraintLayout clBottomBlock,
            androidx.constraintlayout.widget.ConstraintLayout clCompany,
            androidx.constraintlayout.widget.ConstraintLayout clContactInformation,
            androidx.constraintlayout.widget.ConstraintLayout clEmail,
            androidx.constraintlayout.widget.ConstraintLayout clFullName,
            androidx.constraintlayout.widget.ConstraintLayout clNoteToStaff,
            androidx.constraintlayout.widget.ConstraintLayout clPhone,
            androidx.constraintlayout.widget.ConstraintLayout clReservationDetailBlock,
            androidx.constraintlayout.widget.ConstraintLayout clTermConditions,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.view.View dividerToolbar,
            android.widget.EditText etNoteToStaff,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivPriceRetry,
            android.widget.ProgressBar pbPriceCalculateLoader,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView rvPrice,
            android.view.View titleDividerView,
            android.widget.TextView tvAmenityName,
            android.widget.TextView tvAmountDue,
            android.widget.TextView tvCompany,
            android.widget.TextView tvCompanyLabel,
            android.widget.TextView tvContactInformation,
            android.widget.TextView tvDate,
            android.widget.TextView tvEmail,
            android.widget.TextView tvEmailLabel,
            android.widget.TextView tvFullName,
            android.widget.TextView tvFullNameLabel,
            android.widget.TextView tvLayout,
            android.widget.TextView tvNoteToStaffLabel,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhoneLabel,
            android.widget.TextView tvTerms,
            android.widget.TextView tvTitle,
            android.widget.TextView tvTotalPrice) {
        // The base class receives the binding component, root view and local field count before
        // any view field is assigned, as Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReserve = btnReserve;
        this.cbTerms = cbTerms;
        this.clBookingAmount = clBookingAmount;
        this.clBottomBlock = clBottomBlock;
        this.clCompany = clCompany;
        this.clContactInformation = clContactInformation;
        this.clEmail = clEmail;
        this.clFullName = clFullName;
        this.clNoteToStaff = clNoteToStaff;
        this.clPhone = clPhone;
        this.clReservationDetailBlock = clReservationDetailBlock;
        this.clTermConditions = clTermConditions;
        this.clToolBar = clToolBar;
        this.dividerToolbar = dividerToolbar;
        this.etNoteToStaff = etNoteToStaff;
        this.ivBack = ivBack;
        this.ivPriceRetry = ivPriceRetry;
        this.pbPriceCalculateLoader = pbPriceCalculateLoader;
        this.rootLayout = rootLayout;
        this.rvPrice = rvPrice;
        this.titleDividerView = titleDividerView;
        this.tvAmenityName = tvAmenityName;
        this.tvAmountDue = tvAmountDue;
        this.tvCompany = tvCompany;
        this.tvCompanyLabel = tvCompanyLabel;
        this.tvContactInformation = tvContactInformation;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvFullName = tvFullName;
        this.tvFullNameLabel = tvFullNameLabel;
        this.tvLayout = tvLayout;
        this.tvNoteToStaffLabel = tvNoteToStaffLabel;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then takes the same path as the
        // four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_reservation_confirmation via inflateInternal. attachToRoot decides
        // whether the new tree is added to root or only sized against root's layout parameters.
        return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Entry point without a parent: it adds the default component and calls the two-argument
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a view that has no parent. The caller must
        // attach it, for example by returning it from a fragment's view creation.
        return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, null, false, component);
    }

    public static FragmentReservationConfirmationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout's id, and the cast assumes that
        // result is this type. The view passed in is expected to be the top view of
        // fragment_reservation_confirmation.
        return (FragmentReservationConfirmationBinding) bind(component, view, R.layout.fragment_reservation_confirmation);
    }
}
