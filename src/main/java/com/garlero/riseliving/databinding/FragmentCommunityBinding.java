/*
 * Binds the fragment_community layout, whose three views are a constraint layout, a tab layout and
 * a view pager, each kept in a public final field. The protected constructor receives the views
 * already located. The static inflate overloads build the view tree from
 * R.layout.fragment_community through ViewDataBinding.inflateInternal, and bind attaches a binding
 * to a tree inflated elsewhere.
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
 * Binding of layout fragment_community.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.viewpager.widget.ViewPager vpPager) {
        // The base constructor runs before the fields are set and keeps the component, root view
        // and observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tlTabs = tlTabs;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. root may be null, and attachToRoot only takes effect
        // when root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the general result is cast to
        // this type.
        return (FragmentCommunityBinding) bind(component, view, R.layout.fragment_community);
    }
}
