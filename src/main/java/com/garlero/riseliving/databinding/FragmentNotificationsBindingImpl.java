/*
 * Binds the notifications layout, which holds six copies of the shimmer_list_item_placeholder
 * layout as child bindings alongside a refresh layout, a list, a shimmer container and an
 * empty-results text. The constructor maps twelve slots, keeps the six child bindings and
 * registers each as contained, then calls invalidateAll. This binding has no variables of its own.
 * Its invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call
 * on to all six children, so the placeholders rebind along with the screen.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    /**
     * Slot 1, a LinearLayout, holds six includes of the same layout, stored in slots 2 to 7. The
     * layout names, slot numbers and layout ids line up by position, so all three arrays must keep
     * the same length and order.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder});
        // Slots 8 to 11 are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(R.id.shimmerViewContainer, 10);
        sViewsWithIds.put(R.id.tvNoResults, 11);
    }
    /**
     * Each field holds one included placeholder's binding, taken in order from slots 2 to 7.
     */
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder1;
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder2;
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder3;
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder4;
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder5;
    @Nullable
    public final ShimmerListItemPlaceholderBinding placeholder6;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array covers the root, the container, six includes and four id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[10]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding makes this binding the parent of each child, so child rebind
        // requests are handled through this binding.
        this.placeholder1 = (ShimmerListItemPlaceholderBinding) bindings[2];
        setContainedBinding(this.placeholder1);
        this.placeholder2 = (ShimmerListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.placeholder2);
        this.placeholder3 = (ShimmerListItemPlaceholderBinding) bindings[4];
        setContainedBinding(this.placeholder3);
        this.placeholder4 = (ShimmerListItemPlaceholderBinding) bindings[5];
        setContainedBinding(this.placeholder4);
        this.placeholder5 = (ShimmerListItemPlaceholderBinding) bindings[6];
        setContainedBinding(this.placeholder5);
        this.placeholder6 = (ShimmerListItemPlaceholderBinding) bindings[7];
        setContainedBinding(this.placeholder6);
        setRootTag(root);
        // invalidate flag manager to track pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty, then forces each child to a full rebind as well,
                // before one rebind request for the whole tree.
                mDirtyFlags = 0x1L;
        }
        placeholder1.invalidateAll();
        placeholder2.invalidateAll();
        placeholder3.invalidateAll();
        placeholder4.invalidateAll();
        placeholder5.invalidateAll();
        placeholder6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each child in order, and returns true at the first one
        // with work pending. It returns false only when all seven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder1.hasPendingBindings()) {
            return true;
        }
        if (placeholder2.hasPendingBindings()) {
            return true;
        }
        if (placeholder3.hasPendingBindings()) {
            return true;
        }
        if (placeholder4.hasPendingBindings()) {
            return true;
        }
        if (placeholder5.hasPendingBindings()) {
            return true;
        }
        if (placeholder6.hasPendingBindings()) {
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
        placeholder1.setLifecycleOwner(lifecycleOwner);
        placeholder2.setLifecycleOwner(lifecycleOwner);
        placeholder3.setLifecycleOwner(lifecycleOwner);
        placeholder4.setLifecycleOwner(lifecycleOwner);
        placeholder5.setLifecycleOwner(lifecycleOwner);
        placeholder6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing of its own to bind, the pass clears the flag and then runs each child's
        // pending bindings through executeBindingsOn, one placeholder after another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholder1);
        executeBindingsOn(placeholder2);
        executeBindingsOn(placeholder3);
        executeBindingsOn(placeholder4);
        executeBindingsOn(placeholder5);
        executeBindingsOn(placeholder6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
