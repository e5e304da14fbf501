/*
 * Exposes the search field, voice-search image and result RecyclerView of fragment_select_property
 * as final, non-null fields. An instance comes from inflate, which builds a new view tree from the
 * layout, or from bind, which wraps a view tree already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on, so each entry point ends in the same
 * library call with this layout id.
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
 * Binding of layout fragment_select_property.
 */
public abstract class FragmentSelectPropertyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * The three views are stored once and never reassigned. The subclass must pass them in this
     * order: EditText, ImageView, RecyclerView.
     */
    protected FragmentSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivVoiceSearch,
            androidx.recyclerview.widget.RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchQuery = etSearchQuery;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rvData = rvData;
    }

    @NonNull
    public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters but the tree is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root stands alone without parent layout
        // parameters.
        return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, null, false, component);
    }

    public static FragmentSelectPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_select_property, which is the
        // layout id the lookup uses.
        return (FragmentSelectPropertyBinding) bind(component, view, R.layout.fragment_select_property);
    }
}
