/*
 * Exposes five views of fragment_select_unit: a search field, a voice-search image, a result
 * RecyclerView, a done label and a no-results label. inflate creates a view tree from the layout
 * and bind wraps an existing one. Overloads that omit a component use DataBindingUtil's default,
 * and all of them end in the same library call keyed by this layout id. The subclass locates the
 * views and fills the final fields once.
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
 * Binding of layout fragment_select_unit.
 */
public abstract class FragmentSelectUnitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * tvDone and tvNoResults share a type, so swapping them in the constructor compiles but wires
     * each field to the other view.
     */
    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Parameters follow field order, not the slot order the subclass uses, so the subclass has to
     * map each slot to the right position.
     */
    protected FragmentSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivVoiceSearch,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvDone,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchQuery = etSearchQuery;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rvData = rvData;
        this.tvDone = tvDone;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only shapes layout parameters and the tree is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root where it is needed.
        return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, null, false, component);
    }

    public static FragmentSelectUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_select_unit, since the cast relies on the
        // lookup by that layout id.
        return (FragmentSelectUnitBinding) bind(component, view, R.layout.fragment_select_unit);
    }
}
