/*
 * Holds the info TextView of the cart info dialog and offers the inflate and bind entry points for
 * that layout. Each non-deprecated overload fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin passes R.layout.cart_info_dialog to ViewDataBinding,
 * which returns the concrete binding for that layout.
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
 * Binding of layout cart_info_dialog.
 */
public abstract class CartInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; tvInfo arrives
     * already resolved from the inflated tree.
     */
    protected CartInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartInfoDialogBinding>inflateInternal(inflater, R.layout.cart_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<CartInfoDialogBinding>inflateInternal(inflater, R.layout.cart_info_dialog, null, false, component);
    }

    public static CartInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated cart_info_dialog layout.
        return (CartInfoDialogBinding) bind(component, view, R.layout.cart_info_dialog);
    }
}
