/*
 * Holds references to the views of a reservation confirmation screen, including a toolbar,
 * reservation details, price list, contact fields, a note field, terms checkbox and reserve
 * button, and binds no variables. The constructor resolves all thirty-eight slots once through
 * sViewsWithIds and mapBindings, clears the root's tag, records the binding on the root and calls
 * invalidateAll. With no variables, executeBindings only resets the single dirty flag, so any text
 * or state on these views must be set by the code that holds the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentReservationConfirmationBindingImpl extends FragmentReservationConfirmationBinding {

    /**
     * Gives slots 1 to 37 to the non-root views; slot 0 is the ConstraintLayout root. The numbers
     * must match the cast indexes in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.dividerToolbar, 4);
        sViewsWithIds.put(R.id.clReservationDetailBlock, 5);
        sViewsWithIds.put(R.id.tvAmenityName, 6);
        sViewsWithIds.put(R.id.titleDividerView, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvLayout, 9);
        sViewsWithIds.put(R.id.clBookingAmount, 10);
        sViewsWithIds.put(R.id.tvAmountDue, 11);
        sViewsWithIds.put(R.id.tvTotalPrice, 12);
        sViewsWithIds.put(R.id.pbPriceCalculateLoader, 13);
        sViewsWithIds.put(R.id.ivPriceRetry, 14);
        sViewsWithIds.put(R.id.rvPrice, 15);
        sViewsWithIds.put(R.id.clContactInformation, 16);
        sViewsWithIds.put(R.id.tvContactInformation, 17);
        sViewsWithIds.put(R.id.clFullName, 18);
        sViewsWithIds.put(R.id.tvFullNameLabel, 19);
        sViewsWithIds.put(R.id.tvFullName, 20);
        sViewsWithIds.put(R.id.clCompany, 21);
        sViewsWithIds.put(R.id.tvCompanyLabel, 22);
        sViewsWithIds.put(R.id.tvCompany, 23);
        sViewsWithIds.put(R.id.clEmail, 24);
        sViewsWithIds.put(R.id.tvEmailLabel, 25);
        sViewsWithIds.put(R.id.tvEmail, 26);
        sViewsWithIds.put(R.id.clPhone, 27);
        sViewsWithIds.put(R.id.tvPhoneLabel, 28);
        sViewsWithIds.put(R.id.tvPhone, 29);
        sViewsWithIds.put(R.id.clNoteToStaff, 30);
        sViewsWithIds.put(R.id.tvNoteToStaffLabel, 31);
        sViewsWithIds.put(R.id.etNoteToStaff, 32);
        sViewsWithIds.put(R.id.clBottomBlock, 33);
        sViewsWithIds.put(R.id.clTermConditions, 34);
        sViewsWithIds.put(R.id.cbTerms, 35);
        sViewsWithIds.put(R.id.tvTerms, 36);
        sViewsWithIds.put(R.id.btnReserve, 37);
    }

    public FragmentReservationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length, covering slots 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private FragmentReservationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, not slot order, so each index must
        // be the one the table gives its view. For example, bindings[37] is R.id.btnReserve,
        // bindings[35] is R.id.cbTerms and bindings[0] is the root, which is also passed as a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // rootLayout is the view from slot 0, so this clears the root's tag through its field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the pass it schedules runs against a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings true until the next
                // pass.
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
        // Returns true for any id even though there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the 0 passed to the parent means no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass because no view takes a bound value.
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
