/*
 * Exposes the three RelativeLayouts of the vendor_details_bottom_part layout as public final
 * fields, assigned once in the protected constructor by a concrete subclass. The static inflate
 * overloads build R.layout.vendor_details_bottom_part and return its binding, and bind wraps a
 * view of that layout that already exists. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which make the call into ViewDataBinding.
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
 * Binding of layout vendor_details_bottom_part.
 */
public abstract class VendorDetailsBottomPartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout relBtnFacebook;

    @NonNull
    public final android.widget.RelativeLayout relBtnInsta;

    @NonNull
    public final android.widget.RelativeLayout relBtnTwitter;

    /**
     * Parameters follow field order (Facebook, Insta, Twitter); the subclass reads them from slots
     * in a different order.
     */
    protected VendorDetailsBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout relBtnFacebook,
            android.widget.RelativeLayout relBtnInsta,
            android.widget.RelativeLayout relBtnTwitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relBtnFacebook = relBtnFacebook;
        this.relBtnInsta = relBtnInsta;
        this.relBtnTwitter = relBtnTwitter;
    }

    @NonNull
    public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component so that only one overload performs the inflation
        // with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding typed as VendorDetailsBottomPartBinding.
        return ViewDataBinding.<VendorDetailsBottomPartBinding>inflateInternal(inflater, R.layout.vendor_details_bottom_part, root, attachToRoot, component);
    }

    @NonNull
    public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose layout params are not resolved
        // against any container.
        return ViewDataBinding.<VendorDetailsBottomPartBinding>inflateInternal(inflater, R.layout.vendor_details_bottom_part, null, false, component);
    }

    public static VendorDetailsBottomPartBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VendorDetailsBottomPartBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of a vendor_details_bottom_part layout; any other view fails the
        // cast or the lookup.
        return (VendorDetailsBottomPartBinding) bind(component, view, R.layout.vendor_details_bottom_part);
    }
}
