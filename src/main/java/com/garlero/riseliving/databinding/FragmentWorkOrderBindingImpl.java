/*
 * Concrete binding for fragment_work_order. It locates the layout's views once at construction,
 * hands them to the parent's final fields, and then runs the dirty-flag cycle. No view in this
 * layout is driven by an expression, so executeBindings only clears the flags and userType is
 * simply stored.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentWorkOrderBindingImpl extends FragmentWorkOrderBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlTabsType, 1);
        sViewsWithIds.put(R.id.vpPager, 2);
        sViewsWithIds.put(R.id.btnAddNewEntry, 3);
    }

    public FragmentWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot given in sViewsWithIds: button 3, tabs 1, pager 2 and root 0.
        // Zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, and any non-zero value makes
                // hasPendingBindings report true.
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
        // Variable id 82 is routed to setUserType. Any other id returns false, so callers can tell
        // the variable was not accepted.
        if (82 == variableId) {
            setUserType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserType(@Nullable Integer UserType) {
        // Only stores the value; it neither sets a dirty flag nor requests a rebind.
        this.mUserType = UserType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
