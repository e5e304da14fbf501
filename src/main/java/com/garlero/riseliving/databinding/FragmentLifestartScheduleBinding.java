/*
 * Holds the views of fragment_lifestart_schedule as final fields: a ProgressBar, two RecyclerViews
 * named rvData and rvFilterDate, and a TextView named tvNoResults. A subclass sets them once
 * through the protected constructor. Static inflate overloads build the layout with
 * R.layout.fragment_lifestart_schedule, and static bind overloads wrap an already inflated view
 * with the same id, both through ViewDataBinding. The overloads that lack a component obtain one
 * from DataBindingUtil.getDefaultComponent() and then call the deprecated variant that accepts it.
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
 * Binding of layout fragment_lifestart_schedule.
 */
public abstract class FragmentLifestartScheduleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * rvData and rvFilterDate share a type, so only the parameter position keeps them apart in the
     * constructor below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterDate;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The parameter order is alphabetical by field name. A subclass that swaps the two
     * RecyclerView arguments would still compile.
     */
    protected FragmentLifestartScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.recyclerview.widget.RecyclerView rvFilterDate,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvData = rvData;
        this.rvFilterDate = rvFilterDate;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentLifestartScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. The parent is optional, and attaching depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLifestartScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLifestartScheduleBinding>inflateInternal(inflater, R.layout.fragment_lifestart_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLifestartScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLifestartScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<FragmentLifestartScheduleBinding>inflateInternal(inflater, R.layout.fragment_lifestart_schedule, null, false, component);
    }

    public static FragmentLifestartScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLifestartScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library finds or creates for view. The view should come from
        // fragment_lifestart_schedule.
        return (FragmentLifestartScheduleBinding) bind(component, view, R.layout.fragment_lifestart_schedule);
    }
}
