/*
 * Exposes the eight id-bearing views of the fragment_add_guest layout as public final fields and
 * supplies static factories that inflate the layout or wrap an already inflated view. All
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_guest, and the ones without a component argument fill in DataBindingUtil's
 * default component.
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
 * Binding of layout fragment_add_guest.
 */
public abstract class FragmentAddGuestBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, not Button, so only ViewGroup methods are available on it.
     */
    @NonNull
    public final android.widget.LinearLayout btnCancel;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivMail;

    @NonNull
    public final android.widget.LinearLayout llAdd;

    @NonNull
    public final android.widget.LinearLayout llAddMultiply;

    @NonNull
    public final android.widget.LinearLayout llSelect;

    @NonNull
    public final android.widget.TextView tvEnterManual;

    /**
     * Views arrive by position; the three ImageViews and four LinearLayouts share types, so
     * swapped arguments compile yet bind the wrong views.
     */
    protected FragmentAddGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout btnCancel,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivCancel,
            android.widget.ImageView ivMail,
            android.widget.LinearLayout llAdd,
            android.widget.LinearLayout llAddMultiply,
            android.widget.LinearLayout llSelect,
            android.widget.TextView tvEnterManual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.ivAdd = ivAdd;
        this.ivCancel = ivCancel;
        this.ivMail = ivMail;
        this.llAdd = llAdd;
        this.llAddMultiply = llAddMultiply;
        this.llSelect = llSelect;
        this.tvEnterManual = tvEnterManual;
    }

    @NonNull
    public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit component; the cast narrows what inflateInternal
        // returns.
        return ViewDataBinding.<FragmentAddGuestBinding>inflateInternal(inflater, R.layout.fragment_add_guest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root unattached and without layout parameters from its
        // layout_ attributes.
        return ViewDataBinding.<FragmentAddGuestBinding>inflateInternal(inflater, R.layout.fragment_add_guest, null, false, component);
    }

    public static FragmentAddGuestBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_add_guest, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddGuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddGuestBinding) bind(component, view, R.layout.fragment_add_guest);
    }
}
