/*
 * Concrete binding for the guest details screen. The public constructor runs mapBindings once over
 * the inflated tree, placing the twenty-four id-tagged views into a twenty-five-slot array. The
 * private constructor casts those views into the base class fields. With no variables and no
 * observed fields, rebinding only clears the dirty mask that invalidateAll sets to 0x1.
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
 * Binding of layout activity_guest_details: its views found by id (and included bindings), with no variables.
 */
public class ActivityGuestDetailsBindingImpl extends ActivityGuestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the ids appear here, while the base class fields are
        // alphabetical, so the constructor maps between the two; for example, actHost, the first
        // field, comes from slot 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvAddNewVisit, 2);
        sViewsWithIds.put(R.id.rvVisitDetails, 3);
        sViewsWithIds.put(R.id.clGuestCategory, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.clHost, 6);
        sViewsWithIds.put(R.id.inputHost, 7);
        sViewsWithIds.put(R.id.actHost, 8);
        sViewsWithIds.put(R.id.ivHost, 9);
        sViewsWithIds.put(R.id.ivHostMandatory, 10);
        sViewsWithIds.put(R.id.clFloor, 11);
        sViewsWithIds.put(R.id.tvFloor, 12);
        sViewsWithIds.put(R.id.clSuite, 13);
        sViewsWithIds.put(R.id.tvSuite, 14);
        sViewsWithIds.put(R.id.llVisitorPermission, 15);
        sViewsWithIds.put(R.id.switchVisitorPermission, 16);
        sViewsWithIds.put(R.id.llUnitLockAccess, 17);
        sViewsWithIds.put(R.id.tvVisitorUnitLockAccess, 18);
        sViewsWithIds.put(R.id.switchUnitLockAccess, 19);
        sViewsWithIds.put(R.id.llNoteToStaff, 20);
        sViewsWithIds.put(R.id.etNoteToStaff, 21);
        sViewsWithIds.put(R.id.tvAddNewEmail, 22);
        sViewsWithIds.put(R.id.rvEmail, 23);
        sViewsWithIds.put(R.id.btnSaveChanges, 24);
    }

    public ActivityGuestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the last slot, which is 24 for btnSaveChanges. A new id needs both a
        // map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityGuestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's cast and slot must agree with the map above; two views of the same type
        // given swapped slots would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        setRootTag(root);
        // The mask, all ones from its initializer, drops to 0x1 and a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind lets the library schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // This is true only between invalidateAll and the next executeBindings.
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
            // Both writes to the mask happen under the binding's monitor, so hasPendingBindings
            // sees one whole long value and never a half-written one.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones, but the constructor's invalidateAll overwrites it before any rebind
     * can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
