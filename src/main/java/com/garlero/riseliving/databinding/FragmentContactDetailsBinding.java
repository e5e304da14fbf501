/*
 * Binds the fragment_contact_details layout, holding a circular image view and seven text views as
 * public final fields. The protected constructor receives the views already located and assigns
 * each field once. Instances come from the inflate overloads, all of which hand
 * R.layout.fragment_contact_details to ViewDataBinding.inflateInternal, or from bind applied to a
 * view tree inflated from that layout.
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
 * Binding of layout fragment_contact_details.
 */
public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvCloseWindow;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhoneView;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvUnitView;

    protected FragmentContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.TextView tvCloseWindow,
            android.widget.TextView tvEmail,
            android.widget.TextView tvName,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhoneView,
            android.widget.TextView tvUnit,
            android.widget.TextView tvUnitView) {
        // The base constructor runs first and records the component, root view and observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvCloseWindow = tvCloseWindow;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneView = tvPhoneView;
        this.tvUnit = tvUnit;
        this.tvUnitView = tvUnitView;
    }

    @NonNull
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; when attachToRoot is true and root is not null, the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated variant that takes a component directly; inflation with a parent ends up
        // here.
        return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root view gets no parent layout parameters and stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
    }

    public static FragmentContactDetailsBinding bind(@NonNull View view) {
        // Binds a view tree already built from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding for the view; the result is cast from the general type.
        return (FragmentContactDetailsBinding) bind(component, view, R.layout.fragment_contact_details);
    }
}
