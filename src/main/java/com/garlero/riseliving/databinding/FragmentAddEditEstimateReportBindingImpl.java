/*
 * Looks up the four views of the estimate report layout and forwards the click listener variable
 * to the save button. setVariable routes BR.clickListener to setClickListener. That method stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later clears the flags
 * and installs the listener on btnSaveEstimateReport. The listener reaches the button only once
 * that rebind has run.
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
 * Binding of layout fragment_add_edit_estimate_report: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class FragmentAddEditEstimateReportBindingImpl extends FragmentAddEditEstimateReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 match the parent's parameter order, so slot 1 is the save button and slots
        // 3 and 4 are the two RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSaveEstimateReport, 1);
        sViewsWithIds.put(R.id.etEstimateReportNotes, 2);
        sViewsWithIds.put(R.id.rvLabors, 3);
        sViewsWithIds.put(R.id.rvMaterials, 4);
    }

    public FragmentAddEditEstimateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 through 4. It must stay above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddEditEstimateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, the binding observes nothing, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind. The first executeBindings then
        // attaches whatever listener is stored, or null if none was set.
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
        // Any id other than BR.clickListener returns false. A non-null value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The listener field is written before the flag is set, so the rebind this requests reads
        // the new listener.
        synchronized (this) {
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
        // The flags are cleared inside the lock, but the listener is set outside it and on every
        // run whatever the dirty bits are. Passing null removes any click listener from the
        // button.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The save button calls the fragment's clickListener.
        this.btnSaveEstimateReport.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
