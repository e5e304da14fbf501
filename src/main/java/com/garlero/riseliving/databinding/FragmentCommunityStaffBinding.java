package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

/**
 * FragmentCommunityStaffBinding - A class representing data binding for the Fragment Community Staff layout.
 * This class extends ViewDataBinding and provides access to the UI components defined in the layout.
 */
public abstract class FragmentCommunityStaffBinding extends ViewDataBinding {
    /**
     * AppBarLayout - A variable representing the app bar layout UI component.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * ConstraintLayout - A variable representing the "Community Action" view component.
     */
    @NonNull
    public final ConstraintLayout clCommunityAction;
    /**
     * ImageView - A variable representing the image view for adding items.
     */
    @NonNull
    public final ImageView ivAdd;
    /**
     * ImageView - A variable representing the back image view.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * ImageView - A variable representing the filter image view.
     */
    @NonNull
    public final ImageView ivFilter;
    /**
     * ImageView - A variable representing the search image view.
     */
    @NonNull
    public final ImageView ivSearch;
    /**
     * CoordinatorLayout - A variable representing the main layout of the fragment.
     */
    @NonNull
    public final CoordinatorLayout mainLayout;
    /**
     * TabLayout - A variable representing the tab layout of the fragment.
     */
    @NonNull
    public final TabLayout tlTabs;
    /**
     * ConstraintLayout - A variable representing the "Tool Bar Header" view component.
     */
    @NonNull
    public final ConstraintLayout toolBarHeader;
    /**
     * TextView - A variable representing the "Title" text view component.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * ViewPager - A variable representing the "Pager" view component.
     */
    @NonNull
    public final ViewPager vpPager;
    /**
     * Constructor for FragmentCommunityStaffBinding.
     *
     * @param _bindingComponent The Data Binding component.
     * @param _root             The root view of the layout.
     * @param _localFieldCount  The local field count.
     */

    public FragmentCommunityStaffBinding(Object _bindingComponent, View _root,  int _localFieldCount
            , AppBarLayout _appBarLayout, ConstraintLayout _clCommunityAction, ImageView _ivAdd
            , ImageView _ivBack, ImageView _ivFilter, ImageView _ivSearch, CoordinatorLayout _mainLayout
            , TabLayout _tlTabs, ConstraintLayout _toolBarHeader, TextView _tvTitle, ViewPager _vpPager
             ) {
        // The assignments below must follow the argument order used by
        // FragmentCommunityStaffBindingImpl, which casts each slot of its bindings array. Swapping
        // two arguments of the same type would still compile but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = _appBarLayout;
        this.clCommunityAction = _clCommunityAction;
        this.ivAdd = _ivAdd;
        this.ivBack = _ivBack;
        this.ivFilter = _ivFilter;
        this.ivSearch = _ivSearch;
        this.mainLayout = _mainLayout;
        this.tlTabs = _tlTabs;
        this.toolBarHeader = _toolBarHeader;
        this.tvTitle = _tvTitle;
        this.vpPager = _vpPager;
    }

    /**
     * Returns null until a listener has been set, or after null was set.
     */
    public @Nullable View.OnClickListener getClickListener() {
        return mClickListener;
    }


    /**
     * In the shown implementation this stores the listener, marks it dirty and schedules a rebind.
     * The views pick it up on the next binding pass, not at once.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    // variables
    @Bindable()
    public View.OnClickListener mClickListener;

    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout.
     *
     * @param inflater         The LayoutInflater to use for inflating the view.
     * @param container        The parent view for the inflated view hierarchy.
     * @param attachToRoot     Whether the inflated view should be attached to the root.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_community_staff maps to this binding type.
        // With attachToRoot true, the root is added to container during inflation.
        return (FragmentCommunityStaffBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_community_staff, container, attachToRoot, bindingComponent);
    }

    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout using the default Data Binding component.
     *
     * @param inflater     The LayoutInflater to use for inflating the view.
     * @param container    The parent view for the inflated view hierarchy.
     * @param attachToRoot Whether the inflated view should be attached to the root.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot) {
        // Same as the deprecated overload, but uses the component set through
        // DataBindingUtil.setDefaultComponent, which is null unless one was set.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout using the default Data Binding component.
     *
     * @param inflater The LayoutInflater to use for inflating the view.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no container, so the root gets no layout params from a parent and is not
        // attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout using the provided Data Binding component.
     *
     * @param inflater         The LayoutInflater to use for inflating the view.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null container and false for attachToRoot, so the caller must add the root view
        // to a parent itself.
        return (FragmentCommunityStaffBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_community_staff, null, false, bindingComponent);
    }

    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout using the provided root view and the default Data Binding component.
     *
     * @param view             The root view of the layout.
     * @return The DataBinding object.
     */

    public static FragmentCommunityStaffBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_community_staff, bound with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Create a DataBinding object for the FragmentCommunityStaffBinding layout using the provided root view and Data Binding component.
     *
     * @param view             The root view of the layout.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static FragmentCommunityStaffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding is built for the view.
        return (FragmentCommunityStaffBinding) bind(bindingComponent, view, R.layout.fragment_community_staff);
    }

}
