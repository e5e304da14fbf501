/*
 * Exposes the toolbar, filter area, tab strip, package count text, pager and the two package
 * action buttons of the fragment_package layout as final typed fields. Callers obtain an instance
 * through the static inflate or bind overloads; these pass R.layout.fragment_package to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library builds the concrete
 * subclass, which supplies the views through the protected constructor. The fields are assigned
 * once in that constructor and cannot change afterwards.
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
 * Binding of layout fragment_package.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnScanPackage;

    @NonNull
    public final android.widget.Button btnSignOff;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

    @NonNull
    public final android.widget.LinearLayout clPackageEventButton;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlPackageTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvPackageListCount;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Views are stored in parameter order. btnScanPackage and btnSignOff are both Button, so a
     * subclass passing them in the wrong order would compile and leave each field bound to the
     * other button; the remaining parameters have distinct types.
     */
    protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnScanPackage,
            android.widget.Button btnSignOff,
            androidx.constraintlayout.widget.ConstraintLayout clFilter,
            android.widget.LinearLayout clPackageEventButton,
            com.google.android.material.tabs.TabLayout tlPackageTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvPackageListCount,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanPackage = btnScanPackage;
        this.btnSignOff = btnSignOff;
        this.clFilter = clFilter;
        this.clPackageEventButton = clPackageEventButton;
        this.tlPackageTabs = tlPackageTabs;
        this.toolbar = toolbar;
        this.tvPackageListCount = tvPackageListCount;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the globally set default component from DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, component);
    }

    public static FragmentPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built, so view is expected to be the root of a
        // fragment_package view tree for the cast to succeed.
        return (FragmentPackageBinding) bind(component, view, R.layout.fragment_package);
    }
}
