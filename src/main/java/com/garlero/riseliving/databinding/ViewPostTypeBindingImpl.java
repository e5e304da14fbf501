/*
 * Implements the post type row: setPostType records the filter and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. When the rebind runs, executeBindings
 * takes and clears the flags under the lock. If either bit was set, it copies the filter's checked
 * state to the check box and its filter name to the text view. mDirtyFlags is the shared state,
 * and each method that touches it does so inside synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPostTypeBindingImpl extends ViewPostTypeBinding {

    public ViewPostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: clPostCheck, cbPostCheck and tvResidentPosts are found by
        // their layout tags at indexes 0, 1 and 2, and the private constructor casts them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewPostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the bindings array has been built.
        this.cbPostCheck.setTag(null);
        this.clPostCheck.setTag(null);
        this.tvResidentPosts.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // views even if setPostType is never called.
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
        // Accepts only variable id 67, the same id setPostType notifies; any other id leaves the
        // binding untouched and returns false. A value of another type throws ClassCastException
        // at the cast.
        if (67 == variableId) {
            setPostType((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostType(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter PostType) {
        this.mPostType = PostType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCbPostCheckIsChecked = false;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter postType = mPostType;
        java.lang.String postTypeFilterName = null;

        // For example, after only setPostType the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views update; a null filter leaves the check box false and the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (postType != null) {
                    // read postType.checked
                    androidxDatabindingViewDataBindingSafeUnboxCbPostCheckIsChecked = postType.isChecked();
                    // read postType.filterName
                    postTypeFilterName = postType.getFilterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPostCheck, androidxDatabindingViewDataBindingSafeUnboxCbPostCheckIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentPosts, postTypeFilterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postType
        flag 1 (0x2L): null
    flag mapping end*/
}
