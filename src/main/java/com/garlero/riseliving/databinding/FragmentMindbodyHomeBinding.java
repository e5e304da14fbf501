/*
 * Gives typed access to the four id-bearing views of fragment_mindbody_home: two ImageViews, a
 * TabLayout and a ViewPager. Callers get an instance by inflating the layout with an inflate
 * overload or by wrapping an already inflated view with bind. The subclass
 * FragmentMindbodyHomeBindingImpl assigns the final fields through the protected constructor.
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
 * Binding of layout fragment_mindbody_home.
 */
public abstract class FragmentMindbodyHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRegisterUser;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Takes the views in field-name order (ivBack, ivRegisterUser, tlTabs, vpPager), and the
     * subclass must supply them in this sequence; the two ImageViews could be swapped without a
     * compile error.
     */
    protected FragmentMindbodyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivRegisterUser,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRegisterUser = ivRegisterUser;
        this.tlTabs = tlTabs;
        this.vpPager = vpPager;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent supplies only layout
     * parameters.
     */
    @NonNull
    public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_mindbody_home through inflateInternal and returns it typed as
        // this binding.
        return ViewDataBinding.<FragmentMindbodyHomeBinding>inflateInternal(inflater, R.layout.fragment_mindbody_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes a parentless inflate through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot keep the root view detached from any container.
        return ViewDataBinding.<FragmentMindbodyHomeBinding>inflateInternal(inflater, R.layout.fragment_mindbody_home, null, false, component);
    }

    /**
     * Binds to a view inflated from this layout, using the default component.
     */
    public static FragmentMindbodyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMindbodyHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_mindbody_home.
        return (FragmentMindbodyHomeBinding) bind(component, view, R.layout.fragment_mindbody_home);
    }
}
