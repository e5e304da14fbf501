/*
 * Declares public final references to the four views of the activity_bulk_guests layout, plus the
 * static entry points that create a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the inherited bind(component,
 * view, layoutId). Both resolve the binding class registered for R.layout.activity_bulk_guests,
 * and its constructor fills these fields. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_bulk_guests.
 */
public abstract class ActivityBulkGuestsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddNewEntry;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A subclass must pass the views in this parameter order, which is not the field declaration
     * order.
     */
    protected ActivityBulkGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddNewEntry,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewEntry = btnAddNewEntry;
        this.progressBar = progressBar;
        this.rvData = rvData;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_bulk_guests into root, attaching only if attachToRoot is
        // true.
        return ViewDataBinding.<ActivityBulkGuestsBinding>inflateInternal(inflater, R.layout.activity_bulk_guests, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree for the caller to place.
        return ViewDataBinding.<ActivityBulkGuestsBinding>inflateInternal(inflater, R.layout.activity_bulk_guests, null, false, component);
    }

    public static ActivityBulkGuestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBulkGuestsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_bulk_guests layout; the inherited bind
        // resolves the binding by this layout id.
        return (ActivityBulkGuestsBinding) bind(component, view, R.layout.activity_bulk_guests);
    }
}
