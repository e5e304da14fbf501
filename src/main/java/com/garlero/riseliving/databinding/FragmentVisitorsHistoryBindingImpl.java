/*
 * Binds the visitors history layout: a refresh layout, a list, a no-results text, and a shimmer
 * loading container holding seven copies of the shimmer placeholder layout. sIncludes and
 * sViewsWithIds give each element a slot in a 13-slot array: 0 is the root, 1 the LinearLayout
 * holding the includes, 2 to 8 the placeholder bindings, and 9 to 12 the views found by id. The
 * constructor registers each placeholder as a contained binding. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings then each act on this binding and on all
 * seven children in order.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;

public class FragmentVisitorsHistoryBindingImpl extends FragmentVisitorsHistoryBinding  {

    /**
     * Declares 13 slots and says the view in slot 1 holds seven includes, placed in slots 2 to 8
     * by the index array. The name, index and layout arrays must stay equal in length and in the
     * same order.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder,
                com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder,
                com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder,
                com.garlero.riseliving.R.layout.shimmer_list_item_placeholder});
        // Ids take slots 9 to 12, after the slots used by the root, the include container and the
        // seven includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewContainer, 9);
        sViewsWithIds.put(R.id.visitsRefreshLayout, 10);
        sViewsWithIds.put(R.id.rvData, 11);
        sViewsWithIds.put(R.id.tvNoResults, 12);
    }
    /**
     * One field per included placeholder, in slot order: mboundView11 holds slot 2 and
     * mboundView17 holds slot 8.
     */
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView11;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView12;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView13;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView14;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView15;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView16;
    @Nullable
    public final com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding mboundView17;

    public FragmentVisitorsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings fill slots 2 to 8 with bindings of the included
        // layouts rather than plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments in order: list from slot 11, shimmer container from slot 9,
        // no-results text from slot 12, refresh layout from slot 10.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag("SHIMMER_EFFECT_TYPE_LOADING");
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each child is stored in its field and then registered with setContainedBinding, which
        // ties it to this parent binding.
        this.mboundView11 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks this binding and all seven children dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, pending work can come only from a child, and
        // the first child reporting pending bindings ends the scan.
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
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's one flag, invalidates each child in turn, and then requests
                // a rebind for this binding.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so lifecycle-aware data in the
        // placeholders follows this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id and value are ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's own flag is cleared first, then executeBindingsOn runs each child's
            // pending bindings in slot order 2 to 8.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
