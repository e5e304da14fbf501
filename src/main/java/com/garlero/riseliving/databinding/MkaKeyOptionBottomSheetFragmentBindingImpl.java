/*
 * Implements the key-option sheet binding, where the one Boolean variable controls whether the
 * delete entry is shown. setIsHidIntegrationOption stores the value, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then unboxes the value, with null counted as false, and
 * applies one visibility to both tvDelete and deleteDivider. Three views are found by binding
 * tags, whose tags are cleared in the constructor, and five are found through the id table. Bit
 * 0x2 is a full invalidation, so the first pass always applies the visibility.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class MkaKeyOptionBottomSheetFragmentBindingImpl extends MkaKeyOptionBottomSheetFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 3 to 7; slots 0 to 2 are filled from tags, so mapBindings
        // needs eight slots in all.
        sViewsWithIds.put(R.id.clBackground, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvRegenerate, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    public MkaKeyOptionBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MkaKeyOptionBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the constructor in the superclass parameter order: the root clTopLayout is
        // slot 0, tvDelete slot 1 and deleteDivider slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags only on the three views that were located by tag.
        this.clTopLayout.setTag(null);
        this.deleteDivider.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so the next pass rewrites
                // both visibilities.
                mDirtyFlags = 2;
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
        // 35 is the variable id checked here and sent with notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (35 == variableId) {
            setIsHidIntegrationOption((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHidIntegrationOption(@Nullable Boolean IsHidIntegrationOption) {
        this.mIsHidIntegrationOption = IsHidIntegrationOption;
        synchronized(this) {
            // Set under the same lock that executeBindings reads and clears, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Copies and clears the flags in one locked step; later setter calls mark the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHidIntegrationOption = mIsHidIntegrationOption;
        // 0 is View.VISIBLE, which remains the result unless the option is true.
        int deleteVisibility = 0;
        long changedFlags = dirtyFlags & 0x3L;

        if (changedFlags != 0) {
                    // safeUnbox turns null into false; for example, null gives true here, and the
                    // delete entry stays visible.
                    boolean isHidIntegrationOptionNot = !ViewDataBinding.safeUnbox(isHidIntegrationOption);
                if(changedFlags != 0) {
                    dirtyFlags |= isHidIntegrationOptionNot ? 0x8L : 0x4L;
                }
                    // the delete option is hidden for an HID integration option
                    if (!isHidIntegrationOptionNot) {
                        // Only a value of TRUE reaches this line; TRUE gives false above, so both
                        // views become GONE.
                        deleteVisibility = View.GONE;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Divider and delete text share one value, so they always appear and disappear
            // together.
            this.deleteDivider.setVisibility(deleteVisibility);
            this.tvDelete.setVisibility(deleteVisibility);
        }
    }
    /**
     * Starts with all bits set, so the binding is pending from the moment it is created.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHidIntegrationOption
        flag 1 (0x2L): null
        flag 2 (0x4L): !isHidIntegrationOption ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !isHidIntegrationOption ? View.VISIBLE : View.GONE
    flag mapping end*/
}
