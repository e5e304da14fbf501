/*
 * Binds one assignment record to a row of text views. setAssignmentItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the object lock. It then
 * copies the item's fields into the views when either bit is set. mDirtyFlags is the only state
 * shared between the setters and the binding pass, and every access to it is inside
 * synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemAssignmentsBindingImpl extends ItemAssignmentsBinding  {

    /**
     * Maps view ids that carry no binding tag in the layout to their slots in the bindings array,
     * so ivAvatar lands at 8 and progressBarAvatar at 9; neither receives data in executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.progressBarAvatar, 9);
    }

    public ItemAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9: root 0, the tagged text views 1 to 7, and the
        // two untagged views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; for
        // example tvTitle is slot 1 but is passed ninth. The 0 means no observable fields are
        // watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their layout tags; clearing the tags leaves the views
        // with no tag of their own once they are mapped.
        this.clView.setTag(null);
        this.tvCreatedBy.setTag(null);
        this.tvCustomField1.setTag(null);
        this.tvCustomField2.setTag(null);
        this.tvCustomField3.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnit.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // Forces a first pass so the views are filled even if setAssignmentItem is never called;
        // in that case they get null text and VISIBLE state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the refresh bit; the
                // value stays non-zero, so hasPendingBindings reports true until the pass runs.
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
        // Variable id 6 is the assignment item. Any other id returns false and is ignored, which
        // tells the caller the variable is not part of this layout.
        if (6 == variableId) {
            setAssignmentItem((com.garlero.riseliving.ui.common.assignments.model.Assignments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignmentItem(@Nullable com.garlero.riseliving.ui.common.assignments.model.Assignments AssignmentItem) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        mAssignmentItem = AssignmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int assignmentItemIsResidentViewGoneViewVisible = 0;
        java.lang.String assignmentItemCustomField3 = null;
        java.lang.String assignmentItemCustomField2 = null;
        java.lang.String assignmentItemCustomField1 = null;
        java.lang.String assignmentItemCreatedBy = null;
        java.lang.String assignmentItemExpDate = null;
        java.lang.String assignmentItemAssignmentCategory = null;
        java.lang.String assignmentItemUnitNumber = null;
        com.garlero.riseliving.ui.common.assignments.model.Assignments assignmentItem = mAssignmentItem;
        boolean assignmentItemIsResident = false;

        // 0x3 matches either the item bit or the refresh bit. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the block runs. After only a setter call the flags are 0x1,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and isResident stays false. The views
                // are then cleared and tvCreatedBy and tvUnit are made visible.
                if (assignmentItem != null) {
                    // read assignmentItem.getCustomField3()
                    assignmentItemCustomField3 = assignmentItem.getCustomField3();
                    // read assignmentItem.getCustomField2()
                    assignmentItemCustomField2 = assignmentItem.getCustomField2();
                    // read assignmentItem.getCustomField1()
                    assignmentItemCustomField1 = assignmentItem.getCustomField1();
                    // read assignmentItem.createdBy()
                    assignmentItemCreatedBy = assignmentItem.createdBy();
                    // read assignmentItem.getExpDate()
                    assignmentItemExpDate = assignmentItem.getExpDate();
                    // read assignmentItem.getAssignmentCategory()
                    assignmentItemAssignmentCategory = assignmentItem.getAssignmentCategory();
                    // read assignmentItem.getUnitNumber()
                    assignmentItemUnitNumber = assignmentItem.getUnitNumber();
                    // read assignmentItem.isResident()
                    assignmentItemIsResident = assignmentItem.isResident();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which side of the resident test was taken: 0x8 when
                // resident, 0x4 otherwise.
                if(assignmentItemIsResident) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read assignmentItem.isResident() ? View.GONE : View.VISIBLE
                assignmentItemIsResidentViewGoneViewVisible = ((assignmentItemIsResident) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCreatedBy.setVisibility(assignmentItemIsResidentViewGoneViewVisible);
            // createdBy, setTextViewDescription and expirationDate are the project's own adapters
            // and decide how each raw string is shown. tvTitle and tvUnit go through the library
            // setText, which skips the write when the text is unchanged.
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.createdBy(this.tvCreatedBy, assignmentItemCreatedBy);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField1, assignmentItemCustomField1);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField2, assignmentItemCustomField2);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField3, assignmentItemCustomField3);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.expirationDate(this.tvExpirationDate, assignmentItemExpDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, assignmentItemAssignmentCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, assignmentItemUnitNumber);
            this.tvUnit.setVisibility(assignmentItemIsResidentViewGoneViewVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
