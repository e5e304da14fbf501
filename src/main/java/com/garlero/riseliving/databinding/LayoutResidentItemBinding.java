/*
 * Exposes the single TextView of layout_resident_item together with a userContact variable stored
 * in mUserContact. setUserContact is abstract: the subclass stores the contact, marks the binding
 * dirty and later writes the contact's display name into tvName. getUserContact returns whatever
 * was last set, or null. Static inflate and bind factories create or wrap the view tree, and the
 * overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout layout_resident_item.
 */
public abstract class LayoutResidentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.garlero.riseliving.models.common.UserContact mUserContact;

    /**
     * Only tvName is passed in. The contact is never a constructor argument and arrives later
     * through the setter.
     */
    protected LayoutResidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * The subclass stores the value and schedules a rebind. Null is accepted.
     */
    public abstract void setUserContact(@Nullable com.garlero.riseliving.models.common.UserContact userContact);

    @Nullable
    public com.garlero.riseliving.models.common.UserContact getUserContact() {
        return mUserContact;
    }

    @NonNull
    public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default binding component. With attachToRoot false, root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil inflates R.layout.layout_resident_item and returns the binding for its
        // root.
        return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, null, false, component);
    }

    public static LayoutResidentItemBinding bind(@NonNull View view) {
        // Wraps an already inflated layout_resident_item view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutResidentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout, because the lookup goes by layout
        // id.
        return (LayoutResidentItemBinding) bind(component, view, R.layout.layout_resident_item);
    }
}
