/*
 * Holds typed references to the five id-bearing views of the fragment_vendor_service_about_dialog
 * layout and offers static factories that either inflate that layout or attach to a view tree
 * already inflated from it. It declares no binding variables, so an instance only gives typed view
 * access. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads that take one.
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
 * Binding of layout fragment_vendor_service_about_dialog.
 */
public abstract class FragmentVendorServiceAboutDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as ExpandCollapseTextView rather than TextView, so that class's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each final field is assigned once; the class is abstract, so a subclass supplies these views
     * after mapping them from the inflated tree.
     */
    protected FragmentVendorServiceAboutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTopBar,
            android.view.View divider,
            android.widget.ImageView ivBack,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopBar = clTopBar;
        this.divider = divider;
        this.ivBack = ivBack;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil with the given component and
        // casts the result to this type.
        return ViewDataBinding.<FragmentVendorServiceAboutDialogBinding>inflateInternal(inflater, R.layout.fragment_vendor_service_about_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; this path never attaches the view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout parameters from the XML are not applied, and
        // the caller must add the view to a container itself.
        return ViewDataBinding.<FragmentVendorServiceAboutDialogBinding>inflateInternal(inflater, R.layout.fragment_vendor_service_about_dialog, null, false, component);
    }

    public static FragmentVendorServiceAboutDialogBinding bind(@NonNull View view) {
        // Attaches to a view that was inflated without binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVendorServiceAboutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_vendor_service_about_dialog tree; a root
        // from another layout yields a binding of a different type.
        return (FragmentVendorServiceAboutDialogBinding) bind(component, view, R.layout.fragment_vendor_service_about_dialog);
    }
}
