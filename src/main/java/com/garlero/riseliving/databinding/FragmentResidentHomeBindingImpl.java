/*
 * Holds the views of a home screen: a cover area with image, video and logo, a quick-actions row,
 * recent-feed and upcoming-events sections with see-all texts, and a discover-links section, all
 * inside a scroll view. Unlike the other bindings here, the root is a SwipeRefreshLayout, and it
 * is exposed as the srlRefreshLayout field. The inflated tree is mapped once into 19 slots. There
 * are no variables, so the dirty bit set by invalidateAll is simply cleared by each binding pass,
 * and all view behaviour comes from code that reads the fields.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResidentHomeBindingImpl extends FragmentResidentHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Slots 1 to 18 are filled by id. Slot 0 is not listed because mapBindings always stores
        // the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.scrollView, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clCoverLayout, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivCoverMedia, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.vvCoverMedia, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivCoverLogo, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvQuickActions, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clRecentFeedBlock, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRecentUpdate, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSeeAllFeeds, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.feedPlaceHolder, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvRecentFeed, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clUpcomingEvent, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvUpcomingEvents, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSeeAllEvents, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcvUpcomingEvents, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clDiscoverLinks, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDiscoverLinks, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcvDiscoverLinks, 18);
    }

    public FragmentResidentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus the 18 ids above, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentResidentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two FragmentContainerViews (slots 18 and 15) host the discover-links and upcoming-events
        // content. Two InnerHorizontalRecyclerView instances (slots 6 and 11) carry the quick
        // actions and the recent feed. The order of these casts must match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[6]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[11]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.VideoView) bindings[4]
            );
        // The root is reached through its field here, not through bindings[0], because it is
        // passed into the base class as srlRefreshLayout.
        this.srlRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this binding has, so hasPendingBindings turns true until the
                // scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, so calls through this path have no
     * effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so the pass consists only of clearing the flag under the same lock the
     * other methods use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
