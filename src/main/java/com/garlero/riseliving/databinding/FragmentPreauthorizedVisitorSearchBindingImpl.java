/*
 * Holds references to seventeen views of a preauthorized visitor search form plus its
 * RelativeLayout root, and binds no variables. The constructor resolves every view once through
 * sViewsWithIds and mapBindings, then calls invalidateAll. Because nothing is bound,
 * executeBindings only clears the dirty flag, and setVariable accepts any id without storing
 * anything.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentPreauthorizedVisitorSearchBindingImpl extends FragmentPreauthorizedVisitorSearchBinding {

    /**
     * Gives each of the seventeen non-root views a slot from 1 to 17; slot 0 is the root, which
     * the constructor reaches directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.rlUnit, 6);
        sViewsWithIds.put(R.id.etUnitNumber, 7);
        sViewsWithIds.put(R.id.ivUnitFakeSpinnerIcon, 8);
        sViewsWithIds.put(R.id.etGuestName, 9);
        sViewsWithIds.put(R.id.etGuestEmail, 10);
        sViewsWithIds.put(R.id.etGuestPhone, 11);
        sViewsWithIds.put(R.id.clStartDate, 12);
        sViewsWithIds.put(R.id.tvStartDateView, 13);
        sViewsWithIds.put(R.id.tvSelectedDate, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
        sViewsWithIds.put(R.id.btnClearAll, 16);
        sViewsWithIds.put(R.id.btnApply, 17);
    }

    public FragmentPreauthorizedVisitorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentPreauthorizedVisitorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table, for example bindings[17] is R.id.btnApply and
        // bindings[7] is the AutoCompleteTextView for R.id.etUnitNumber.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind pass runs, which here just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id even though no variable exists to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, clearing the flag is all that is needed for hasPendingBindings
        // to report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
