/*
 * Gives typed access to the room list and cancel text of the fragment_package_location layout. All
 * factories forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_package_location, and the concrete subclass that the library builds passes
 * both views to the protected constructor, which stores them in final fields.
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
 * Binding of layout fragment_package_location.
 */
public abstract class FragmentPackageLocationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackageRoom;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Parameter order is list first and then text, which the subclass has to follow; the differing
     * types make a swap a compile error.
     */
    protected FragmentPackageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvPackageRoom,
            android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPackageRoom = rvPackageRoom;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none has been set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false leaves it detached but with
        // layout parameters shaped by root.
        return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, null, false, component);
    }

    public static FragmentPackageLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding, so view should be the root of fragment_package_location
        // or the cast fails.
        return (FragmentPackageLocationBinding) bind(component, view, R.layout.fragment_package_location);
    }
}
