/*
 * Binds the fragment_created_by layout, exposing a search text field, two image views, a progress
 * bar, a list and a title as public final fields. The protected constructor sets each field once.
 * Instances are produced by the inflate overloads, each passing R.layout.fragment_created_by to
 * ViewDataBinding.inflateInternal, or by bind on a view tree inflated from that layout.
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
 * Binding of layout fragment_created_by.
 */
public abstract class FragmentCreatedByBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivOk;

    @NonNull
    public final android.widget.ProgressBar pbCreatedBy;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStaffList;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected FragmentCreatedByBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivOk,
            android.widget.ProgressBar pbCreatedBy,
            androidx.recyclerview.widget.RecyclerView rvStaffList,
            android.widget.TextView tvTitle) {
        // The base constructor completes first and stores the component, root view and
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchQuery = etSearchQuery;
        this.ivClose = ivClose;
        this.ivOk = ivOk;
        this.pbCreatedBy = pbCreatedBy;
        this.rvStaffList = rvStaffList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; if root is null, attachToRoot is ignored and no parent
        // layout parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated form with an explicit component; the three-argument overload with a parent
        // ends here.
        return ViewDataBinding.<FragmentCreatedByBinding>inflateInternal(inflater, R.layout.fragment_created_by, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the caller attaches the returned root wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreatedByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreatedByBinding>inflateInternal(inflater, R.layout.fragment_created_by, null, false, component);
    }

    public static FragmentCreatedByBinding bind(@NonNull View view) {
        // Binds an existing view from fragment_created_by using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreatedByBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by layout id, and its general result is cast to
        // this class.
        return (FragmentCreatedByBinding) bind(component, view, R.layout.fragment_created_by);
    }
}
