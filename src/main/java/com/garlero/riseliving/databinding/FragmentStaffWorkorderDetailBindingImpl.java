/*
 * Binds a staff work-order detail screen to three variables: a click listener, a work-order item,
 * and a flag that says whether staff may see closing notes. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the lock, works out view values from the item, and writes only to the views whose inputs
 * changed. Inside executeBindings, bits above 0x8 record which branch each condition took, so
 * later steps read only the values they need.
 */
package com.garlero.riseliving.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.models.staff.details.CategoryIdDetail;
import com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt;

public class FragmentStaffWorkorderDetailBindingImpl extends FragmentStaffWorkorderDetailBinding  {

    /**
     * Maps layout view ids to slots in the bindings array, so these twelve views (slots 16 to 27)
     * are found by id. mapBindings fills the lower slots from the layout's binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.clHeaderInfo, 17);
        sViewsWithIds.put(R.id.clActions, 18);
        sViewsWithIds.put(R.id.clCompleteCloseCTA, 19);
        sViewsWithIds.put(R.id.clAmountPaid, 20);
        sViewsWithIds.put(R.id.tvAmountPaidLabel, 21);
        sViewsWithIds.put(R.id.clAmountDue, 22);
        sViewsWithIds.put(R.id.tvAmountDueLabel, 23);
        sViewsWithIds.put(R.id.tvAmountDue, 24);
        sViewsWithIds.put(R.id.tvClosingNotesLabel, 25);
        sViewsWithIds.put(R.id.tlTabs, 26);
        sViewsWithIds.put(R.id.vpPager, 27);
    }

    public FragmentStaffWorkorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest index (27) used in the casts below. The
        // filled array goes to the private constructor, so each view is looked up only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentStaffWorkorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the order of the superclass constructor's parameters.
        // Slot 0 is the root layout, and a wrong index either throws ClassCastException or hands
        // over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // Once mapping is done, the tags on the bound views are cleared. setRootTag then ties this
        // binding to the root view so it can be found again from that view.
        this.btnAcceptWorkOrder.setTag(null);
        this.btnApproveWorkOrder.setTag(null);
        this.btnChangeStatus.setTag(null);
        this.btnCompleteCloseWorkOrder.setTag(null);
        this.btnDeclineWorkOrder.setTag(null);
        this.btnHoldResumeWorkOrderInProgress.setTag(null);
        this.btnHoldResumeWorkOrderPending.setTag(null);
        this.btnPaymentReport.setTag(null);
        this.btnReopenWorkOrder.setTag(null);
        this.clClosingNotes.setTag(null);
        this.ivCall.setTag(null);
        this.ivClose.setTag(null);
        this.rootView.setTag(null);
        this.tvAmountPaid.setTag(null);
        this.tvClosingNote.setTag(null);
        this.tvWorkOrderCategory.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the still-null variables before any
        // setter is called.
        invalidateAll();
    }

    /**
     * Setting 0x8 alone forces a full rebind, because every mask tested in executeBindings (0x9,
     * 0xa, 0xe) includes that bit. Note that this assignment replaces any bits already pending
     * rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked; no child bindings are consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends each variable id to its typed setter, using the same ids those setters pass to
     * notifyPropertyChanged. An unknown id returns false so the caller knows the variable is not
     * part of this layout, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
        }
        else if (33 == variableId) {
            setIsClosingNotesVisibleToStaff((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its bit, so any rebind that sees the bit also
     * sees the new value. notifyPropertyChanged alerts this binding's listeners, and requestRebind
     * schedules executeBindings. Null is accepted and leads to default view states.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsClosingNotesVisibleToStaff(@Nullable java.lang.Boolean IsClosingNotesVisibleToStaff) {
        this.mIsClosingNotesVisibleToStaff = IsClosingNotesVisibleToStaff;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observable field is tracked and no
     * field change can cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter called while views are being
        // updated therefore marks bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        WorkOrderItemData workOrderItem = mWorkOrderItem;
        java.lang.Boolean isClosingNotesVisibleToStaff = mIsClosingNotesVisibleToStaff;
        java.lang.Float workOrderItemAmountPaid = null;
        float workOrderItemAmountPaidUnboxed = 0.0f;
        java.lang.String workOrderItemClosureNote = null;
        boolean workOrderItemClosureNoteNotNull = false;
        java.lang.Boolean workOrderItemResidentFacing = null;
        boolean workOrderItemResidentFacingUnboxed = false;
        CategoryIdDetail workOrderItemWorkorderCategory = null;
        boolean workOrderItemWorkorderCategoryNotNull = false;
        int workOrderItemResidentFacingVisibility = 0;
        boolean isClosingNotesVisibleToStaffUnboxed = false;
        java.lang.String workOrderItemWorkorderCategoryCategoryName = null;
        boolean workOrderItemHasCategoryName = false;
        boolean showClosingNote = false;
        boolean workOrderItemClosureNoteNotEmpty = false;
        java.lang.String workOrderItemCategoryText = null;
        java.lang.String workOrderItemClosureNoteText = null;
        int clClosingNotesVisibility = 0;

        // 0xa means the item changed or a full rebind is due. All four item properties are read
        // here, and safeUnbox turns null values into 0.0f or false; for example, a null amountPaid
        // is bound as 0.0f.
        if ((dirtyFlags & 0xaL) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.amountPaid
                    workOrderItemAmountPaid = workOrderItem.getAmountPaid();
                    // read workOrderItem.closureNote
                    workOrderItemClosureNote = workOrderItem.getClosureNote();
                    // read workOrderItem.residentFacing
                    workOrderItemResidentFacing = workOrderItem.getResidentFacing();
                    // read workOrderItem.workorderCategory
                    workOrderItemWorkorderCategory = workOrderItem.getWorkorderCategory();
                }

                workOrderItemAmountPaidUnboxed = safeUnbox(workOrderItemAmountPaid);
                workOrderItemClosureNoteNotNull = workOrderItemClosureNote != null;
                workOrderItemResidentFacingUnboxed = safeUnbox(workOrderItemResidentFacing);
                workOrderItemWorkorderCategoryNotNull = workOrderItemWorkorderCategory != null;
            // Branch bits record which side of each test was taken: 0x20 or 0x10 for a closure
            // note that is present or null, 0x80 or 0x40 for residentFacing true or false, and
            // 0x200 or 0x100 for a category that is present or null.
            if ((dirtyFlags & 0xaL) != 0) {
                if(workOrderItemClosureNoteNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(workOrderItemResidentFacingUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(workOrderItemWorkorderCategoryNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read workOrderItem.residentFacing ? VISIBLE : GONE
                workOrderItemResidentFacingVisibility = (workOrderItemResidentFacingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xe covers a change to the item, a change to the visibility flag, or a full rebind. A
        // null flag unboxes to false, and the result is recorded as 0x8000 for true or 0x4000 for
        // false.
        if ((dirtyFlags & 0xeL) != 0) {
                isClosingNotesVisibleToStaffUnboxed = safeUnbox(isClosingNotesVisibleToStaff);
            if ((dirtyFlags & 0xeL) != 0) {
                if(isClosingNotesVisibleToStaffUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // This is needed when only the flag changed: the item block above did not run, so the
        // closure note must be read here before showClosingNote can test it.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.closureNote
                    workOrderItemClosureNote = workOrderItem.getClosureNote();
                }
                workOrderItemClosureNoteNotNull = workOrderItemClosureNote != null;
            if ((dirtyFlags & 0xaL) != 0) {
                if(workOrderItemClosureNoteNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The category name is read only when bit 0x200 says the category is non-null.
        if ((dirtyFlags & 0x200L) != 0) {
                if (workOrderItemWorkorderCategory != null) {
                    // read workOrderItem.workorderCategory.categoryName
                    workOrderItemWorkorderCategoryCategoryName = workOrderItemWorkorderCategory.getCategoryName();
                }
                workOrderItemHasCategoryName = workOrderItemWorkorderCategoryCategoryName != null;
        }
        // Folds the two null checks into one, so a null category always gives false. The result is
        // recorded as 0x2000 for true or 0x1000 for false.
        if ((dirtyFlags & 0xaL) != 0) {
                // read workOrderItem.workorderCategory != null && workOrderItem.workorderCategory.categoryName != null
                workOrderItemHasCategoryName = (workOrderItemWorkorderCategoryNotNull) ? (workOrderItemHasCategoryName) : (false);
            if ((dirtyFlags & 0xaL) != 0) {
                if(workOrderItemHasCategoryName) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
                workOrderItemHasCategoryName = false;
        }
        // showClosingNote is true only when the flag is true and the note is non-null. It is
        // recorded as 0x20000 for true or 0x10000 for false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read isClosingNotesVisibleToStaff && workOrderItem.closureNote != null
                showClosingNote = (isClosingNotesVisibleToStaffUnboxed) ? (workOrderItemClosureNoteNotNull) : (false);
            if ((dirtyFlags & 0xeL) != 0) {
                if(showClosingNote) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // When bit 0x20000 says the note will be shown, the note is tested for emptiness.
        // TextUtils.isEmpty treats null and "" the same way.
        if ((dirtyFlags & 0x20020L) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.closureNote
                    workOrderItemClosureNote = workOrderItem.getClosureNote();
                }
            if ((dirtyFlags & 0x20000L) != 0) {
                workOrderItemClosureNoteNotEmpty = !TextUtils.isEmpty(workOrderItemClosureNote);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (workOrderItemWorkorderCategory != null) {
                    // read workOrderItem.workorderCategory.categoryName
                    workOrderItemWorkorderCategoryCategoryName = workOrderItemWorkorderCategory.getCategoryName();
                }
        }
        // A missing category name or note becomes "" rather than null. For example, an item with
        // no category shows empty category text.
        if ((dirtyFlags & 0xaL) != 0) {
                // read workOrderItem.workorderCategory.categoryName, or "" when missing
                workOrderItemCategoryText = ((workOrderItemHasCategoryName) ? (workOrderItemWorkorderCategoryCategoryName) : (""));
                // read workOrderItem.closureNote, or "" when missing
                workOrderItemClosureNoteText = ((workOrderItemClosureNoteNotNull) ? (workOrderItemClosureNote) : (""));
        }
        // Example: a true flag with closureNote "Done" gives VISIBLE. A true flag with closureNote
        // "", a false flag, or a null item all give GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                workOrderItemClosureNoteNotEmpty = (showClosingNote) ? (workOrderItemClosureNoteNotEmpty) : (false);
            if ((dirtyFlags & 0xeL) != 0) {
                if(workOrderItemClosureNoteNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // closing notes are shown only to permitted staff and only when a note exists
                clClosingNotesVisibility = (workOrderItemClosureNoteNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x9 means the listener changed or a full rebind is due. One listener receives clicks
        // from all eleven views and gets the clicked view as its argument.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAcceptWorkOrder.setOnClickListener(clickListener);
            this.btnApproveWorkOrder.setOnClickListener(clickListener);
            this.btnChangeStatus.setOnClickListener(clickListener);
            this.btnCompleteCloseWorkOrder.setOnClickListener(clickListener);
            this.btnDeclineWorkOrder.setOnClickListener(clickListener);
            this.btnHoldResumeWorkOrderInProgress.setOnClickListener(clickListener);
            this.btnHoldResumeWorkOrderPending.setOnClickListener(clickListener);
            this.btnPaymentReport.setOnClickListener(clickListener);
            this.btnReopenWorkOrder.setOnClickListener(clickListener);
            this.ivCall.setOnClickListener(clickListener);
            this.ivClose.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.clClosingNotes.setVisibility(clClosingNotesVisibility);
        }
        // ivCall is VISIBLE only when residentFacing is true; null or false hide it with GONE. The
        // amount reaches bindAmountPaidText already unboxed, so a missing amount arrives as 0.0f.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivCall.setVisibility(workOrderItemResidentFacingVisibility);
            WorkOrderDetailBindingKt.bindAmountPaidText(this.tvAmountPaid, workOrderItemAmountPaidUnboxed);
            TextViewBindingAdapter.setText(this.tvClosingNote, workOrderItemClosureNoteText);
            TextViewBindingAdapter.setText(this.tvWorkOrderCategory, workOrderItemCategoryText);
        }
    }
    // dirty flag: 0x1 clickListener, 0x2 workOrderItem, 0x4 isClosingNotesVisibleToStaff, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
