/*
 * Binds one feature-category row: a FeatureServiceCategory supplies the title, unread count and
 * icon data, and an OnAssetsReloadListener is passed to the icon adapter. Each setter stores its
 * variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, reads the item and pushes values to the three views.
 * Bit 1 is the item, bit 2 the listener and bit 4 a full refresh set by invalidateAll, so the
 * constructor's invalidateAll call makes the first pass update everything.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;
import com.garlero.riseliving.ui.staff.features.views.FeatureBindingAdapterKt;
import com.garlero.riseliving.ui.staff.features.views.FeaturesMenuBindingAdapterKt;

public class ListItemFeatureBindingImpl extends ListItemFeatureBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public ListItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by slot: the root layout at 0, then the icon, title and
        // unread-count views at 1 to 3, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.ivFeatureProfileIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvFeatureTitle.setTag(null);
        this.tvUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeatureServiceCategory featureItem = mFeatureItem;
        OnAssetsReloadListener listener = mOnAssetsReloadListener;

        String featureTitle = null;
        String slug = null;
        String url = null;
        int unreadCount = 0;
        int icon_color = 0;
        int resId = 0;
        int unreadVisibility = 0;
        // Mask 7 covers item, listener and full refresh, while mask 5 leaves out the listener bit.
        // A listener-only change (flags 2) therefore reloads the icon but leaves the title and
        // unread count untouched.
        if ((mDirtyFlags & 7) != 0) {
            if ((mDirtyFlags & 5) != 0) {
                if (featureItem != null) {
                    featureTitle = featureItem.getName();
                    slug = featureItem.getSlug();
                    unreadCount = featureItem.getUnreadCount();
                }
                // With a null item the count stays 0, so the badge is GONE; a count of 3 makes it
                // VISIBLE.
                boolean unreadState = unreadCount > 0;
                mDirtyFlags |= unreadState ? 0x10L : 0x8L;
                unreadVisibility = unreadState ? View.VISIBLE : View.GONE;
            }
            if (featureItem != null) {
                icon_color = featureItem.getIconColor();
                url = featureItem.getProfileImage();
                resId = featureItem.getResId();
            }
        }
        if ((mDirtyFlags & 7) != 0) {
            // The icon adapter gets both the item's icon data and the listener, so it reruns when
            // either changes. With a null item it receives resId 0, colour 0 and a null url.
            FeatureBindingAdapterKt.setIconForServiceCategory(this.ivFeatureProfileIcon, resId, icon_color, url, listener);
        }
        if ((mDirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvFeatureTitle, featureTitle);
            this.tvUnreadCount.setVisibility(unreadVisibility);
            FeaturesMenuBindingAdapterKt.setUnreadCount(this.tvUnreadCount, unreadCount, slug);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 27 and 61 select the two variables, and any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setFeatureItem((com.garlero.riseliving.models.common.feature.FeatureServiceCategory) variable);
        }
        else if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureItem(@Nullable FeatureServiceCategory FeatureItem) {
        this.mFeatureItem = FeatureItem;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled executeBindings sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): featureItem
        flag 1 (0x2L): onAssetsReloadListener
        flag 2 (0x4L): null
    flag mapping end*/
}
