/*
 * Concrete binding for fragment_complete_task that locates its 24 id-bearing views in one pass and
 * hands them to the superclass constructor. A static table maps each view id to an array slot,
 * mapBindings fills a 25-slot array from the root view, and the private constructor casts each
 * slot to its view type. The variables taskItem and isHrRequired are accepted through setVariable
 * or their setters, but executeBindings writes nothing to the views. Its only tracked state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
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
 * Binding of layout fragment_complete_task: its views found by id (and included bindings), with variable(s) taskItem, isHrRequired.
 */
public class FragmentCompleteTaskBindingImpl extends FragmentCompleteTaskBinding {

    /**
     * Null, so no included layouts are bound through this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 24, and slot 0
        // does not appear in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._btnSubmit, 1);
        sViewsWithIds.put(R.id._cont, 2);
        sViewsWithIds.put(R.id._divider, 3);
        sViewsWithIds.put(R.id._etCost, 4);
        sViewsWithIds.put(R.id._etEnterDetails, 5);
        sViewsWithIds.put(R.id._etEnterParts, 6);
        sViewsWithIds.put(R.id._ivHoursEffort, 7);
        sViewsWithIds.put(R.id._llAddPictures, 8);
        sViewsWithIds.put(R.id._llPickerHours, 9);
        sViewsWithIds.put(R.id._mainLayoutSummary, 10);
        sViewsWithIds.put(R.id._metersCont, 11);
        sViewsWithIds.put(R.id._pickerHours, 12);
        sViewsWithIds.put(R.id._pickerMin, 13);
        sViewsWithIds.put(R.id._progress, 14);
        sViewsWithIds.put(R.id._rvDocuments, 15);
        sViewsWithIds.put(R.id._rvPhoto, 16);
        sViewsWithIds.put(R.id._tvAmount, 17);
        sViewsWithIds.put(R.id._tvAmountSummary, 18);
        sViewsWithIds.put(R.id._tvCurrency, 19);
        sViewsWithIds.put(R.id._tvHoursEffort, 20);
        sViewsWithIds.put(R.id._tvHoursSummary, 21);
        sViewsWithIds.put(R.id._tvLaborHours, 22);
        sViewsWithIds.put(R.id._tvLaborRate, 23);
        sViewsWithIds.put(R.id._tvRateSummary, 24);
    }

    public FragmentCompleteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one more than the highest index in sViewsWithIds (24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentCompleteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast must match the view's actual
        // type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[12]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags ends as 0x1 and a first binding
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then requests a rebind after releasing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flags. Setting a variable
            // alone never makes it true, because the setters leave mDirtyFlags untouched.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by the BR id; a value of the wrong type fails at the cast. For example,
        // passing a String for BR.isHrRequired throws ClassCastException on the Boolean cast.
        if (BR.taskItem == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest) variable);
            return true;
        }
        if (BR.isHrRequired == variableId) {
            setIsHrRequired((java.lang.Boolean) variable);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    @Override
    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem) {
        // Keeps the reference only; no dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mTaskItem = taskItem;
    }

    @Override
    public void setIsHrRequired(@Nullable java.lang.Boolean isHrRequired) {
        // Like setTaskItem: a null is stored as it is and nothing is refreshed.
        this.mIsHrRequired = isHrRequired;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a binding pass does here; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x1
     * before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
