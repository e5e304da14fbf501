/*
 * Binds a HomeNewsFeedItem to the weather card through adapter functions in
 * HomeFeedBindingAdapterKt, and tracks pending work in mDirtyFlags: 0x1 means the item changed and
 * 0x2 means a full refresh. setHomeNewsFeedItem and invalidateAll set bits under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and writes only the
 * views they cover. The constructor maps the layout's eight views into slots, hands them to the
 * parent, then invalidates everything so the first pass fills every view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedBindingAdapterKt;

public class ListHomeWeatherItemBindingImpl extends ListHomeWeatherItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ListHomeWeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListHomeWeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow parameter order: tvCurrentDate takes slot 2 and
        // tvLocationTitle takes slot 1, so both sides must change together.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.cvLayout.setTag(null);
        this.tvCurrentDate.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvTempAverage.setTag(null);
        this.tvTempDescription.setTag(null);
        this.tvTempMax.setTag(null);
        this.tvTempMin.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones start value with 0x2, which
        // both masks in executeBindings cover.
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
        // Any id other than 29 returns false, which tells the caller the variable is not one of
        // this binding's.
        if (29 == variableId) {
            setHomeNewsFeedItem((HomeNewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeNewsFeedItem(@Nullable HomeNewsFeedItem HomeNewsFeedItem) {
        this.mHomeNewsFeedItem = HomeNewsFeedItem;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the weather texts but not the date: 0x1 &
            // 0x3 is nonzero and 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNewsFeedItem homeNewsFeedItem = mHomeNewsFeedItem;

        if ((dirtyFlags & 0x3L) != 0) {
            HomeFeedBindingAdapterKt.setLocationTitle(this.tvLocationTitle, homeNewsFeedItem);
            HomeFeedBindingAdapterKt.setTemperature(this.tvTempAverage, homeNewsFeedItem);
            HomeFeedBindingAdapterKt.setTemperatureDescription(this.tvTempDescription, homeNewsFeedItem);
            HomeFeedBindingAdapterKt.setHighTemperature(this.tvTempMax, homeNewsFeedItem);
            HomeFeedBindingAdapterKt.setLowTemperature(this.tvTempMin, homeNewsFeedItem);
        }
        // The date comes from a fixed pattern, not from the item, so it is written only when a
        // full refresh is pending.
        if ((dirtyFlags & 0x2L) != 0) {
            HomeFeedBindingAdapterKt.setCurrentDate(this.tvCurrentDate, "EEEE, MMM d");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeNewsFeedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
