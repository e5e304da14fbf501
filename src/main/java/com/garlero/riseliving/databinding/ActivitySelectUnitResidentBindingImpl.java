/*
 * Binds activity_select_unit_resident by looking up five views by id once and applying the
 * clickListener variable at the moment it is set, not during a rebind. setVariable routes
 * BR.clickListener to setClickListener, which stores the handler and installs or removes btnNext's
 * click listener. invalidateAll and executeBindings only set and clear a dirty flag.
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
 * Binding of layout activity_select_unit_resident: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class ActivitySelectUnitResidentBindingImpl extends ActivitySelectUnitResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 by id. Slot 0 is not mapped by id and no field reads it.
        sViewsWithIds.put(R.id.tvNoResults, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvData, 4);
        sViewsWithIds.put(R.id.etSearchQuery, 5);
    }

    public ActivitySelectUnitResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers indexes 0 to 5, including etSearchQuery at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectUnitResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not slot order, for example
        // btnNext from slot 2 and etSearchQuery from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Attaches this binding to the root view, then invalidateAll marks the first pending pass.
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
        // A value that is not a ClickHandler makes the cast throw ClassCastException. A null value
        // clears the button's listener.
        if (BR.clickListener == variableId) {
            setClickListener((com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity.ClickHandler) variable);
            return true;
        }
        // Any other id is not handled, and false reports that to the caller.
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity.ClickHandler clickListener) {
        // The handler is stored even when it is null, so getClickListener always reflects the
        // latest call.
        this.mClickListener = clickListener;
        // The layout's onClick: the next button calls clickListener.onNextButtonClicked().
        this.btnNext.setOnClickListener(clickListener == null ? null : v -> clickListener.onNextButtonClicked());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, because setClickListener has already
        // installed the button listener.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
