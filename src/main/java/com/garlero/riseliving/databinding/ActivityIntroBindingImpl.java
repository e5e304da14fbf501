/*
 * Concrete binding for activity_intro. A static map assigns each of nine view ids an array slot,
 * mapBindings fills a ten-slot array from the root, and the private constructor casts each slot
 * into the parent's fields. No variables are declared, so a single dirty bit covers the whole
 * rebind cycle: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
 * Binding of layout activity_intro: its views found by id (and included bindings), with no variables.
 */
public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map below covers every view the parent exposes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9. The constructor reads them back in the parent's alphabetical
        // parameter order, so btnActivate comes from slot 9 and vpAnim from slot 1.
        sViewsWithIds.put(R.id.vpAnim, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.rgProgress, 4);
        sViewsWithIds.put(R.id.tvSkip, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.llButtons, 7);
        sViewsWithIds.put(R.id.btnNotNow, 8);
        sViewsWithIds.put(R.id.btnActivate, 9);
    }

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 1 to 9 from the map; slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at a slot is not of the cast type, construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; a rebind is requested after the lock is released.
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
        // No variables exist in this layout, so every id is rejected.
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

    /**
     * Initialised to all ones, then set to 1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
