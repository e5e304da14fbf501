/*
 * Exposes the back icon, signature pad and the clear, done and placeholder texts of the
 * fragment_package_signature layout as final typed fields. The static inflate and bind overloads
 * pass R.layout.fragment_package_signature to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass that the library builds then hands the views to the
 * protected constructor, which sets each field once.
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
 * Binding of layout fragment_package_signature.
 */
public abstract class FragmentPackageSignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.garlero.riseliving.utils.signature.views.SignaturePad signaturePad;

    @NonNull
    public final android.widget.TextView tvClear;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvPlaceHolder;

    /**
     * Views are stored in parameter order; tvClear, tvDone and tvPlaceHolder are all TextView, so
     * passing them in a swapped order would compile but bind the fields to the wrong text views.
     */
    protected FragmentPackageSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            com.garlero.riseliving.utils.signature.views.SignaturePad signaturePad,
            android.widget.TextView tvClear,
            android.widget.TextView tvDone,
            android.widget.TextView tvPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.signaturePad = signaturePad;
        this.tvClear = tvClear;
        this.tvDone = tvDone;
        this.tvPlaceHolder = tvPlaceHolder;
    }

    @NonNull
    public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the global default component from DataBindingUtil, which is null unless it
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies its layout parameters.
        return ViewDataBinding.<FragmentPackageSignatureBinding>inflateInternal(inflater, R.layout.fragment_package_signature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller attaches it.
        return ViewDataBinding.<FragmentPackageSignatureBinding>inflateInternal(inflater, R.layout.fragment_package_signature, null, false, component);
    }

    public static FragmentPackageSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built, so view is expected to be the root of
        // fragment_package_signature for the cast to succeed.
        return (FragmentPackageSignatureBinding) bind(component, view, R.layout.fragment_package_signature);
    }
}
