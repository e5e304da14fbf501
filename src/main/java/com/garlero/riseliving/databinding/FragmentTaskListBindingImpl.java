/*
 * Binds the task-list layout: a refresh layout, a RecyclerView, a no-results text, a shimmer
 * container, and a LinearLayout that includes six copies of one placeholder layout. The static
 * tables tell mapBindings where to put each view and each placeholder binding in a 12-slot array.
 * The constructor keeps the six child bindings and registers each as contained. Invalidation, the
 * pending check, the lifecycle owner and binding execution are applied to this binding and then
 * forwarded to all six children in the same order.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public class FragmentTaskListBindingImpl extends FragmentTaskListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout whose six includes of shimmer_list_item_placeholder fill
        // slots 2 through 7. Twelve is the total slot count, which matches the mapBindings call
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder});
        // Views with ids take slots 8 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewContainer, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rvData, 10);
        sViewsWithIds.put(R.id.tvNoResults, 11);
    }
    // views
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView11;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView12;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView13;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView14;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView15;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView16;

    public FragmentTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order, not slot order: 9 is the SwipeRefreshLayout, 10
        // the RecyclerView, 8 the ShimmerFrameLayout and 11 the TextView.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[8]
            , (TextView) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // mboundView11 through mboundView16 take slots 2 through 7 in order, and
        // setContainedBinding links each one to this binding.
        mboundView11 = (ShimmerListItemPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        mboundView12 = (ShimmerListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        mboundView13 = (ShimmerListItemPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        mboundView14 = (ShimmerListItemPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        mboundView15 = (ShimmerListItemPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        mboundView16 = (ShimmerListItemPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists for this binding, so a full invalidate sets exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before the single requestRebind, so one rebind pass covers them
        // as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in order, stopping at the first that has
        // pending work; one pending child is enough to return true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so every placeholder binding uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; this binding writes nothing to its own views, so
            // execution is only the six executeBindingsOn calls that follow.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
