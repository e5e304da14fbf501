/*
 * Keeps one typed reference, itemShimmerMain, for the layout R.layout.item_shimmer_layout, and
 * provides static factories that inflate that layout or bind to a view already built from it. Each
 * factory hands the work to the data binding library, which creates the concrete subclass and
 * passes the located view to the protected constructor, where it is stored in the final field. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Binding of layout item_shimmer_layout.
 */
public abstract class ItemShimmerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerLayout itemShimmerMain;

    /**
     * Called by the concrete subclass with the view it found for itemShimmerMain; the count of
     * watched observable fields is passed straight to ViewDataBinding.
     */
    protected ItemShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerLayout itemShimmerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemShimmerMain = itemShimmerMain;
    }

    @NonNull
    public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false the view is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShimmerLayoutBinding>inflateInternal(inflater, R.layout.item_shimmer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view.
        return ViewDataBinding.<ItemShimmerLayoutBinding>inflateInternal(inflater, R.layout.item_shimmer_layout, null, false, component);
    }

    public static ItemShimmerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of this layout.
        return (ItemShimmerLayoutBinding) bind(component, view, R.layout.item_shimmer_layout);
    }
}
