/*
 * Gives typed access to fragment_select_resident: a search field, a voice-search image, a result
 * RecyclerView and a no-results TextView. inflate creates a new view tree from the layout and bind
 * wraps one that already exists. Both end in a library call keyed by this layout id, and the
 * overloads without a component supply DataBindingUtil's default.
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
 * Binding of layout fragment_select_resident.
 */
public abstract class FragmentSelectResidentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * This view is separate from rvData. The binding only holds the reference and sets no
     * visibility on either view.
     */
    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The parameter order must match the subclass's casts, since the views are located by slot
     * position and not by name.
     */
    protected FragmentSelectResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivVoiceSearch,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchQuery = etSearchQuery;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the tree is added under root; with false, root only informs
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentSelectResidentBinding>inflateInternal(inflater, R.layout.fragment_select_resident, null, false, component);
    }

    public static FragmentSelectResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from fragment_select_resident, which is the layout id
        // used for the lookup.
        return (FragmentSelectResidentBinding) bind(component, view, R.layout.fragment_select_resident);
    }
}
