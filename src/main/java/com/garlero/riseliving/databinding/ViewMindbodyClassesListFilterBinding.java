/*
 * Base binding for view_mindbody_classes_list_filter, exposing the layout and tvDateFilter views
 * and one bindable variable, the date filter state. Callers set the state through the abstract
 * setDateUiState, which the implementation uses to store it and schedule a rebind. getDateUiState
 * returns whatever was last stored. Each short inflate or bind overload adds DataBindingUtil's
 * default component and calls inflateInternal or bind with this layout's id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout view_mindbody_classes_list_filter.
 */
public abstract class ViewMindbodyClassesListFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final android.widget.TextView tvDateFilter;

    /**
     * Written only by the implementation's setter. It is null until a state is set and may be set
     * back to null.
     */
    @Bindable
    protected com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState mDateUiState;

    protected ViewMindbodyClassesListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout layout,
            android.widget.TextView tvDateFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tvDateFilter = tvDateFilter;
    }

    /**
     * Setting the state does not update the text at once. The date text changes only when the
     * scheduled rebind runs executeBindings.
     */
    public abstract void setDateUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState dateUiState);

    @Nullable
    public com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState getDateUiState() {
        return mDateUiState;
    }

    @NonNull
    public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. In that case there is nothing to attach to, and the views come back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMindbodyClassesListFilterBinding>inflateInternal(inflater, R.layout.view_mindbody_classes_list_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMindbodyClassesListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMindbodyClassesListFilterBinding>inflateInternal(inflater, R.layout.view_mindbody_classes_list_filter, null, false, component);
    }

    public static ViewMindbodyClassesListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMindbodyClassesListFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (ViewMindbodyClassesListFilterBinding) bind(component, view, R.layout.view_mindbody_classes_list_filter);
    }
}
