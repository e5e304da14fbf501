/*
 * Holds the view references for the visitors-history pager layout: a toolbar, search controls, a
 * tab strip and a LockableViewPager. The public constructor has mapBindings fill a nine-slot array
 * from the id table built in the static block. The private constructor then passes those slots to
 * the superclass fields. The layout has no variables or observed fields, so the dirty flag only
 * marks that a first, empty binding pass is still due.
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
 * Binding of layout activity_visitors_history_pager: its views found by id (and included bindings), with no variables.
 */
public class ActivityVisitorsHistoryPagerBindingImpl extends ActivityVisitorsHistoryPagerBinding {

    /**
     * Null because nothing in this layout's view tree is bound through an include, so mapBindings
     * gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used, which is why the
     * array size at the constructor is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.rlSearch, 3);
        sViewsWithIds.put(R.id.ivVoiceSearch, 4);
        sViewsWithIds.put(R.id.etSearchQuery, 5);
        sViewsWithIds.put(R.id.ivCloseSearch, 6);
        sViewsWithIds.put(R.id.visitorsHistoryTabs, 7);
        sViewsWithIds.put(R.id.vpPager, 8);
    }

    public ActivityVisitorsHistoryPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id is in the table into
        // its slot; for example, the view with id etSearchQuery lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVisitorsHistoryPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. The casts reorder the slots into the
        // superclass parameter order, so slot 5 (etSearchQuery) is passed first and slot 1
        // (toolbar) is passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.garlero.riseliving.utils.views.LockableViewPager) bindings[8]
            );
        // Stores this binding on the root view so later lookups from that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is the only flag this binding needs, and any nonzero value means a binding
            // pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
