/*
 * Connects the news feed filter layout to its views and puts one click listener on six of them.
 * The constructor maps the view tree into a 23-slot array, passes the views up, clears tags and
 * calls invalidateAll. setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then takes and clears the bits under this object's lock and
 * reassigns the listener when either bit is set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentNewsFeedFilterBindingImpl extends FragmentNewsFeedFilterBinding  {

    /**
     * Maps layout ids to array slots 7 to 22; slots 0 to 6 are not listed here and are filled from
     * the views' tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
        sViewsWithIds.put(R.id.viewHeaderDivider, 9);
        sViewsWithIds.put(R.id.tvSortByHeading, 10);
        sViewsWithIds.put(R.id.tvSortByValue, 11);
        sViewsWithIds.put(R.id.ivSortByArrow, 12);
        sViewsWithIds.put(R.id.clSortByFilter, 13);
        sViewsWithIds.put(R.id.rgSortBy, 14);
        sViewsWithIds.put(R.id.rbNewToOld, 15);
        sViewsWithIds.put(R.id.rbOldToNew, 16);
        sViewsWithIds.put(R.id.rbMostLiked, 17);
        sViewsWithIds.put(R.id.viewSortByDivider, 18);
        sViewsWithIds.put(R.id.tvPostTypeHeading, 19);
        sViewsWithIds.put(R.id.tvPostTypeValue, 20);
        sViewsWithIds.put(R.id.llPostTypeFilter, 21);
        sViewsWithIds.put(R.id.viewPostTypeDivider, 22);
    }

    public FragmentNewsFeedFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentNewsFeedFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the superclass constructor's parameter order. A local field
        // count of 0 means no observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[21]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[9]
            , (View) bindings[22]
            , (View) bindings[18]
            );
        this.clPostType.setTag(null);
        this.clSortBy.setTag(null);
        this.ivPostTypeArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvClose.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // invalidate flag manager to track pending bindings
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing also replaces the all-ones start value that the field
     * initializer left before the constructor calls this.
     */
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

    /**
     * Only id 11 is accepted, and it goes through setClickListener so the dirty bit and
     * notification follow. Any other id returns false, and a non-null object for 11 that is not a
     * listener throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags in one locked step means a setter called meanwhile sets fresh
     * bits for another pass. Example: the constructor leaves 0x2, setClickListener makes it 0x3,
     * and 0x3 & 0x3 is non-zero, so all six views get the listener and the flags end at 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
                // The same listener serves all six views, so it has to tell them apart by the view
                // passed to onClick.
                this.clPostType.setOnClickListener(clickListener);
                this.clSortBy.setOnClickListener(clickListener);
                this.ivPostTypeArrow.setOnClickListener(clickListener);
                this.tvClose.setOnClickListener(clickListener);
                this.tvConfirm.setOnClickListener(clickListener);
                this.tvReset.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
