/*
 * Exposes the views of layout fragment_add_bank_account as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_add_bank_account, and
 * each bind overload ends in ViewDataBinding.bind with the same id; the result is cast to this
 * type. Callers then reach the dividers, the progress bar and the three text views straight
 * through the fields, with no findViewById calls.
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
 * Binding of layout fragment_add_bank_account.
 */
public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, by the constructor, from the view the subclass
     * found for that id. Because it is final, it points at the same view for the whole life of the
     * binding.
     */
    @NonNull
    public final android.view.View enterManualDivider;

    @NonNull
    public final android.view.View instantDivider;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvEnterManual;

    @NonNull
    public final android.widget.TextView tvInstantVerification;

    /**
     * Views arrive in the order the subclass casts them from its bindings array. _localFieldCount
     * is the number of observable fields the binding tracks, and it goes straight to
     * ViewDataBinding.
     */
    protected FragmentAddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View enterManualDivider,
            android.view.View instantDivider,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvCancel,
            android.widget.TextView tvEnterManual,
            android.widget.TextView tvInstantVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterManualDivider = enterManualDivider;
        this.instantDivider = instantDivider;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvEnterManual = tvEnterManual;
        this.tvInstantVerification = tvInstantVerification;
    }

    /**
     * Supplies DataBindingUtil's default component. Under the usual LayoutInflater rules, a
     * non-null root with attachToRoot false only provides layout parameters and does not add the
     * view to root.
     */
    @NonNull
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root view therefore gets no layout
     * parameters from a container, and the caller must add it to a parent itself.
     */
    @NonNull
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, null, false, component);
    }

    /**
     * The view passed in must have been inflated from fragment_add_bank_account, because the
     * two-argument overload binds it against that layout id and casts the result to this class.
     */
    public static FragmentAddBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddBankAccountBinding) bind(component, view, R.layout.fragment_add_bank_account);
    }
}
