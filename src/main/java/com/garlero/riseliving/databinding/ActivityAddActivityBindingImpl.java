/*
 * Builds the binding for the add-activity layout by locating its 24 id-bearing views in one pass
 * over the inflated tree and passing them, cast to their declared types, to the parent
 * constructor. No layouts are included and no variables exist, so the dirty flag only records that
 * a pass is due. invalidateAll sets the flag and schedules a rebind, and executeBindings clears it
 * without writing anything to the views.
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
 * Binding of layout activity_add_activity: its views found by id (and included bindings), with no variables.
 */
public class ActivityAddActivityBindingImpl extends ActivityAddActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no include tags.
        sIncludes = null;
        // Slots 1 to 24 hold views found by id; slot 0 is the root, which is why the array size
        // below is 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etUnitNumber, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.rvPhoto, 4);
        sViewsWithIds.put(R.id.tvActivityType, 5);
        sViewsWithIds.put(R.id.etEnterTitle, 6);
        sViewsWithIds.put(R.id.etEnterDescription, 7);
        sViewsWithIds.put(R.id.tvCategoryAddActivity, 8);
        sViewsWithIds.put(R.id.edLocation, 9);
        sViewsWithIds.put(R.id.etStaff, 10);
        sViewsWithIds.put(R.id.llActivityType, 11);
        sViewsWithIds.put(R.id.llCategoryAddActivity, 12);
        sViewsWithIds.put(R.id.llAddPictures, 13);
        sViewsWithIds.put(R.id.ivLocation, 14);
        sViewsWithIds.put(R.id.ivUnitNumber, 15);
        sViewsWithIds.put(R.id.ivStaff, 16);
        sViewsWithIds.put(R.id.llStaff, 17);
        sViewsWithIds.put(R.id.etCorrectiveAction, 18);
        sViewsWithIds.put(R.id.etUnsafe, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.ivAvatar, 21);
        sViewsWithIds.put(R.id.progressBarAvatar, 22);
        sViewsWithIds.put(R.id.llLocation, 23);
        sViewsWithIds.put(R.id.llSelectUnitNumber, 24);
    }

    public ActivityAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is 24 mapped ids plus the root slot; it must stay in step with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are listed in parameter order, not numeric order; for example the first
        // parameter, btnSubmit, is slot 3, and the toolbar in slot 1 is passed near the end.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Stores this binding on the root so bind called on the same view returns it.
        setRootTag(root);
        // Triggers the initial rebind request; with no expressions that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit; the lock matches the one used by hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, since no included
            // bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is written to the views because the layout holds no
            // binding expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones so the binding counts as pending; the constructor then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
