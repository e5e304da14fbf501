/*
 * Finds the eight views of activity_forgot_password in one walk of the view tree and hands them,
 * cast to their types, to the abstract binding, with mainLayout mapped by id to slot 0. The layout
 * has no variables or observed fields, so the only binding state is a dirty flag. The constructor
 * sets and schedules it, and executeBindings clears it.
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
 * Binding of layout activity_forgot_password: its views found by id (and included bindings), with no variables.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 0 to 7 with mainLayout at 0, so the array passed to mapBindings below is
        // sized 8.
        sViewsWithIds.put(R.id.mainLayout, 0);
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.ivEmailStatusIcon, 3);
        sViewsWithIds.put(R.id.vEmailLine, 4);
        sViewsWithIds.put(R.id.tvEmailError, 5);
        sViewsWithIds.put(R.id.btnFind, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CoordinatorLayout for mainLayout. btnFind, first in the parameter
        // list, comes from slot 6, so parameter order and slot order differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tag mainLayout carried from the layout once mapBindings has read it, before
        // setRootTag attaches this binding to the root.
        this.mainLayout.setTag(null);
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
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
