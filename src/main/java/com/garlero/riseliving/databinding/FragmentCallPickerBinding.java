/*
 * Declares the call picker binding, which exposes eight views: two TextViews named as buttons or
 * labels, four ImageViews and a further TextView. A concrete subclass passes them through the
 * protected constructor in name order. Static inflate and bind overloads resolve this layout's id
 * through ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
 * Binding of layout fragment_call_picker.
 */
public abstract class FragmentCallPickerBinding extends ViewDataBinding {
    /**
     * btnCancel is a TextView in this layout, not a Button, so code that casts it to Button fails
     * at runtime.
     */
    @NonNull
    public final android.widget.TextView btnCancel;

    /**
     * ivCall1, ivCall2, ivCancel and ivMail are all ImageView and are passed in that order.
     */
    @NonNull
    public final android.widget.ImageView ivCall1;

    @NonNull
    public final android.widget.ImageView ivCall2;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivMail;

    @NonNull
    public final android.widget.TextView tvCallDorrman;

    @NonNull
    public final android.widget.TextView tvCallMenagementOffice;

    @NonNull
    public final android.widget.TextView tvEmail;

    /**
     * Parameters run in name order, so a subclass must map each of its slots to the matching name
     * rather than to layout order.
     */
    protected FragmentCallPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnCancel,
            android.widget.ImageView ivCall1,
            android.widget.ImageView ivCall2,
            android.widget.ImageView ivCancel,
            android.widget.ImageView ivMail,
            android.widget.TextView tvCallDorrman,
            android.widget.TextView tvCallMenagementOffice,
            android.widget.TextView tvEmail) {
        // Hands the component and root to ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.ivCall1 = ivCall1;
        this.ivCall2 = ivCall2;
        this.ivCancel = ivCancel;
        this.ivMail = ivMail;
        this.tvCallDorrman = tvCallDorrman;
        this.tvCallMenagementOffice = tvCallMenagementOffice;
        this.tvEmail = tvEmail;
    }

    @NonNull
    public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component so the component overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_call_picker and returns its binding; the view joins
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentCallPickerBinding>inflateInternal(inflater, R.layout.fragment_call_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view.
        return ViewDataBinding.<FragmentCallPickerBinding>inflateInternal(inflater, R.layout.fragment_call_picker, null, false, component);
    }

    public static FragmentCallPickerBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentCallPickerBinding) bind(component, view, R.layout.fragment_call_picker);
    }
}
