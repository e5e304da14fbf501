/*
 * Base binding for fragment_home_discover_link, whose single exposed view is a RecyclerView stored
 * once as a final field by the constructor. Instances come only from the static inflate and bind
 * methods. The default overloads fetch DataBindingUtil's default component and forward to
 * deprecated ones that pass it to ViewDataBinding, which inflates or wraps the layout and creates
 * the concrete subclass.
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
 * Binding of layout fragment_home_discover_link.
 */
public abstract class FragmentHomeDiscoverLinkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * Protected so only a subclass, after finding rvData, can build the binding.
     */
    protected FragmentHomeDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    @NonNull
    public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag pass through to inflation, so root supplies layout params even
        // when the view is not attached.
        return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root itself.
        return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, null, false, component);
    }

    public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentHomeDiscoverLinkBinding) bind(component, view, R.layout.fragment_home_discover_link);
    }
}
