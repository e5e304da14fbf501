/*
 * Gives typed access to the eleven views of the activity_select_resident layout and provides
 * static factories that produce a binding for it. The views include an AppBarLayout with a Toolbar
 * and a plain View named toolbarShadow, and a ConstraintLayout holding an EditText and an
 * ImageView. There are also a FrameLayout, a RecyclerView, a CoordinatorLayout, a tvNoResults
 * TextView and btnNext, which is typed as a TextView rather than a Button. The factories route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind using
 * R.layout.activity_select_resident. The concrete binding they return sets the final fields
 * through the protected constructor.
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
 * Binding of layout activity_select_resident.
 */
public abstract class ActivitySelectResidentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.view.View toolbarShadow;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, so a
     * subclass must pass each view in exactly this position. btnNext and tvNoResults are both
     * TextViews, so swapping them would compile and silently point each field at the other view.
     */
    protected ActivitySelectResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.TextView btnNext,
            androidx.constraintlayout.widget.ConstraintLayout clSearch,
            android.widget.EditText etSearchQuery,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView ivVoiceSearch,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.view.View toolbarShadow,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnNext = btnNext;
        this.clSearch = clSearch;
        this.etSearchQuery = etSearchQuery;
        this.frameLayout = frameLayout;
        this.ivVoiceSearch = ivVoiceSearch;
        this.mainLayout = mainLayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_select_resident under root, attaching only
        // when attachToRoot is true, and returns the binding the library creates for it.
        return ViewDataBinding.<ActivitySelectResidentBinding>inflateInternal(inflater, R.layout.activity_select_resident, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root stays detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivitySelectResidentBinding>inflateInternal(inflater, R.layout.activity_select_resident, null, false, component);
    }

    public static ActivitySelectResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout. The layout id, not the view, selects
        // the binding the library builds, and the cast expects this type.
        return (ActivitySelectResidentBinding) bind(component, view, R.layout.activity_select_resident);
    }
}
