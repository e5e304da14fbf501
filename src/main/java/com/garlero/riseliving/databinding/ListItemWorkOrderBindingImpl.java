/*
 * Binds a work-order list-item layout that has no data variables: the constructor finds the root
 * RelativeLayout and four views by id, an avatar and three containers, and hands them to the
 * superclass. Its rebind pass only clears the single pending flag, so the content of these views
 * is set by outside code, not by this binding. The order is fixed: the constructor maps the views,
 * clears the root's tag, registers on the root and then calls invalidateAll.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public class ListItemWorkOrderBindingImpl extends ListItemWorkOrderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the avatar and the right, right-end and below containers; slot 0 is
        // the root, so mapBindings needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.llRightContainer, 2);
        sViewsWithIds.put(R.id.llRightEndContainer, 3);
        sViewsWithIds.put(R.id.llBelowContainer, 4);
    }

    public ListItemWorkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 1, then 4, 2
        // and 3, so the below container comes before the two right containers.
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 sets the single flag, which marks the binding as pending until the
                // next pass.
                mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is pending from the moment it is created.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
