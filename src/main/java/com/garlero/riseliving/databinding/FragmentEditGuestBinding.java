/*
 * Declares the binding type for fragment_edit_guest: four LinearLayout views fixed at
 * construction, with no bindable variables. Every inflate and bind overload ends in
 * inflateInternal or the base bind with this layout's resource id, and the short forms fill in
 * DataBindingUtil's default component.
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
 * Binding of layout fragment_edit_guest.
 */
public abstract class FragmentEditGuestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final android.widget.LinearLayout llEditInfo;

    @NonNull
    public final android.widget.LinearLayout llEditShedule;

    /**
     * Views arrive in name order, not layout order; the subclass picks each from the index given
     * to its id, so adding a view means changing both this parameter list and that mapping.
     */
    protected FragmentEditGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCancel,
            android.widget.LinearLayout llDelete,
            android.widget.LinearLayout llEditInfo,
            android.widget.LinearLayout llEditShedule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancel = llCancel;
        this.llDelete = llDelete;
        this.llEditInfo = llEditInfo;
        this.llEditShedule = llEditShedule;
    }

    @NonNull
    public static FragmentEditGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so callers avoid the
        // deprecated signature.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditGuestBinding>inflateInternal(inflater, R.layout.fragment_edit_guest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, the same as inflate(inflater, null, false).
        return ViewDataBinding.<FragmentEditGuestBinding>inflateInternal(inflater, R.layout.fragment_edit_guest, null, false, component);
    }

    public static FragmentEditGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditGuestBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base bind builds the binding for it; the result is cast
        // to this type.
        return (FragmentEditGuestBinding) bind(component, view, R.layout.fragment_edit_guest);
    }
}
