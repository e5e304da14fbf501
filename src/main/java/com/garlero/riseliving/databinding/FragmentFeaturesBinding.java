/*
 * Base binding for the fragment_features layout that holds its two views, a no-results text and a
 * shimmer recycler frame, as final fields set once by the constructor. The static inflate and bind
 * methods are the entry points. Each resolves a component, defaulting to DataBindingUtil's default
 * one, and hands off to ViewDataBinding, which creates the concrete subclass and fills these
 * fields.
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
 * Binding of layout fragment_features.
 */
public abstract class FragmentFeaturesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * Only a subclass calls this, once it has found the views; _localFieldCount is the number of
     * observable fields the base must track.
     */
    protected FragmentFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNoResults,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
    }

    @NonNull
    public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Parent and attach flag pass straight through, so root still supplies layout params to
        // the inflated view even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, R.layout.fragment_features, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the root view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentFeaturesBinding>inflateInternal(inflater, R.layout.fragment_features, null, false, component);
    }

    public static FragmentFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_features rather than inflating a new one,
        // casting the base result to this type.
        return (FragmentFeaturesBinding) bind(component, view, R.layout.fragment_features);
    }
}
