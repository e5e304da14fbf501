/*
 * Exposes the three views of the toolbar_with_next layout: a Button, an ImageView and a TextView.
 * They are held as public final fields that a subclass sets in the protected constructor. The
 * static inflate and bind overloads either inflate R.layout.toolbar_with_next or wrap an existing
 * view of it. The overloads without a component fill in DataBindingUtil's default and forward to
 * the deprecated ones, which make the call into ViewDataBinding.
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
 * Binding of layout toolbar_with_next.
 */
public abstract class ToolbarWithNextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The view arguments arrive already cast by the subclass; this constructor only stores them
     * after ViewDataBinding is set up.
     */
    protected ToolbarWithNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            android.widget.ImageView ivBack,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The one call that inflates R.layout.toolbar_with_next with a parent, returning the
        // binding typed as ToolbarWithNextBinding.
        return ViewDataBinding.<ToolbarWithNextBinding>inflateInternal(inflater, R.layout.toolbar_with_next, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ToolbarWithNextBinding>inflateInternal(inflater, R.layout.toolbar_with_next, null, false, component);
    }

    public static ToolbarWithNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWithNextBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view whose layout is toolbar_with_next; the layout id selects which
        // binding is built.
        return (ToolbarWithNextBinding) bind(component, view, R.layout.toolbar_with_next);
    }
}
