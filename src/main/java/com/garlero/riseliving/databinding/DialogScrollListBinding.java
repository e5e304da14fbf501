/*
 * Holds the single RecyclerView, rvData, of the dialog_scroll_list layout for data binding. The
 * static inflate methods build an instance from a LayoutInflater, and the bind methods build one
 * from an inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, whose helpers create DialogScrollListBindingImpl, and that class fills rvData
 * from the view it finds by id.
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
 * Binding of layout dialog_scroll_list.
 */
public abstract class DialogScrollListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * rvData is found by the subclass and passed in here, so it is set once and never changes.
     */
    protected DialogScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    @NonNull
    public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true and root is
        // non-null; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogScrollListBinding>inflateInternal(inflater, R.layout.dialog_scroll_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root gets no layout params until it is added to a parent.
        return ViewDataBinding.<DialogScrollListBinding>inflateInternal(inflater, R.layout.dialog_scroll_list, null, false, component);
    }

    public static DialogScrollListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScrollListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_scroll_list, because ViewDataBinding selects
        // the binding type from that layout id.
        return (DialogScrollListBinding) bind(component, view, R.layout.dialog_scroll_list);
    }
}
