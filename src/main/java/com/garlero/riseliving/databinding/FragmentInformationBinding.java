/*
 * Declares the five views of fragment_information as final public fields. It also offers static
 * ways to build the binding, either by inflating that layout or by wrapping a view that was
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_information, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The data binding library therefore picks the concrete subclass from the layout, and no
 * subclass is named here. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout fragment_information.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseHeatMap;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeatMap;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvHeatMap;

    @NonNull
    public final android.widget.TextView tvInformation;

    /**
     * This is protected on an abstract class, so it runs only through a subclass constructor that
     * has already located the views. Each field is assigned exactly once here.
     */
    protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCloseHeatMap,
            androidx.constraintlayout.widget.ConstraintLayout layoutHeatMap,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvHeatMap,
            android.widget.TextView tvInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseHeatMap = ivCloseHeatMap;
        this.layoutHeatMap = layoutHeatMap;
        this.progressBar = progressBar;
        this.tvHeatMap = tvHeatMap;
        this.tvInformation = tvInformation;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }

    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type. The view should be the root of a
        // fragment_information layout.
        return (FragmentInformationBinding) bind(component, view, R.layout.fragment_information);
    }
}
