/*
 * Holds the nineteen views of the resident home layout in final public fields, each set once by
 * the constructor. Callers obtain an instance through inflate or bind. The overloads without a
 * component supply DataBindingUtil's default and delegate to the deprecated ones. Those call the
 * inherited inflateInternal or bind with R.layout.fragment_resident_home. Several fields use the
 * app's own view types rather than platform ones, so code that touches them depends on those
 * classes.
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
 * Binding of layout fragment_resident_home.
 */
public abstract class FragmentResidentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoverLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiscoverLinks;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecentFeedBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpcomingEvent;

    /**
     * FragmentContainerView only hosts fragments. This binding holds the container view, and any
     * fragment inside it is managed by a FragmentManager, not by this class.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvDiscoverLinks;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvUpcomingEvents;

    @NonNull
    public final android.view.View feedPlaceHolder;

    @NonNull
    public final android.widget.ImageView ivCoverLogo;

    /**
     * Cover media has both an ImageView field and a VideoView field, both non-null, so each exists
     * in the layout whatever the media kind. This class does not choose between them.
     */
    @NonNull
    public final android.widget.ImageView ivCoverMedia;

    /**
     * Both this field and rvRecentFeed use the app's InnerHorizontalRecyclerView type rather than
     * the plain RecyclerView that other bindings declare.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvQuickActions;

    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvRecentFeed;

    @NonNull
    public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView scrollView;

    /**
     * The swipe-to-refresh view is named srlRefreshLayout here, while other bindings call theirs
     * refreshLayout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout;

    @NonNull
    public final android.widget.TextView tvDiscoverLinks;

    @NonNull
    public final android.widget.TextView tvRecentUpdate;

    @NonNull
    public final android.widget.TextView tvSeeAllEvents;

    @NonNull
    public final android.widget.TextView tvSeeAllFeeds;

    @NonNull
    public final android.widget.TextView tvUpcomingEvents;

    @NonNull
    public final android.widget.VideoView vvCoverMedia;

    /**
     * The nineteen views follow the three base-class arguments in field order. The repeated
     * ConstraintLayout, TextView and FragmentContainerView types mean a swapped argument still
     * compiles.
     */
    protected FragmentResidentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCoverLayout,
            androidx.constraintlayout.widget.ConstraintLayout clDiscoverLinks,
            androidx.constraintlayout.widget.ConstraintLayout clRecentFeedBlock,
            androidx.constraintlayout.widget.ConstraintLayout clUpcomingEvent,
            androidx.fragment.app.FragmentContainerView fcvDiscoverLinks,
            androidx.fragment.app.FragmentContainerView fcvUpcomingEvents,
            android.view.View feedPlaceHolder,
            android.widget.ImageView ivCoverLogo,
            android.widget.ImageView ivCoverMedia,
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvQuickActions,
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvRecentFeed,
            com.garlero.riseliving.ui.common.scrollview.ObservableScrollView scrollView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout,
            android.widget.TextView tvDiscoverLinks,
            android.widget.TextView tvRecentUpdate,
            android.widget.TextView tvSeeAllEvents,
            android.widget.TextView tvSeeAllFeeds,
            android.widget.TextView tvUpcomingEvents,
            android.widget.VideoView vvCoverMedia) {
        // Java requires the base class to take the component, root and local field count before
        // the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoverLayout = clCoverLayout;
        this.clDiscoverLinks = clDiscoverLinks;
        this.clRecentFeedBlock = clRecentFeedBlock;
        this.clUpcomingEvent = clUpcomingEvent;
        this.fcvDiscoverLinks = fcvDiscoverLinks;
        this.fcvUpcomingEvents = fcvUpcomingEvents;
        this.feedPlaceHolder = feedPlaceHolder;
        this.ivCoverLogo = ivCoverLogo;
        this.ivCoverMedia = ivCoverMedia;
        this.rvQuickActions = rvQuickActions;
        this.rvRecentFeed = rvRecentFeed;
        this.scrollView = scrollView;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvDiscoverLinks = tvDiscoverLinks;
        this.tvRecentUpdate = tvRecentUpdate;
        this.tvSeeAllEvents = tvSeeAllEvents;
        this.tvSeeAllFeeds = tvSeeAllFeeds;
        this.tvUpcomingEvents = tvUpcomingEvents;
        this.vvCoverMedia = vvCoverMedia;
    }

    @NonNull
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_resident_home through inflateInternal. With attachToRoot true the tree
        // is added under root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentResidentHomeBinding>inflateInternal(inflater, R.layout.fragment_resident_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and no attaching, the caller gets a parentless view and must attach it
        // itself.
        return ViewDataBinding.<FragmentResidentHomeBinding>inflateInternal(inflater, R.layout.fragment_resident_home, null, false, component);
    }

    public static FragmentResidentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResidentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast relies on the base bind returning this type for the
        // fragment_resident_home id, so the view is expected to be that layout's top view.
        return (FragmentResidentHomeBinding) bind(component, view, R.layout.fragment_resident_home);
    }
}
