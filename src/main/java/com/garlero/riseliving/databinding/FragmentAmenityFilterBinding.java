/*
 * Declares the typed view fields of the fragment_amenity_filter data-binding layout and the static
 * entry points that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so callers
 * obtain instances only through these static methods.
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
 * Binding of layout fragment_amenity_filter.
 */
public abstract class FragmentAmenityFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnApply;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAmenityFilterRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * A view whose id is rootView, stored from the constructor like the other views. getRoot,
     * inherited from ViewDataBinding, is a separate accessor and is not defined by this field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    @NonNull
    public final android.widget.ImageView view5;

    /**
     * Hands the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores each view. Callers must supply the views in exactly this parameter order, since
     * several share a type.
     */
    protected FragmentAmenityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnApply,
            androidx.constraintlayout.widget.ConstraintLayout clAmenityFilterRoot,
            androidx.constraintlayout.widget.ConstraintLayout clContainerToolbar,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView ivBack,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvTitle,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView,
            android.widget.ImageView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clAmenityFilterRoot = clAmenityFilterRoot;
        this.clContainerToolbar = clContainerToolbar;
        this.clToolBar = clToolBar;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.tvNoResults = tvNoResults;
        this.tvTitle = tvTitle;
        this.veilRecyclerView = veilRecyclerView;
        this.view5 = view5;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been set
     * there.
     */
    @NonNull
    public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated; the explicit type argument
        // only fixes the return type.
        return ViewDataBinding.<FragmentAmenityFilterBinding>inflateInternal(inflater, R.layout.fragment_amenity_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAmenityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the root's layout
        // params are not resolved against any container.
        return ViewDataBinding.<FragmentAmenityFilterBinding>inflateInternal(inflater, R.layout.fragment_amenity_filter, null, false, component);
    }

    public static FragmentAmenityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAmenityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create for view, and the result is
        // cast down to this type.
        return (FragmentAmenityFilterBinding) bind(component, view, R.layout.fragment_amenity_filter);
    }
}
