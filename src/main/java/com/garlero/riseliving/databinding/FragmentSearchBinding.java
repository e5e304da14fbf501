/*
 * Declares three views of layout fragment_search that carry ids (a ConstraintLayout, an EditText
 * and an ImageView) for a data-binding class whose concrete subclass supplies them. Every inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_search. DataBindingUtil's default component is used unless one is passed
 * explicitly.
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
 * Binding of layout fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;

    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivClear;

    /**
     * Called by the implementing subclass with views already located; _localFieldCount is passed
     * through to ViewDataBinding as the number of observed local fields.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.etSearchQuery = etSearchQuery;
        this.ivClear = ivClear;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the root is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a fragment_search layout;
        // ViewDataBinding.bind picks the binding from the layout id.
        return (FragmentSearchBinding) bind(component, view, R.layout.fragment_search);
    }
}
