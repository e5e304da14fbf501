/*
 * Declares the data binding for fragment_messages, exposing five views as final fields: an
 * AppCompatButton, a ConstraintLayout, a TabLayout, a plain View and a ViewPager. A subclass
 * supplies them positionally through the protected constructor, and they never change afterwards.
 * The static inflate and bind overloads all pass this layout's id to ViewDataBinding's
 * inflateInternal or bind. They use the default binding component unless a deprecated overload is
 * given another. The class declares no bindable variables.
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
 * Binding of layout fragment_messages.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    /**
     * Typed only as View, so only base View methods are available on it.
     */
    @NonNull
    public final android.view.View toolbarShadow;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The view arguments are assigned in the order given, so a subclass must pass btnAdd,
     * mainLayout, tlTabs, toolbarShadow and viewPager in exactly this sequence.
     */
    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnAdd,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            com.google.android.material.tabs.TabLayout tlTabs,
            android.view.View toolbarShadow,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.mainLayout = mainLayout;
        this.tlTabs = tlTabs;
        this.toolbarShadow = toolbarShadow;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the deprecated four-argument overload, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The view is added to root
        // only when attachToRoot is true, which then needs a non-null root.
        return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, leaving the root's layout params unset until the caller
        // adds it to a container.
        return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
    }

    public static FragmentMessagesBinding bind(@NonNull View view) {
        // Use this overload for a view already inflated from fragment_messages.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's general result to this class. The layout id tells the library
        // which binding class to create.
        return (FragmentMessagesBinding) bind(component, view, R.layout.fragment_messages);
    }
}
