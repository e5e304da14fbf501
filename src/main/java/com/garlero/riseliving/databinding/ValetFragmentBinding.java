/*
 * Exposes the eight views of the valet_fragment layout as public final fields that a subclass sets
 * once through the protected constructor. The views are four Buttons, a title TextView, a
 * ProgressBar, a SwipeRefreshLayout and a RecyclerView. The static inflate overloads inflate
 * R.layout.valet_fragment and return its binding, and bind wraps a view of that layout that
 * already exists. Overloads without a component pass DataBindingUtil's default to the deprecated
 * overloads that make the call.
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
 * Binding of layout valet_fragment.
 */
public abstract class ValetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button10Min;

    @NonNull
    public final android.widget.Button button20Min;

    @NonNull
    public final android.widget.Button button30Min;

    @NonNull
    public final android.widget.Button buttonAsap;

    @NonNull
    public final android.widget.TextView newValetRequestTitle;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * SwipeRefreshLayout and RecyclerView come from their androidx libraries, so those libraries
     * must be on the classpath for this binding to load.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * Parameters are in the same order as the fields, which is not the order of the slots the
     * subclass reads them from.
     */
    protected ValetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button button10Min,
            android.widget.Button button20Min,
            android.widget.Button button30Min,
            android.widget.Button buttonAsap,
            android.widget.TextView newValetRequestTitle,
            android.widget.ProgressBar progressBar,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button10Min = button10Min;
        this.button20Min = button20Min;
        this.button30Min = button30Min;
        this.buttonAsap = buttonAsap;
        this.newValetRequestTitle = newValetRequestTitle;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }

    @NonNull
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; the parent and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.valet_fragment under root, attaching only when attachToRoot is true,
        // and returns the binding as ValetFragmentBinding.
        return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params are not resolved against a container and
        // the view is returned detached.
        return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, null, false, component);
    }

    public static ValetFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for the root of a valet_fragment layout, because the binding is
        // looked up by that layout id.
        return (ValetFragmentBinding) bind(component, view, R.layout.valet_fragment);
    }
}
