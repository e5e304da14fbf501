/*
 * Concrete binding for the add-assignment screen. It gives fourteen view ids the slots 1 to 14,
 * has mapBindings fill a fifteen-element array from the root view, and casts each slot into the
 * parent's typed fields. There are no variables or observed fields, so the binding's only state is
 * a dirty flag: set to 1 at construction or invalidateAll and cleared by executeBindings.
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
 * Binding of layout fragment_add_assignment: its views found by id (and included bindings), with no variables.
 */
public class FragmentAddAssignmentBindingImpl extends FragmentAddAssignmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here matches the parent's parameter order, so the constructor reads
        // bindings[1] through bindings[14] in sequence.
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(R.id.etDescription, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llAddPictures, 5);
        sViewsWithIds.put(R.id.llExpirationDate, 6);
        sViewsWithIds.put(R.id.progressBarAvatar, 7);
        sViewsWithIds.put(R.id.rvCustomFields, 8);
        sViewsWithIds.put(R.id.rvPhoto, 9);
        sViewsWithIds.put(R.id.tvCategories, 10);
        sViewsWithIds.put(R.id.tvDone, 11);
        sViewsWithIds.put(R.id.tvExpirationDate, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
    }

    public FragmentAddAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one; adding a view id needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAddAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast type must match both the view class in the layout and the parent parameter;
        // bindings[3] must be a CircularImageView and bindings[7] a ProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for the first rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, while requestRebind runs after the lock is
        // released.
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
        // Returns false for any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is changed here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Only tested against zero, so the initial all-ones value just means "pending" until
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
