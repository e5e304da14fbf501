/*
 * Holds references to the visitors history pager layout's views (a search query field, search,
 * voice and close icons, rlSearch, a toolbar, a TabLayout and the app's LockableViewPager) and
 * provides the inflate and bind factories that route to ViewDataBinding with this layout's id. A
 * subclass supplies the views. No listeners, adapters or tab wiring are set here.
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
 * Binding of layout activity_visitors_history_pager.
 */
public abstract class ActivityVisitorsHistoryPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchQuery;

    @NonNull
    public final android.widget.ImageView ivCloseSearch;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.ImageView ivVoiceSearch;

    @NonNull
    public final android.widget.RelativeLayout rlSearch;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * visitorsHistoryTabs and vpPager are only referenced here; linking the tabs to the pager is
     * left to the code that uses this binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout visitorsHistoryTabs;

    @NonNull
    public final com.garlero.riseliving.utils.views.LockableViewPager vpPager;

    /**
     * Arguments follow field order. The three ImageViews share a type, so swapping two of them
     * still compiles and misplaces the views.
     */
    protected ActivityVisitorsHistoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchQuery,
            android.widget.ImageView ivCloseSearch,
            android.widget.ImageView ivSearch,
            android.widget.ImageView ivVoiceSearch,
            android.widget.RelativeLayout rlSearch,
            androidx.appcompat.widget.Toolbar toolbar,
            com.google.android.material.tabs.TabLayout visitorsHistoryTabs,
            com.garlero.riseliving.utils.views.LockableViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchQuery = etSearchQuery;
        this.ivCloseSearch = ivCloseSearch;
        this.ivSearch = ivSearch;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rlSearch = rlSearch;
        this.toolbar = toolbar;
        this.visitorsHistoryTabs = visitorsHistoryTabs;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_visitors_history_pager, and attachToRoot decides whether the result is
        // added to root.
        return ViewDataBinding.<ActivityVisitorsHistoryPagerBinding>inflateInternal(inflater, R.layout.activity_visitors_history_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the root-taking variant with null and false.
        return ViewDataBinding.<ActivityVisitorsHistoryPagerBinding>inflateInternal(inflater, R.layout.activity_visitors_history_pager, null, false, component);
    }

    public static ActivityVisitorsHistoryPagerBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorsHistoryPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the view map, and the result is cast to this type.
        return (ActivityVisitorsHistoryPagerBinding) bind(component, view, R.layout.activity_visitors_history_pager);
    }
}
