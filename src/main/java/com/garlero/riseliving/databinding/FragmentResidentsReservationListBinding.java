/*
 * Keeps typed references to the views of the fragment_residents_reservation_list layout, among
 * them a swipe-to-refresh container and a ShimmerRecyclerFrameView list. It supplies static
 * factories that either inflate that layout or bind a view already inflated from it. Factories
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * Those call ViewDataBinding's inflateInternal or bind, which build a concrete subclass that sets
 * the final fields once through the protected constructor.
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
 * Binding of layout fragment_residents_reservation_list.
 */
public abstract class FragmentResidentsReservationListBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and annotated non-null, set only in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.ImageButton ivClose;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    /**
     * Each argument is stored exactly once; a concrete subclass must pass its looked-up views in
     * this parameter order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentResidentsReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.ImageButton ivClose,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView tvTitle,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.ivClose = ivClose;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.veilRecyclerView = veilRecyclerView;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; with a null root, no parent
     * layout parameters are applied.
     */
    @NonNull
    public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and the type argument returns this binding
        // type without a cast at the call site.
        return ViewDataBinding.<FragmentResidentsReservationListBinding>inflateInternal(inflater, R.layout.fragment_residents_reservation_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller has to place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResidentsReservationListBinding>inflateInternal(inflater, R.layout.fragment_residents_reservation_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout; no new views are created and the default
     * component is used.
     */
    public static FragmentResidentsReservationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResidentsReservationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from
        // fragment_residents_reservation_list.
        return (FragmentResidentsReservationListBinding) bind(component, view, R.layout.fragment_residents_reservation_list);
    }
}
