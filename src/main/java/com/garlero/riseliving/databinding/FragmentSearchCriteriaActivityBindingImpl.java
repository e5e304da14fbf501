/*
 * Concrete binding for fragment_search_criteria_activity with no variables or observed fields. Its
 * constructor maps the thirteen views with ids into a 14-slot array and hands them to the
 * superclass in its parameter order. It then tags the root and schedules a first rebind. After
 * that, dirty state is a single flag that executeBindings clears.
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
 * Binding of layout fragment_search_criteria_activity: its views found by id (and included bindings), with no variables.
 */
public class FragmentSearchCriteriaActivityBindingImpl extends FragmentSearchCriteriaActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, not the superclass's field order; slot 0 is the root,
        // which is why the array has 14 entries for 13 ids.
        sViewsWithIds.put(R.id.etUnitNumber, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnClearAll, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.rlCreatedBy, 8);
        sViewsWithIds.put(R.id.llType, 9);
        sViewsWithIds.put(R.id.tvDone, 10);
        sViewsWithIds.put(R.id.llStartDate, 11);
        sViewsWithIds.put(R.id.llEndDate, 12);
        sViewsWithIds.put(R.id.ivUnitNumber, 13);
    }

    public FragmentSearchCriteriaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSearchCriteriaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching field: for example btnCancel, the first
        // parameter, is slot 2, and etUnitNumber, the fourth, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags the root view so this binding can later be retrieved from it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value becomes 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only marks the binding dirty and asks for a rebind; executeBindings later clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since this binding declares no variables.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
