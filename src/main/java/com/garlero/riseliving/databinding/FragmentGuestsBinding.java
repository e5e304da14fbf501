/*
 * Base binding for fragment_guests that exposes seven views as final fields: an add-guest button,
 * a swipe-refresh layout, a nested scroll view, a list, a shimmer container, a no-results text and
 * one more text. The constructor, called only by the concrete subclass, stores them once. Callers
 * reach an instance through the static inflate and bind methods, which default the component from
 * DataBindingUtil and delegate to ViewDataBinding to create the subclass from the layout.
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
 * Binding of layout fragment_guests.
 */
public abstract class FragmentGuestsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddGuest;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout guestRefreshLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView neestedScroll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * Typed as the Facebook shimmer library's frame layout, so its shimmer start and stop methods
     * are reachable without casts.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvReachableView;

    /**
     * Parameter order follows field names alphabetically, not layout position. The subclass passes
     * its mapped slots to match, for example btnAddGuest from slot 7.
     */
    protected FragmentGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddGuest,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout guestRefreshLayout,
            androidx.core.widget.NestedScrollView neestedScroll,
            androidx.recyclerview.widget.RecyclerView rvData,
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvReachableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddGuest = btnAddGuest;
        this.guestRefreshLayout = guestRefreshLayout;
        this.neestedScroll = neestedScroll;
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvNoResults = tvNoResults;
        this.tvReachableView = tvReachableView;
    }

    @NonNull
    public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so call sites avoid the deprecated overload below. Parent
        // layout params apply even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuestsBinding>inflateInternal(inflater, R.layout.fragment_guests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuestsBinding>inflateInternal(inflater, R.layout.fragment_guests, null, false, component);
    }

    public static FragmentGuestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuestsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_guests; the base result is cast to this
        // type.
        return (FragmentGuestsBinding) bind(component, view, R.layout.fragment_guests);
    }
}
