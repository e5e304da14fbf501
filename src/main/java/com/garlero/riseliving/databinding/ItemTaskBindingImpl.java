/*
 * Connects one task row to a ResultTasks item. A static table maps each view id to a slot in the
 * array that mapBindings fills; the private constructor casts those slots to typed views for the
 * superclass, and a one-bit dirty flag decides when executeBindings copies item data into the
 * title, unit, created date, assignee and finish-before views. setItem and invalidateAll set the
 * bit and request a rebind, and executeBindings clears it under the instance lock before reading
 * the item. Variables arrive either through the typed setters or through setVariable, which
 * dispatches on BR ids.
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
 * Binding of layout item_task: its views found by id (and included bindings), with variable(s) isSuperStaff, item.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices; they run from 1 to 22 with none repeated,
        // and each index is the position the constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.progressBarAvatar, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvAssignedTo, 6);
        sViewsWithIds.put(R.id.tvAssignedToView, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvFinishBeforeDate, 9);
        sViewsWithIds.put(R.id.tvFinishBeforeDateView, 10);
        sViewsWithIds.put(R.id.tvProperty, 11);
        sViewsWithIds.put(R.id.tvStatusDescription, 12);
        sViewsWithIds.put(R.id.tvTaskCompleteDate, 13);
        sViewsWithIds.put(R.id.tvTaskCompleteDateView, 14);
        sViewsWithIds.put(R.id.tvTaskEquipment, 15);
        sViewsWithIds.put(R.id.tvTaskEquipmentView, 16);
        sViewsWithIds.put(R.id.tvTaskLocation, 17);
        sViewsWithIds.put(R.id.tvTaskLocationView, 18);
        sViewsWithIds.put(R.id.tvTaskTitle, 19);
        sViewsWithIds.put(R.id.tvTaskType, 20);
        sViewsWithIds.put(R.id.tvTaskTypeView, 21);
        sViewsWithIds.put(R.id.tvUnit, 22);
    }

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22, so every mapped view has a slot in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: slot 2 is ivAvatar in the table and is
        // cast to CircularImageView, slot 4 is progressBarAvatar and is cast to ProgressBar. Slot
        // 0 is not passed on. The 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Tags the root with this binding so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty so a first pass runs even before setItem; with no item that pass
        // writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x1 is the only bit that setItem and this method
            // use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, in practice bit 0x1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An object of the wrong type makes the cast throw ClassCastException; an unrecognised id
        // returns false so the caller can tell the variable was not taken.
        if (BR.isSuperStaff == variableId) {
            setIsSuperStaff((java.lang.Boolean) variable);
            return true;
        }
        if (BR.item == variableId) {
            setItem((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsSuperStaff(@Nullable java.lang.Boolean isSuperStaff) {
        this.mIsSuperStaff = isSuperStaff;
    }

    @Override
    public void setItem(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks item) {
        // The field is written before the bit is set, so the pass requested next reads the new
        // item.
        this.mItem = item;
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
        synchronized (this) {
            // Clearing happens before mItem is read: a setItem that lands after this point sets
            // the bit again and requests another pass, so its value is not lost.
            mDirtyFlags = 0;
        }
        // The task's title, unit, creation date, assignee and due date.
        com.garlero.riseliving.models.common.tasks.ResultTasks item = mItem;
        // A null item writes nothing, so the views keep their previous text. Nested getters are
        // null-checked: a task with no unit sets null text on tvUnit instead of throwing.
        if (item != null) {
            this.tvTaskTitle.setText(item.getTitle());
            this.tvUnit.setText(item.getUnit() != null ? item.getUnit().getUnitNumber() : null);
            // Both the created and finish-before values go through item.getDateFromList before
            // display.
            this.tvDate.setText(item.getDateFromList(item.getCreated()));
            this.tvAssignedToView.setText(item.getAssignedToUser() != null ? item.getAssignedToUser().getUserDisplayName() : null);
            this.tvFinishBeforeDateView.setText(item.getDateFromList(item.getFinishBefore()));
        }
    }

    /**
     * Starts with every bit set; the base constructor runs before this initializer, and then the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
