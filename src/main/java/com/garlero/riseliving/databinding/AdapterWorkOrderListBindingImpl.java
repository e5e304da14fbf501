/*
 * Binds one work-order row. It resolves 24 id-bearing views into slots and accepts a single
 * workOrderItem variable, from which a rebind copies texts into seven text views. setWorkOrderItem
 * stores the item, sets the dirty bit, notifies property observers and schedules a rebind.
 * executeBindings later clears the flag, then reads the stored item and writes its author, unit,
 * problem, description, assignee and due date. Views that executeBindings never touches keep
 * whatever other code last set on them.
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
 * Binding of layout adapter_work_order_list: its views found by id (and included bindings), with variable(s) workOrderItem.
 */
public class AdapterWorkOrderListBindingImpl extends AdapterWorkOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these same numbers: ivAvatar at slot 2 becomes a
        // CircularImageView, and slots 5 through 24 become AppCompatTextView, so reordering
        // entries here without changing the casts breaks them.
        sViewsWithIds.put(R.id.headerBlock, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.progressBarAvatar, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvAmountDue, 6);
        sViewsWithIds.put(R.id.tvAssignedTo, 7);
        sViewsWithIds.put(R.id.tvAssignedToLabel, 8);
        sViewsWithIds.put(R.id.tvCreatedBy, 9);
        sViewsWithIds.put(R.id.tvCreatedByLabel, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvDescriptionLabel, 13);
        sViewsWithIds.put(R.id.tvDueDate, 14);
        sViewsWithIds.put(R.id.tvDueDateLabel, 15);
        sViewsWithIds.put(R.id.tvPending, 16);
        sViewsWithIds.put(R.id.tvProblem, 17);
        sViewsWithIds.put(R.id.tvProblemLabel, 18);
        sViewsWithIds.put(R.id.tvProperty, 19);
        sViewsWithIds.put(R.id.tvStatus, 20);
        sViewsWithIds.put(R.id.tvUnit, 21);
        sViewsWithIds.put(R.id.tvUserName, 22);
        sViewsWithIds.put(R.id.tvYardiWorkOrderStatus, 23);
        sViewsWithIds.put(R.id.tvYardiWorkOrderStatusLabel, 24);
    }

    public AdapterWorkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 entries hold slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AdapterWorkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only BR.workOrderItem is handled; any other id returns false. A non-null value of
        // another type throws ClassCastException at the cast, while null passes through and clears
        // the item.
        if (BR.workOrderItem == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem) {
        // The item is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mWorkOrderItem = workOrderItem;
        synchronized(this) {
            // OR keeps any bits already set; this layout uses only bit 1.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the change before the rebind runs.
        notifyPropertyChanged(BR.workOrderItem);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before reading the item, so a setter call during the rest of
            // this method schedules a fresh rebind.
            mDirtyFlags = 0;
        }
        // The row's texts from its work order (the adapter sets the status, amounts and avatar).
        com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData item = mWorkOrderItem;
        // On a null item or one in a loading state, no view is written and every text keeps its
        // previous value.
        if (item == null || item.getShowLoading()) return;
        // tvUserName and tvCreatedBy both show the author's display name; a null author sets null
        // text, which a TextView shows as empty.
        this.tvUserName.setText(item.getAuthor() != null ? item.getAuthor().getUserDisplayName() : null);
        this.tvCreatedBy.setText(item.getAuthor() != null ? item.getAuthor().getUserDisplayName() : null);
        // A null unit gives null text instead of a NullPointerException.
        this.tvUnit.setText(item.getUnit() != null ? item.getUnit().getUnitNumber() : null);
        this.tvProblem.setText(item.getProblem());
        // The description falls back only when the message is null; an empty message still wins
        // over the description.
        this.tvDescription.setText(item.getMessage() != null ? item.getMessage() : item.getDescription());
        this.tvAssignedTo.setText(item.getAssignedToUserName());
        this.tvDueDate.setText(item.getDueDate());
    }

    /**
     * Starts with all bits set, so a new binding counts as dirty; the constructor's invalidateAll
     * narrows it to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
