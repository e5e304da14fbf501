/*
 * Declares the four view fields of the fragment_people layout and the static inflate and bind
 * entry points for it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass
 * R.layout.fragment_people to ViewDataBinding, which returns the binding for the new or existing
 * tree. The fields are final and set once by the protected constructor.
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
 * Binding of layout fragment_people.
 */
public abstract class FragmentPeopleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Takes progressBar, rvData, swipeContainer and tvNoResults in alphabetical field order. Each
     * has its own type, so a wrong order fails at the cast.
     */
    protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvData = rvData;
        this.swipeContainer = swipeContainer;
        this.tvNoResults = tvNoResults;
    }

    /**
     * attachToRoot decides whether the new tree is added to root. With false, root only lends
     * layout parameters.
     */
    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree comes back with no parent.
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
    }

    /**
     * Uses the default component; the other overload casts the base bind result for
     * R.layout.fragment_people.
     */
    public static FragmentPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPeopleBinding) bind(component, view, R.layout.fragment_people);
    }
}
