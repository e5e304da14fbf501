/*
 * Binds a news-feed filter item to its row layout. The item's filter name is written into a text
 * view, while the remove icon is only looked up and never bound. Setting the item or calling
 * invalidateAll marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, and it writes the view only if bit 0x1 or 0x2 was set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemNewsfeedFilterBindingImpl extends ItemNewsfeedFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id, and ivRemove lands at index 2 of
        // the bindings array, after the root at 0 and the filter text view at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRemove, 2);
    }

    public ItemNewsfeedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemNewsfeedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.tvNewsFeedFilter.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field already assigned; it also replaces
        // the all-ones field initializer with just 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (57 == variableId) {
            setNewsFeedFilterItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsFeedFilterItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter NewsFeedFilterItem) {
        this.mNewsFeedFilterItem = NewsFeedFilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding marks a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsFeedFilterItemFilterName = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter newsFeedFilterItem = mNewsFeedFilterItem;

        // The mask 0x3 covers both a new item (0x1) and a full invalidation (0x2). After
        // construction plus one setItem the flags are 0x3, so the view is written; with a null
        // item the name stays null and that null is what reaches the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newsFeedFilterItem != null) {
                    // read newsFeedFilterItem.filterName
                    newsFeedFilterItemFilterName = newsFeedFilterItem.getFilterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsFeedFilter, newsFeedFilterItemFilterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsFeedFilterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
