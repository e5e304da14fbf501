/*
 * Declares the bottom sheet binding, which exposes the layout's two buttons as final fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentBottomSheetBindingImpl supplies the views through
 * the protected constructor.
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
 * Binding of layout fragment_bottom_sheet.
 */
public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPayLater;

    @NonNull
    public final android.widget.Button btnPayNow;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields;
     * FragmentBottomSheetBindingImpl passes 0.
     */
    protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPayLater,
            android.widget.Button btnPayNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayLater = btnPayLater;
        this.btnPayNow = btnPayNow;
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the returned view is detached.
        return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
    }

    public static FragmentBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentBottomSheetBinding) bind(component, view, R.layout.fragment_bottom_sheet);
    }
}
