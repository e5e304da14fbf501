/*
 * Gives typed access to the cancel button and the two LinearLayouts of layout
 * fragment_add_bulk_guest. Its static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.fragment_add_bulk_guest and cast the result to this type, so the caller gets the views
 * without any id lookups.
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
 * Binding of layout fragment_add_bulk_guest.
 */
public abstract class FragmentAddBulkGuestBinding extends ViewDataBinding {
    /**
     * The constructor sets these three fields once from the subclass's cast slots. The fields are
     * final, so they stay bound to the views of this one inflated layout.
     */
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.LinearLayout llAdd;

    @NonNull
    public final android.widget.LinearLayout llSelect;

    /**
     * The parameter order is btnCancel, llAdd, llSelect, which is not the order of their slots (3,
     * 2, 1). The subclass must pass the slots in this order.
     */
    protected FragmentAddBulkGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.LinearLayout llAdd,
            android.widget.LinearLayout llSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.llAdd = llAdd;
        this.llSelect = llSelect;
    }

    /**
     * A convenience overload that supplies DataBindingUtil's default component before delegating
     * to the four-argument form.
     */
    @NonNull
    public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBulkGuestBinding>inflateInternal(inflater, R.layout.fragment_add_bulk_guest, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBulkGuestBinding>inflateInternal(inflater, R.layout.fragment_add_bulk_guest, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_add_bulk_guest and binds it with the
     * default component.
     */
    public static FragmentAddBulkGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBulkGuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddBulkGuestBinding) bind(component, view, R.layout.fragment_add_bulk_guest);
    }
}
