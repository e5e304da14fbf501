/*
 * Exposes the eighteen id-bearing views of the fragment_amenities layout as public final fields
 * and provides static factories that inflate the layout or wrap an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_amenities, and the ones without a component argument fill in DataBindingUtil's
 * default component. A subclass passes the found views by position to the protected constructor,
 * which stores each one in its own field.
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
 * Binding of layout fragment_amenities.
 */
public abstract class FragmentAmenitiesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmenityRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar;

    /**
     * Typed as a CardView, not a ConstraintLayout, so only CardView and FrameLayout methods apply
     * to it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView clSearchToolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.ImageView ivMyReservation;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.ImageView ivSearchIcon;

    @NonNull
    public final android.widget.ProgressBar progressSearch;

    /**
     * A SwipeRefreshLayout reports a pull gesture through its OnRefreshListener and keeps showing
     * its spinner until setRefreshing(false) is called.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * getRoot() returns the _root view given to the constructor; this field holds whichever view
     * the subclass passes in its slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Typed as the app's ShimmerRecyclerFrameView rather than a plain RecyclerView, so only that
     * class's methods apply to it.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    @NonNull
    public final android.widget.ImageView view5;

    /**
     * Views arrive by position; the seven ImageViews and four ConstraintLayouts share types, so
     * swapped arguments compile yet bind the wrong views.
     */
    protected FragmentAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clAmenityRoot,
            androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar,
            androidx.cardview.widget.CardView clSearchToolbar,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.EditText etSearch,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivFilter,
            android.widget.ImageView ivMyReservation,
            android.widget.ImageView ivSearch,
            android.widget.ImageView ivSearchIcon,
            android.widget.ProgressBar progressSearch,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvTitle,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView,
            android.widget.ImageView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAmenityRoot = clAmenityRoot;
        this.clContainerToolbar = clContainerToolbar;
        this.clSearchToolbar = clSearchToolbar;
        this.clToolBar = clToolBar;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivFilter = ivFilter;
        this.ivMyReservation = ivMyReservation;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.progressSearch = progressSearch;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.tvNoResults = tvNoResults;
        this.tvTitle = tvTitle;
        this.veilRecyclerView = veilRecyclerView;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component; the cast narrows what inflateInternal
        // returns.
        return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the inflated root stays unattached and gets no layout parameters from its
        // layout_ attributes.
        return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, null, false, component);
    }

    public static FragmentAmenitiesBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_amenities, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAmenitiesBinding) bind(component, view, R.layout.fragment_amenities);
    }
}
