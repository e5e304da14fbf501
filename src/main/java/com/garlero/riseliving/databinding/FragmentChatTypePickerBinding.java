/*
 * Gives typed access to the eight views of the fragment_chat_type_picker layout: text views, image
 * views and linear layouts. An instance comes either from an inflate overload or from bind on a
 * view that was inflated earlier. Each inflate overload passes R.layout.fragment_chat_type_picker
 * to ViewDataBinding.inflateInternal. The views are handed in already found and kept in public
 * final fields, set once in the protected constructor.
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
 * Binding of layout fragment_chat_type_picker.
 */
public abstract class FragmentChatTypePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivMail;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llDirect;

    @NonNull
    public final android.widget.LinearLayout llGroup;

    @NonNull
    public final android.widget.TextView tvEnterManual;

    protected FragmentChatTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnCancel,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivCancel,
            android.widget.ImageView ivMail,
            android.widget.LinearLayout llCancel,
            android.widget.LinearLayout llDirect,
            android.widget.LinearLayout llGroup,
            android.widget.TextView tvEnterManual) {
        // The base constructor runs first, storing the component, root view and observed-field
        // count that every binding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.ivAdd = ivAdd;
        this.ivCancel = ivCancel;
        this.ivMail = ivMail;
        this.llCancel = llCancel;
        this.llDirect = llDirect;
        this.llGroup = llGroup;
        this.tvEnterManual = tvEnterManual;
    }

    @NonNull
    public static FragmentChatTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Most callers use this form because it fills in the default component. attachToRoot
        // decides whether the inflated view is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatTypePickerBinding>inflateInternal(inflater, R.layout.fragment_chat_type_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToRoot false, through the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatTypePickerBinding>inflateInternal(inflater, R.layout.fragment_chat_type_picker, null, false, component);
    }

    public static FragmentChatTypePickerBinding bind(@NonNull View view) {
        // For a view tree built earlier from fragment_chat_type_picker; the default component is
        // filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatTypePickerBinding) bind(component, view, R.layout.fragment_chat_type_picker);
    }
}
