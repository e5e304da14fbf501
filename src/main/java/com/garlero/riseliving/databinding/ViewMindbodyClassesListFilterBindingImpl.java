/*
 * Implements the date filter binding. mapBindings fills a two-slot array, with layout at slot 0
 * and tvDateFilter at slot 1, and the constructor tags the root and schedules a first binding.
 * setDateUiState stores the state, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * copies the day title into tvDateFilter. The flag is read and written only under the binding's
 * lock.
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
 * Binding of layout view_mindbody_classes_list_filter: its views found by id (and included bindings), with variable(s) dateUiState.
 */
public class ViewMindbodyClassesListFilterBindingImpl extends ViewMindbodyClassesListFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 0);
        sViewsWithIds.put(R.id.tvDateFilter, 1);
    }

    public ViewMindbodyClassesListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMindbodyClassesListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears layout's plain view tag. setRootTag below then stores this binding on the root.
        this.layout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dateUiState == variableId) {
            // A value of another type throws ClassCastException here instead of being refused with
            // false.
            setDateUiState((com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDateUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState dateUiState) {
        this.mDateUiState = dateUiState;
        synchronized (this) {
            // OR-ing keeps any bit already set. Since only bit 0x1 is in use, the effect is the
            // same as invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // When the state is null, the text keeps whatever it showed before and is not cleared.
        if (mDateUiState != null) {
            tvDateFilter.setText(mDateUiState.getDayTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
