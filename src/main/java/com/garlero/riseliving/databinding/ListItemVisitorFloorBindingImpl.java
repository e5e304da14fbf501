/*
 * Implements the visitor-floor binding: the setter stores the floor-or-suite name, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings later copies the name into tvFloorName. Both views
 * are found through their binding tags; the tags are cleared once the views are mapped. Dirty bit
 * 0x2 stands for a full invalidation, so the text is written on the first pass even if the setter
 * was never called. In that case it is written as null.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemVisitorFloorBindingImpl extends ListItemVisitorFloorBinding  {

    public ListItemVisitorFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so both slots are filled only from tagged views: slot 0 is the
        // root ConstraintLayout and slot 1 is tvFloorName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ListItemVisitorFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags so they do not stay on the views after mapping.
        this.clVisitorFloor.setTag(null);
        this.tvFloorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3 and so
                // treats it as "rewrite everything".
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
        // 86 is the variable id checked here and sent with notifyPropertyChanged below; for any
        // other id nothing is stored and false is returned.
        if (86 == variableId) {
            setVisitorFloorOrSuiteName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisitorFloorOrSuiteName(@Nullable String VisitorFloorOrSuiteName) {
        this.mVisitorFloorOrSuiteName = VisitorFloorOrSuiteName;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so a change made during a pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 86 changed before the view update is scheduled.
        notifyPropertyChanged(86);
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
            // Takes the flags and clears them in one locked step; a setter call after this point
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitorFloorOrSuiteName = mVisitorFloorOrSuiteName;

        // Covers both the name bit and the full-invalidate bit; for example, after invalidateAll
        // the flags are 2, and 2 & 3 = 2, so the text is set even when the name is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvFloorName, visitorFloorOrSuiteName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorFloorOrSuiteName
        flag 1 (0x2L): null
    flag mapping end*/
}
