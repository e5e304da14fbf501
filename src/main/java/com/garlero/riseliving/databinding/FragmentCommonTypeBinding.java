/*
 * Binds the fragment_common_type layout, exposing its back image, list, toolbar and label as
 * public final fields assigned once in the protected constructor. Callers get an instance in one
 * of two ways. The inflate overloads are all routed to ViewDataBinding.inflateInternal with
 * R.layout.fragment_common_type, and bind works on a view already inflated from that layout.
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
 * Binding of layout fragment_common_type.
 */
public abstract class FragmentCommonTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommonType;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvCommonTypeLabel;

    protected FragmentCommonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            androidx.recyclerview.widget.RecyclerView rvCommonType,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvCommonTypeLabel) {
        // Base state (component, root view, count of watched local fields) is set before the four
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvCommonType = rvCommonType;
        this.toolbar = toolbar;
        this.tvCommonTypeLabel = tvCommonTypeLabel;
    }

    @NonNull
    public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument form does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the returned root stands alone until a caller adds it to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, null, false, component);
    }

    public static FragmentCommonTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general result of ViewDataBinding.bind to this type; the layout id tells it
        // which binding to create.
        return (FragmentCommonTypeBinding) bind(component, view, R.layout.fragment_common_type);
    }
}
