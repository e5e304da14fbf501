/*
 * Concrete binding for fragment_guests, a layout without variables or expressions. The public
 * constructor maps seven views by id into an array, and the private one hands them to the base,
 * tags the root and schedules a first rebind. A single dirty flag, guarded by the instance lock,
 * is set on invalidation and cleared when the empty rebind runs.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_guests: its views found by id (and included bindings), with no variables.
 */
public class FragmentGuestsBindingImpl extends FragmentGuestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the views are listed here, with 0 kept for the root.
        // Seven ids plus the root give the size 8 used below, and the constructor reads
        // btnAddGuest from slot 7 and tvReachableView from slot 3.
        sViewsWithIds.put(R.id.guestRefreshLayout, 1);
        sViewsWithIds.put(R.id.neestedScroll, 2);
        sViewsWithIds.put(R.id.tvReachableView, 3);
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(R.id.rvData, 5);
        sViewsWithIds.put(R.id.tvNoResults, 6);
        sViewsWithIds.put(R.id.btnAddGuest, 7);
    }

    public FragmentGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with the single bit
        // 1 and scheduling the first rebind, which then only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every write to mDirtyFlags, so a flag set on one thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
