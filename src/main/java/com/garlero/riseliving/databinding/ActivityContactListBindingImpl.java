/*
 * Concrete binding for activity_contact_list: it finds six views by id, holds one included
 * bottom-sheet binding, and forwards all rebind work to that child. The constructor has
 * mapBindings fill an eight-slot array, then casts the slots into the parent's fields and links
 * the child. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * flag first and the included binding second. The included sheet therefore never keeps stale state
 * when the list screen rebinds.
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
 * Binding of layout activity_contact_list: its views found by id (and included bindings), with no variables.
 */
public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count given to mapBindings. The filter bottom sheet is
        // registered as included under the view in slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_contact_filter_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.layout_contact_filter_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // View ids take slots 2 to 7, after the include in slot 1, so every slot fits the array of
        // 8.
        sViewsWithIds.put(R.id.etSearchQuery, 2);
        sViewsWithIds.put(R.id.vpPager, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tlTabs, 5);
        sViewsWithIds.put(R.id.ivVoiceSearch, 6);
        sViewsWithIds.put(R.id.btnFilters, 7);
    }

    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical order. For example, btnFilters comes from
        // slot 7, etSearchQuery from 2 and the bottom-sheet binding from 1; a view of another type
        // in a slot would fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (LayoutContactFilterBottomSheetBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Links the included binding to this one as its container. This must happen before
        // invalidateAll below calls into it.
        setContainedBinding(this.layoutContactFilterBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so that the next pass rebinds both this binding and the
        // sheet.
        layoutContactFilterBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included sheet has dirty state. The child is
        // checked outside this binding's lock.
        if (layoutContactFilterBottomSheet.hasPendingBindings()) {
            return true;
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
        // Runs the included sheet's own pending bindings in the same pass.
        executeBindingsOn(layoutContactFilterBottomSheet);
    }

    /**
     * Starts fully set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
