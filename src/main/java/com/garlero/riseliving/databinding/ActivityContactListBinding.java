/*
 * Typed access to the activity_contact_list layout: it exposes a search field, a voice-search
 * icon, a filters button, tabs, a pager, a toolbar and the binding of an included filter bottom
 * sheet. inflate creates the tree from the layout resource, and bind attaches to a tree that
 * already exists. Both paths end in ViewDataBinding, which creates the concrete subclass and fills
 * every field. The overloads that take an explicit component are deprecated; the others use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_contact_list.
 */
public abstract class ActivityContactListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFilters;

    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    /**
     * This holds the nested binding of the included layout_contact_filter_bottom_sheet, not a
     * View. The sheet's own views are reached through its fields.
     */
    @NonNull
    public final LayoutContactFilterBottomSheetBinding layoutContactFilterBottomSheet;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * This is the ViewPager from androidx.viewpager, not ViewPager2.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Parameters are in alphabetical field order. Subclasses decide which found view or included
     * binding goes into each one.
     */
    protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnFilters,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivVoiceSearch,
            LayoutContactFilterBottomSheetBinding layoutContactFilterBottomSheet,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilters = btnFilters;
        this.etSearchQuery = etSearchQuery;
        this.ivVoiceSearch = ivVoiceSearch;
        this.layoutContactFilterBottomSheet = layoutContactFilterBottomSheet;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is used, and the tree is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree whose root layout parameters are not
        // resolved.
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
    }

    public static ActivityContactListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_contact_list; the general binding
        // is cast to this type.
        return (ActivityContactListBinding) bind(component, view, R.layout.activity_contact_list);
    }
}
