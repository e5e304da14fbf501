/*
 * Holds the nine views of the reservation signature layout in final public fields, set once by the
 * constructor. Callers reach it through inflate or bind. The overloads without a component add
 * DataBindingUtil's default and delegate to the deprecated ones, which call the inherited
 * inflateInternal or bind with R.layout.fragment_reservation_signature.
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
 * Binding of layout fragment_reservation_signature.
 */
public abstract class FragmentReservationSignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    /**
     * Named like a button but typed as a ConstraintLayout, so a cast to Button would fail.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnContainer;

    @NonNull
    public final android.widget.Button btnReject;

    /**
     * A ConstraintLayout Guideline is never drawn. It only positions the views that are
     * constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Declared with the app's own SignaturePad type from its utils.signature.views package.
     */
    @NonNull
    public final com.garlero.riseliving.utils.signature.views.SignaturePad signaturePad;

    @NonNull
    public final android.widget.TextView tvClear;

    @NonNull
    public final android.widget.TextView tvPlaceHolder;

    @NonNull
    public final android.widget.TextView tvQuestion;

    /**
     * The nine views follow the three base-class arguments in field order. Two Buttons, three
     * TextViews and two ConstraintLayouts share types, so misordering them compiles but binds the
     * wrong view.
     */
    protected FragmentReservationSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            androidx.constraintlayout.widget.ConstraintLayout btnContainer,
            android.widget.Button btnReject,
            androidx.constraintlayout.widget.Guideline guideline,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.garlero.riseliving.utils.signature.views.SignaturePad signaturePad,
            android.widget.TextView tvClear,
            android.widget.TextView tvPlaceHolder,
            android.widget.TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnContainer = btnContainer;
        this.btnReject = btnReject;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.signaturePad = signaturePad;
        this.tvClear = tvClear;
        this.tvPlaceHolder = tvPlaceHolder;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_reservation_signature. If attachToRoot is true the
        // result is added to root; otherwise root only informs the top view's layout parameters.
        return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the returned view is detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, null, false, component);
    }

    public static FragmentReservationSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing this type for the
        // fragment_reservation_signature id. The view passed in is expected to be that layout's
        // top view.
        return (FragmentReservationSignatureBinding) bind(component, view, R.layout.fragment_reservation_signature);
    }
}
