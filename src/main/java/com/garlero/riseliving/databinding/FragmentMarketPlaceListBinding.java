/*
 * Declares the data binding for fragment_market_place_list. It exposes eight views as final
 * fields: a ConstraintLayout, a SwipeRefreshLayout, two custom list views, three TextViews and a
 * plain View. The fields are assigned once in the protected constructor by a subclass that maps
 * the inflated views. Every static inflate and bind overload passes this layout's id to
 * ViewDataBinding, using the default binding component unless the deprecated overloads are given
 * one. The class declares no bindable variables.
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
 * Binding of layout fragment_market_place_list.
 */
public abstract class FragmentMarketPlaceListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvErrorDesc;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The field is typed as the app's ShimmerRecyclerFrameView, so code using it relies on that
     * class's API rather than RecyclerView's.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * A plain View with no more specific type, so only the base View methods are available on it.
     */
    @NonNull
    public final android.view.View viewDivider;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The view arguments must
     * arrive in exactly this order because they are assigned positionally.
     */
    protected FragmentMarketPlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clSearchError,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView,
            android.widget.TextView tvError,
            android.widget.TextView tvErrorDesc,
            android.widget.TextView tvNoResults,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView,
            android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchError = clSearchError;
        this.refreshLayout = refreshLayout;
        this.rvFilterChipView = rvFilterChipView;
        this.tvError = tvError;
        this.tvErrorDesc = tvErrorDesc;
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The three-argument form is the usual entry point, and it differs from the deprecated
        // overload only by using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the root's layout params are not taken from any
        // container.
        return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, null, false, component);
    }

    public static FragmentMarketPlaceListBinding bind(@NonNull View view) {
        // Use this overload when the view already exists and only the binding needs to be created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketPlaceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding to this layout's class.
        return (FragmentMarketPlaceListBinding) bind(component, view, R.layout.fragment_market_place_list);
    }
}
