/*
 * Binds one task result to a row of three text views. A caller passes the task to setTaskItem, or
 * to setVariable with id 77, which stores it, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the dirty bits and pushes the task's values into the
 * views. Priority and the assigned-by line go through two binding functions of the work-order task
 * list, while the title text is set directly. The only shared state is the task reference and the
 * dirty-bit word, and that word is read and written under the object's lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemTaskResidentBindingImpl extends ItemTaskResidentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout in slot 4 has no binding expression, so mapBindings finds it by this id
        // instead of by a binding tag like the views the constructor clears.
        sViewsWithIds.put(R.id.rlMenuItem, 4);
    }

    public ItemTaskResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTaskResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAssignedByDate.setTag(null);
        this.tvPriority.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the task changed. This
                // overwrites the all-ones start value of the field, so after construction only 0x2
                // is pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 77 is accepted; any other id returns false and changes nothing. A value
        // that is not a ResultTasks fails the cast with a ClassCastException.
        if (77 == variableId) {
            setTaskItem((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setTaskItem call that runs during this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskItemTitle = null;
        java.lang.Integer taskItemPriority = null;
        com.garlero.riseliving.models.common.tasks.ResultTasks taskItem = mTaskItem;
        boolean valueEmptyTitle = false;
        java.lang.String textViewTextValueEmptyTitleViewVisibleViewGoneEmpty = null;
        boolean valueEmptyTitle1 = false;

        // Mask 0x3 is true when the task changed or everything was invalidated, so both cases
        // recompute every value below. With a null task the title and priority stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskItem != null) {
                    // read taskItem.title
                    taskItemTitle = taskItem.getTitle();
                    // read taskItem.priority
                    taskItemPriority = taskItem.getPriority();
                }


                // read (taskItem.title) != (null)
                valueEmptyTitle = (taskItemTitle) != (null);
            // Bits 0x4 to 0x20 only record the branch taken in this local copy; they are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(valueEmptyTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // TextUtils.isEmpty is reached only for a non-null title. A title of null or "" ends up as
        // "", and a title of "Fix leak" stays "Fix leak".
        if (((dirtyFlags & 0x3L) != 0) && (valueEmptyTitle)) {
                // read !(TextUtils.isEmpty(taskItem.title))
                valueEmptyTitle1 = !(android.text.TextUtils.isEmpty(taskItemTitle));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(valueEmptyTitle1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read the title when it is present and not empty, else an empty text
                textViewTextValueEmptyTitleViewVisibleViewGoneEmpty = valueEmptyTitle1 ? taskItemTitle : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindTaskAssignedBy receives the whole task, which may be null, while
            // bindTaskPriority gets only the priority value, which may also be null.
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding.TaskListAdapterBindingKt.bindTaskAssignedBy(this.tvAssignedByDate, taskItem);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding.TaskListAdapterBindingKt.bindTaskPriority(this.tvPriority, taskItemPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textViewTextValueEmptyTitleViewVisibleViewGoneEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
