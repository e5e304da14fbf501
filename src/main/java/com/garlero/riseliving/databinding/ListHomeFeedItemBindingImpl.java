/*
 * Tracks two dirty bits: 0x1 marks a newly set HomeNewsFeedItem and 0x2 marks a full invalidation.
 * A rebind pass copies and clears both bits together. If either bit was set, it writes the item's
 * text into the card, substituting an empty description when the item has no content.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Writes the card's title and description from the bound HomeNewsFeedItem; the two images are
 * loaded by HomeFeedAdapter.
 */
public class ListHomeFeedItemBindingImpl extends ListHomeFeedItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two images are mapped by id. Slots 0, 1 and 2 hold the card, title and
        // description, which mapBindings finds through the view tags that the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFeedProfile, 3);
        sViewsWithIds.put(R.id.ivSocialImage, 4);
    }

    public ListHomeFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListHomeFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ExpandCollapseTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag property free
        // once binding is set up.
        this.cvLayout.setTag(null);
        this.tvFeedDescription.setTag(null);
        this.tvFeedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeNewsFeedItem == variableId) {
            setHomeNewsFeedItem((HomeNewsFeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem HomeNewsFeedItem) {
        this.mHomeNewsFeedItem = HomeNewsFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callbacks registered on this binding that the homeNewsFeedItem property
        // changed, before the rebind is requested.
        notifyPropertyChanged(BR.homeNewsFeedItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a setter racing with this pass still
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNewsFeedItem homeNewsFeedItem = mHomeNewsFeedItem;
        String title = null;
        String content = null;

        // Mask 0x3 covers both bits: a new item (0x1) or invalidateAll (0x2) rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both locals stay null, so the title is set to null and the
            // description to an empty string. Example: title "Pool" with null content gives a
            // "Pool" title and an empty description.
            if (homeNewsFeedItem != null) {
                title = homeNewsFeedItem.getTitle();
                content = homeNewsFeedItem.getContent();
            }
            TextViewBindingAdapter.setText(this.tvFeedTitle, title);
            HomeFeedBindingAdapterKt.setFeedDescription(this.tvFeedDescription, content == null ? "" : content);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeNewsFeedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
