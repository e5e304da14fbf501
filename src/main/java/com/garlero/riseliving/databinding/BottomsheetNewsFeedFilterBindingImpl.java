/*
 * Concrete binding for the news-feed filter sheet, built the same way as the market-place one.
 * mapBindings fills a 21-entry array: slots 5–20 come from the id table, slot 0 is the root, and
 * slots 1–4 are tvReset, tvSubmit, ivSortByArrow and ivPostTypeArrow. The constructor clears those
 * five tags, records the binding on the root and calls invalidateAll. A listener change sets bit
 * 0x1 and a full invalidation sets 0x2. executeBindings applies the listener to the four views in
 * slots 1–4 whenever either bit is set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class BottomsheetNewsFeedFilterBindingImpl extends BottomsheetNewsFeedFilterBinding  {

    /**
     * clSortBy and clPostType are in this table and get no listener; only the slot 1–4 views do.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 5);
        sViewsWithIds.put(R.id.viewHeaderDivider, 6);
        sViewsWithIds.put(R.id.clSortBy, 7);
        sViewsWithIds.put(R.id.tvSortByHeading, 8);
        sViewsWithIds.put(R.id.tvSortByValue, 9);
        sViewsWithIds.put(R.id.clSortByFilter, 10);
        sViewsWithIds.put(R.id.rgSortBy, 11);
        sViewsWithIds.put(R.id.rbNewToOld, 12);
        sViewsWithIds.put(R.id.rbOldToNew, 13);
        sViewsWithIds.put(R.id.rbMostLiked, 14);
        sViewsWithIds.put(R.id.viewSortByDivider, 15);
        sViewsWithIds.put(R.id.clPostType, 16);
        sViewsWithIds.put(R.id.tvPostTypeHeading, 17);
        sViewsWithIds.put(R.id.tvPostTypeValue, 18);
        sViewsWithIds.put(R.id.llPostTypeFilter, 19);
        sViewsWithIds.put(R.id.viewPostTypeDivider, 20);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * 21 slots, indices 0 to 20.
     */
    public BottomsheetNewsFeedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Cast order follows the superclass parameters, for example bindings[5] is clHeader,
     * bindings[16] clPostType and bindings[4] ivPostTypeArrow. A mismatched index throws
     * ClassCastException or wires the wrong view.
     */
    private BottomsheetNewsFeedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            );
        // Runs after super() has assigned the fields and clears the tags of the listener targets
        // and the root. invalidateAll runs last so the first pass sees every field.
        this.ivPostTypeArrow.setTag(null);
        this.ivSortByArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvReset.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, which the 0x3 mask in executeBindings picks up, so the listener
     * is reapplied even if unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit is set; in this class only executeBindings clears the bits.
     */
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
     * Id 11 goes to setClickListener and any other id returns false. The cast throws for a value
     * that is not a listener, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field first so the pass triggered by the bit reads it, then notifies property 11
     * and requests a rebind.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter racing the pass leaves a bit for the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x3 is nonzero, so all four
        // views get the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPostTypeArrow.setOnClickListener(clickListener);
            this.ivSortByArrow.setOnClickListener(clickListener);
            this.tvReset.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
