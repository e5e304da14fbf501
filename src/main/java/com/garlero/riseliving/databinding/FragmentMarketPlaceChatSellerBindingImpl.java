/*
 * Concrete binding for fragment_market_place_chat_seller, with the variables clickListener and
 * newsFeedData and one included layout. The static tables describe a nine-slot array, which
 * mapBindings fills from the root before the private constructor hands each slot to the
 * superclass. Invalidation, pending checks and execution each act on both this binding's
 * mDirtyFlags and the included commentLayout binding. The two setters only store their values, and
 * executeBindings reads neither of them.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_market_place_chat_seller: its views found by id (and included bindings), with variable(s) clickListener, newsFeedData.
 */
public class FragmentMarketPlaceChatSellerBindingImpl extends FragmentMarketPlaceChatSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included comment_post_layout binding, and 2 to 8 are
        // the seven views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument 0 means the include sits directly under the root view. Its binding
        // goes into slot 1 and is created from R.layout.comment_post_layout.
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout"},
            new int[] {1},
            new int[] {R.layout.comment_post_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.clMainLayout, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
        sViewsWithIds.put(R.id.flCarouselImage, 6);
        sViewsWithIds.put(R.id.ivMenu, 7);
        sViewsWithIds.put(R.id.tvMarketPlaceChatHeading, 8);
    }

    public FragmentMarketPlaceChatSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMarketPlaceChatSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (CommentPostLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Registers commentLayout as a child of this binding, so the child is handled together
        // with this binding's invalidate and execute passes.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Also invalidates the include, so its views are refreshed during this binding's next
        // pass.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has changes that are not
        // yet bound.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Compares the id against the two BR ids. For any other id, nothing is stored and the
        // method returns false.
        if (BR.clickListener == variableId) {
            setClickListener((com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment.ClickListener) variable);
            return true;
        }
        if (BR.newsFeedData == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment.ClickListener clickListener) {
        // Stores the listener only. mDirtyFlags is not changed and no rebind is requested.
        this.mClickListener = clickListener;
    }

    @Override
    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData) {
        // Stores the item only. As with the listener, no view is updated from this value here.
        this.mNewsFeedData = newsFeedData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's own flag.
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
