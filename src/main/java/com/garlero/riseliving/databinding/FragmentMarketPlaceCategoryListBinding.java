/*
 * Declares the data binding for fragment_market_place_category_list and exposes a RecyclerView and
 * two TextViews as final fields. Callers create it through one of the static inflate or bind
 * overloads. All of these resolve to ViewDataBinding's inflateInternal or bind with this layout's
 * id, using the default binding component unless one is passed. The subclass
 * FragmentMarketPlaceCategoryListBindingImpl decides which inflated view goes into each field.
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
 * Binding of layout fragment_market_place_category_list.
 */
public abstract class FragmentMarketPlaceCategoryListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The parameter order here (rvCategory, tvNoResults, tvSubmit) is what the subclass must
     * follow when it casts its slot array.
     */
    protected FragmentMarketPlaceCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvCategory,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.tvNoResults = tvNoResults;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so the
        // behaviour is identical apart from the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the view is added to root.
        return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, null, false, component);
    }

    public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view) {
        // Binding an existing view skips inflation and only maps the views that are already
        // present.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the given view cast to this type, using the layout id to select
        // the right binding class.
        return (FragmentMarketPlaceCategoryListBinding) bind(component, view, R.layout.fragment_market_place_category_list);
    }
}
