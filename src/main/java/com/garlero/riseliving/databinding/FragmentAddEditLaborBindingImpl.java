/*
 * Looks up the eighteen views of the labor layout by id and hands them to
 * FragmentAddEditLaborBinding, without binding any data into them. The constructor runs
 * mapBindings, casts each slot in parameter order, tags the root and calls invalidateAll.
 * executeBindings only clears the dirty flag. setVariable rejects every id and onFieldChange never
 * reports a change, because the layout declares no variables and no observed fields.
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
 * Binding of layout fragment_add_edit_labor: its views found by id (and included bindings), with no variables.
 */
public class FragmentAddEditLaborBindingImpl extends FragmentAddEditLaborBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 follow the parent's parameter order exactly. For example, slot 10 is
        // progressBarAvatar and the tenth view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actHour, 1);
        sViewsWithIds.put(R.id.actMinute, 2);
        sViewsWithIds.put(R.id.etLaborRate, 3);
        sViewsWithIds.put(R.id.etNotes, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivHour, 6);
        sViewsWithIds.put(R.id.ivLaborRate, 7);
        sViewsWithIds.put(R.id.ivMinute, 8);
        sViewsWithIds.put(R.id.llBillable, 9);
        sViewsWithIds.put(R.id.progressBarAvatar, 10);
        sViewsWithIds.put(R.id.switchBasicTax, 11);
        sViewsWithIds.put(R.id.switchBillable, 12);
        sViewsWithIds.put(R.id.switchMarkupTaxRate, 13);
        sViewsWithIds.put(R.id.tvBasicTask, 14);
        sViewsWithIds.put(R.id.tvCost, 15);
        sViewsWithIds.put(R.id.tvMarkUpTax, 16);
        sViewsWithIds.put(R.id.tvTotalCost, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
    }

    public FragmentAddEditLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 covers slots 0 through 18. A nineteenth view at slot 19 would need 20
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAddEditLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type declared in the layout. For instance, slot 5 must be a
        // CircularImageView and slot 7 an AppCompatImageView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        setRootTag(root);
        // invalidateAll overwrites the all-ones field initializer with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the binding has nothing to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variable can be set on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is all that runs, since no view receives a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer value lasts only from the end of super until invalidateAll sets the flag to
     * 0x1 later in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
