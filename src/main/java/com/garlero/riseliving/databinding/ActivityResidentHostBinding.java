/*
 * Holds typed references to the four views of the activity_resident_host layout and offers static
 * factories that inflate that layout or attach to an already inflated view. The four are a bottom
 * navigation bar, a frame container, the included app header's own binding and a ConstraintLayout.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_resident_host. The concrete binding those calls return fills the final fields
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
 * Binding of layout activity_resident_host.
 */
public abstract class ActivityResidentHostBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * layoutAppHeader is a nested binding, not a View, so the header's own views are reached
     * through it.
     */
    @NonNull
    public final AppHeaderLayoutBinding layoutAppHeader;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * Only a subclass can call this, and it hands the view references straight into the final
     * fields. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ActivityResidentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
            android.widget.FrameLayout frameLayout,
            AppHeaderLayoutBinding layoutAppHeader,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.frameLayout = frameLayout;
        this.layoutAppHeader = layoutAppHeader;
        this.mainLayout = mainLayout;
    }

    @NonNull
    public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResidentHostBinding>inflateInternal(inflater, R.layout.activity_resident_host, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResidentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root is left detached and gets no layout
        // params from a container.
        return ViewDataBinding.<ActivityResidentHostBinding>inflateInternal(inflater, R.layout.activity_resident_host, null, false, component);
    }

    public static ActivityResidentHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResidentHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, decides which binding the library builds, so the view must
        // be the root of an inflated activity_resident_host tree.
        return (ActivityResidentHostBinding) bind(component, view, R.layout.activity_resident_host);
    }
}
