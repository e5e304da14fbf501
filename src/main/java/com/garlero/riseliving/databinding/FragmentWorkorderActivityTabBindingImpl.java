/*
 * Binds one work order's activity details to a fragment layout: which date rows are shown, the
 * approval, assignment, hold and resumed texts, the rejection reason, and the add buttons for
 * estimate, labor, material and task. A caller supplies a WorkOrderItemData and a click listener
 * through setWorkOrderItem, setClickListener or setVariable. Each setter marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, works out every
 * visibility from the item's nullable fields and approval status, and pushes the results into the
 * views. An included comment-post layout is bound as a child and gets every invalidation,
 * lifecycle owner and binding pass this binding gets.
 */
package com.garlero.riseliving.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt;

/**
 * Holds no view logic of its own beyond turning the two bound variables into view state; all view
 * references come from the superclass fields filled in the private constructor.
 */
public class FragmentWorkorderActivityTabBindingImpl extends FragmentWorkorderActivityTabBinding  {

    /**
     * Slot 0 (the root ConstraintLayout) contains one included layout, which mapBindings places at
     * array index 29 and which becomes commentLayout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array indices 30 to 54 so that mapBindings can find views that carry an
     * id but take no bound value; indices 1 to 28 hold the views that executeBindings writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 55 matches the binding array length passed to mapBindings, so every
        // index from 0 to 54 has a slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0, 
            new String[] {"comment_post_layout"},
            new int[] {29},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        // Each index here must be unique and below 55, and it must match the index the private
        // constructor casts from the bindings array; a mismatch would hand the superclass a view
        // of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScroll, 30);
        sViewsWithIds.put(com.garlero.riseliving.R.id.constraintLayout, 31);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clEstimateReportTask, 32);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRequested, 33);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clApprovalStatus, 34);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvApprovalStatusLabel, 35);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvReopenedDateLabel, 36);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clAssignedTo, 37);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAssignedToLabel, 38);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clResumedProgress, 39);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvResumedProgressLabel, 40);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clOnHoldProgress, 41);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvOnHoldProgressLabel, 42);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvStartedDateLabel, 43);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clResumedPending, 44);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvResumedPendingLabel, 45);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clOnHoldPending, 46);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvOnHoldPendingLabel, 47);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvClosedDateLabel, 48);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvApprovedDateLabel, 49);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRejectedDateLabel, 50);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSubmittedDateLabel, 51);
        sViewsWithIds.put(com.garlero.riseliving.R.id.divider, 52);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvActivity, 53);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcViewComment, 54);
    }
    /**
     * Bit layout: 0x1 means the included comment layout changed, 0x2 the click listener, 0x4 the
     * work order item, and 0x8 a full invalidation. Higher bits are only set on a local copy
     * inside executeBindings, to record which side of each condition was taken. The starting value
     * of -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the array of 55 views from the inflated root in one pass, using the include and id
     * tables, and passes it to the private constructor.
     */
    public FragmentWorkorderActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed index from the mapped array, so the order of arguments must stay in
     * step with the superclass constructor and the static tables.
     */
    private FragmentWorkorderActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed child fields; the comment layout is that single field,
        // watched as local field id 0, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[52]
            , (androidx.fragment.app.FragmentContainerView) bindings[54]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            );
        // Clears the tag that each bound view carried, now that mapBindings has used it to put the
        // view in the array.
        this.clApprovedDate.setTag(null);
        this.clClosedDate.setTag(null);
        this.clEstimateReport.setTag(null);
        this.clLabor.setTag(null);
        this.clMaterial.setTag(null);
        this.clRejectedDate.setTag(null);
        this.clReopenedDate.setTag(null);
        this.clStartedDate.setTag(null);
        this.clSubmittedDate.setTag(null);
        this.clTask.setTag(null);
        // Registers the included binding as a child so that its changes arrive here through
        // onFieldChange with local field id 0.
        setContainedBinding(this.commentLayout);
        this.ivAddEstimate.setTag(null);
        this.ivAddLabor.setTag(null);
        this.ivAddMaterial.setTag(null);
        this.ivAddTask.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvApprovalStatus.setTag(null);
        this.tvApprovedDate.setTag(null);
        this.tvAssignedTo.setTag(null);
        this.tvClosedDate.setTag(null);
        this.tvNewComment.setTag(null);
        this.tvOnHoldPending.setTag(null);
        this.tvOnHoldProgress.setTag(null);
        this.tvRejectedDate.setTag(null);
        this.tvRejectedReason.setTag(null);
        this.tvReopenedDate.setTag(null);
        this.tvResumedPending.setTag(null);
        this.tvResumedProgress.setTag(null);
        this.tvStartedDate.setTag(null);
        this.tvSubmittedDate.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass sets every visibility, text and
        // listener, not just those whose variables have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone makes both the item block (mask 0xc) and
                // the listener block (mask 0xa) run, so the earlier bits are no longer needed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well; otherwise its views would stay stale, because
        // executeBindingsOn only rebinds it when it has pending work of its own.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is recorded so that the change counts as pending, but no view in
                    // executeBindings reads it; the child is rebound at the end of each pass
                    // anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        WorkOrderItemData workOrderItem = mWorkOrderItem;
        // Every derived value starts out as null, false, 0 or VISIBLE (0), which is what the views
        // get when the item is null and no field can be read.
        java.lang.String workOrderItemReOpenedDate = null;
        java.lang.String workOrderItemStartedDate = null;
        java.lang.String workOrderItemCreated = null;
        java.lang.String workOrderItemWoDeclineReason = null;
        java.lang.String workOrderItemApproveActionDate = null;
        java.lang.String workOrderItemServiceCloseDate = null;
        java.lang.String rejectedReasonText = null;
        java.lang.Integer workOrderItemApprovalStatus = null;
        java.lang.Integer workOrderItemWorkOrderStatus = null;
        java.lang.Boolean workOrderItemResidentFacing = null;
        int approvalStatus = 0;
        boolean reOpenedDateNotNull = false;
        boolean startedDateNotNull = false;
        boolean workOrderStatusNotNull = false;
        boolean createdNotNull = false;
        boolean woDeclineReasonNotNull = false;
        boolean residentFacing = false;
        boolean notRejected = false;
        boolean rejected = false;
        boolean approveActionDateNotNull = false;
        boolean serviceCloseDateNotNull = false;
        boolean rejectedWithApproveDate = false;
        boolean reOpenedDateNotEmpty = false;
        boolean startedDateNotEmpty = false;
        boolean createdNotEmpty = false;
        boolean addingActivitiesEnabled = false;
        boolean approveActionDateNotEmpty = false;
        boolean serviceCloseDateNotEmpty = false;
        boolean approvedDateShown = false;
        int roleViewVisibility = 0;
        int activitiesVisibility = 0;
        int reopenedDateVisibility = 0;
        int startedDateVisibility = 0;
        int submittedDateVisibility = 0;
        int closedDateVisibility = 0;
        int approvedDateVisibility = 0;
        int rejectedDateVisibility = 0;

        // Mask 0xc covers both a new item and a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // If the item is null, every field stays null, so every date row, the rejected
                // reason and the add buttons come out hidden or empty.
                if (workOrderItem != null) {
                    // read workOrderItem.reOpenedDate
                    workOrderItemReOpenedDate = workOrderItem.getReOpenedDate();
                    // read workOrderItem.approvalStatus
                    workOrderItemApprovalStatus = workOrderItem.getApprovalStatus();
                    // read workOrderItem.startedDate
                    workOrderItemStartedDate = workOrderItem.getStartedDate();
                    // read workOrderItem.workOrderStatus
                    workOrderItemWorkOrderStatus = workOrderItem.getWorkOrderStatus();
                    // read workOrderItem.residentFacing
                    workOrderItemResidentFacing = workOrderItem.getResidentFacing();
                    // read workOrderItem.created
                    workOrderItemCreated = workOrderItem.getCreated();
                    // read workOrderItem.woDeclineReason
                    workOrderItemWoDeclineReason = workOrderItem.getWoDeclineReason();
                }

                reOpenedDateNotNull = workOrderItemReOpenedDate != null;
                // safeUnbox turns a null status into 0 and a null residentFacing into false, so a
                // missing status counts as not rejected and the estimate row is hidden.
                approvalStatus = ViewDataBinding.safeUnbox(workOrderItemApprovalStatus);
                startedDateNotNull = workOrderItemStartedDate != null;
                workOrderStatusNotNull = workOrderItemWorkOrderStatus != null;
                residentFacing = ViewDataBinding.safeUnbox(workOrderItemResidentFacing);
                createdNotNull = workOrderItemCreated != null;
                woDeclineReasonNotNull = workOrderItemWoDeclineReason != null;
            // Each pair of high bits records which branch a condition took in this pass. Later
            // blocks test those bits to decide whether a value depending on that branch needs
            // reading at all; for example, the started date is only checked for emptiness when bit
            // 0x200000 says it is not null.
            if((dirtyFlags & 0xcL) != 0) {
                if(reOpenedDateNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(startedDateNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(workOrderStatusNotNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(residentFacing) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(createdNotNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(woDeclineReasonNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // approval status 3 is handled as the rejected state
                notRejected = approvalStatus != 3;
                rejected = approvalStatus == 3;
                // Only the resident-facing flag controls clEstimateReport's visibility.
                roleViewVisibility = residentFacing ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xcL) != 0) {
                if(notRejected) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rejected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x8000 is set only when the reopened date is non-null, so the emptiness check never
        // sees a null date left from an earlier branch.
        if ((dirtyFlags & 0x8000L) != 0) {
                reOpenedDateNotEmpty = !TextUtils.isEmpty(workOrderItemReOpenedDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read workOrderItem.woDeclineReason != null ? workOrderItem.woDeclineReason : ""
                rejectedReasonText = woDeclineReasonNotNull ? workOrderItemWoDeclineReason : "";
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                startedDateNotEmpty = !TextUtils.isEmpty(workOrderItemStartedDate);
        }
        // One of the two bits is always set when the item block ran (rejected or not rejected), so
        // the approve action date is read on every item change, for both approval states.
        if ((dirtyFlags & 0x200000200L) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.approveActionDate
                    workOrderItemApproveActionDate = workOrderItem.getApproveActionDate();
                }
                approveActionDateNotNull = workOrderItemApproveActionDate != null;
        }
        // The service close date is read only when the work order is not rejected; for a rejected
        // order it stays null.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.serviceCloseDate
                    workOrderItemServiceCloseDate = workOrderItem.getServiceCloseDate();
                }
                serviceCloseDateNotNull = workOrderItemServiceCloseDate != null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                createdNotEmpty = !TextUtils.isEmpty(workOrderItemCreated);
        }
        // enableAddingActivities is called only when the work order status is non-null and the
        // item exists; otherwise adding stays disabled.
        if ((dirtyFlags & 0x8000000000L) != 0 && workOrderItem != null) {
                addingActivitiesEnabled = workOrderItem.enableAddingActivities();
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // This must run before the overrides below, because approveActionDateNotNull is
                // forced to false for rejected orders. For status 3 with a non-null approve date
                // the result is true; for any other status it is false.
                rejectedWithApproveDate = rejected ? approveActionDateNotNull : false;
                if (!reOpenedDateNotNull) {
                    reOpenedDateNotEmpty = false;
                }
                if (!startedDateNotNull) {
                    startedDateNotEmpty = false;
                }
                // From here on, serviceCloseDateNotNull and approveActionDateNotNull mean non-null
                // and not rejected, so the closed and approved rows can only appear for orders
                // that are not rejected.
                if (!notRejected) {
                    serviceCloseDateNotNull = false;
                }
                if (!notRejected) {
                    approveActionDateNotNull = false;
                }
                if (!createdNotNull) {
                    createdNotEmpty = false;
                }
                // A null work order status hides all four add buttons, whatever
                // enableAddingActivities would return.
                if (!workOrderStatusNotNull) {
                    addingActivitiesEnabled = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(rejectedWithApproveDate) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(reOpenedDateNotEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(startedDateNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceCloseDateNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(approveActionDateNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(createdNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addingActivitiesEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Each row is VISIBLE only when its string is both non-null and non-empty; an
                // empty reopened, started or created date hides its row just as null does.
                reopenedDateVisibility = reOpenedDateNotEmpty ? View.VISIBLE : View.GONE;
                startedDateVisibility = startedDateNotEmpty ? View.VISIBLE : View.GONE;
                submittedDateVisibility = createdNotEmpty ? View.VISIBLE : View.GONE;
                activitiesVisibility = addingActivitiesEnabled ? View.VISIBLE : View.GONE;
        }
        // The approve date is checked for emptiness if either the rejected path (0x8000000) or the
        // approved path (0x2000000) needs it, by calling the getter again rather than using the
        // earlier local.
        if ((dirtyFlags & 0xa000000L) != 0) {
                // read !TextUtils.isEmpty(workOrderItem.approveActionDate)
                approveActionDateNotEmpty = !TextUtils.isEmpty(workOrderItem != null ? workOrderItem.getApproveActionDate() : null);
        }
        // Reached only when the service close date is non-null and the order is not rejected.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read !TextUtils.isEmpty(workOrderItem.serviceCloseDate)
                serviceCloseDateNotEmpty = !TextUtils.isEmpty(workOrderItem != null ? workOrderItem.getServiceCloseDate() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (!serviceCloseDateNotNull) {
                    serviceCloseDateNotEmpty = false;
                }
                // Computed before the next override clears approveActionDateNotEmpty. Example:
                // status 0 with a non-empty approve date gives approvedDateShown true; status 3
                // with the same date gives false here.
                approvedDateShown = approveActionDateNotNull ? approveActionDateNotEmpty : false;
                // After this line the flag means rejected with a non-empty approve date. So status
                // 3 with a non-empty date shows the rejected row and hides the approved row, and
                // any other status shows at most the approved row.
                if (!rejectedWithApproveDate) {
                    approveActionDateNotEmpty = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceCloseDateNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(approvedDateShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(approveActionDateNotEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // Closed date shows only for an order that is not rejected and has a non-empty
                // service close date.
                closedDateVisibility = serviceCloseDateNotEmpty ? View.VISIBLE : View.GONE;
                approvedDateVisibility = approvedDateShown ? View.VISIBLE : View.GONE;
                rejectedDateVisibility = approveActionDateNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Writes every item-driven value in one place, so nothing is pushed to the views until all
        // the stages above have finished.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clApprovedDate.setVisibility(approvedDateVisibility);
            this.clClosedDate.setVisibility(closedDateVisibility);
            this.clEstimateReport.setVisibility(roleViewVisibility);
            this.clRejectedDate.setVisibility(rejectedDateVisibility);
            this.clReopenedDate.setVisibility(reopenedDateVisibility);
            this.clStartedDate.setVisibility(startedDateVisibility);
            this.clSubmittedDate.setVisibility(submittedDateVisibility);
            // The task row's visibility is left to a binding adapter that receives the whole item,
            // not to a value computed in this method.
            WorkOrderDetailBindingKt.bindWorkOrderTaskVisibility(this.clTask, workOrderItem);
            this.ivAddEstimate.setVisibility(activitiesVisibility);
            this.ivAddLabor.setVisibility(activitiesVisibility);
            this.ivAddMaterial.setVisibility(activitiesVisibility);
            this.ivAddTask.setVisibility(activitiesVisibility);
            // The unboxed status is passed, so a null status reaches the adapter as 0.
            WorkOrderDetailBindingKt.bindWorkOrderApprovalStatusText(this.tvApprovalStatus, approvalStatus);
            // The approved and rejected date views are passed the same item to the same adapter;
            // only their row visibilities above decide which of the two is seen.
            WorkOrderDetailBindingKt.bindWorkOrderApproveDateText(this.tvApprovedDate, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderAssignedToText(this.tvAssignedTo, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderClosedDateText(this.tvClosedDate, workOrderItem);
            // Both hold views are given the same adapter and item, and likewise both resumed views
            // below; which one is seen depends on its parent row in the layout.
            WorkOrderDetailBindingKt.bindWorkOrderHoldText(this.tvOnHoldPending, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderHoldText(this.tvOnHoldProgress, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderApproveDateText(this.tvRejectedDate, workOrderItem);
            // Uses the empty-string fallback computed earlier, never a null.
            TextViewBindingAdapter.setText(this.tvRejectedReason, rejectedReasonText);
            WorkOrderDetailBindingKt.bindWorkOrderReopenDateText(this.tvReopenedDate, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderResumedText(this.tvResumedPending, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderResumedText(this.tvResumedProgress, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderStartedDateText(this.tvStartedDate, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderSubmittedDateText(this.tvSubmittedDate, workOrderItem);
        }
        // Mask 0xa covers a new click listener or a full invalidation; a new item alone does not
        // reattach listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            // The same listener serves all nine views, so it must tell them apart by the clicked
            // view.
            this.clEstimateReport.setOnClickListener(clickListener);
            this.clLabor.setOnClickListener(clickListener);
            this.clMaterial.setOnClickListener(clickListener);
            this.clTask.setOnClickListener(clickListener);
            this.ivAddEstimate.setOnClickListener(clickListener);
            this.ivAddLabor.setOnClickListener(clickListener);
            this.ivAddMaterial.setOnClickListener(clickListener);
            this.ivAddTask.setOnClickListener(clickListener);
            this.tvNewComment.setOnClickListener(clickListener);
        }
        // Always runs, even when no bit of this binding was set, so the comment layout's own
        // pending changes are applied in the same pass.
        executeBindingsOn(commentLayout);
    }
}
