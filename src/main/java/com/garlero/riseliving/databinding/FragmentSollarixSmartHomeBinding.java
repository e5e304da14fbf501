/*
 * Declares the view fields of a layout holding a back image, a ProgressBar, a RecyclerView and a
 * ShimmerRecyclerFrameView, plus the static calls that inflate or bind it. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.fragment_sollarix_smart_home to ViewDataBinding.
 * FragmentSollarixSmartHomeBindingImpl fills the four fields through the protected constructor.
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
 * Binding of layout fragment_sollarix_smart_home.
 */
public abstract class FragmentSollarixSmartHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * Parameters are in field-name order. The subclass maps each one from its own slot order and
     * passes 0 observable fields.
     */
    protected FragmentSollarixSmartHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ProgressBar pbLoader,
            androidx.recyclerview.widget.RecyclerView rvData,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.pbLoader = pbLoader;
        this.rvData = rvData;
        this.veilRecyclerView = veilRecyclerView;
    }

    @NonNull
    public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If root is non-null, it supplies layout params; attachToRoot decides whether the
        // inflated layout is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is handed on unchanged as an Object, and the type argument gives the
        // result its static type.
        return ViewDataBinding.<FragmentSollarixSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the result is not attached and has no parent-derived layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSollarixSmartHomeBinding>inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, null, false, component);
    }

    public static FragmentSollarixSmartHomeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, returns its binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSollarixSmartHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, hence the cast.
        return (FragmentSollarixSmartHomeBinding) bind(component, view, R.layout.fragment_sollarix_smart_home);
    }
}
