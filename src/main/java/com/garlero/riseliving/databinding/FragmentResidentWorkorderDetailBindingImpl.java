/*
 * Connects the fragment_resident_workorder_detail layout to one work order item: the constructor
 * collects 76 view slots, including an included comment_post_layout binding, and each binding pass
 * writes the item's fields into text views. setWorkOrderItem stores the item, sets the single
 * dirty bit 0x1 and requests a rebind. executeBindings then clears that bit and fills the views.
 * invalidateAll and hasPendingBindings cover both this binding and the nested commentLayout
 * binding, and every pass ends by running the nested one. A lock on the instance guards only the
 * dirty flags.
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
 * Binding of layout fragment_resident_workorder_detail: its views found by id (and included bindings), with variable(s) clickListener, isWorkOrderApprover, workOrderItem.
 */
public class FragmentResidentWorkorderDetailBindingImpl extends FragmentResidentWorkorderDetailBinding {

    /**
     * Tells mapBindings which of the 76 slots receives an included layout: the root at slot 0
     * includes comment_post_layout, and that nested binding lands in slot 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout"},
            new int[] {26},
            new int[] {R.layout.comment_post_layout});
        // Maps each view id to its slot in the bindings array, covering slots 1 to 75 except 26,
        // which the include above takes. The constructor's casts read these same slots, so adding
        // or moving a view means changing both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApproveWorkOrderEstimate, 1);
        sViewsWithIds.put(R.id.btnDeclineWorkOrderEstimate, 2);
        sViewsWithIds.put(R.id.btnResidentApproverApproveWorkOrder, 3);
        sViewsWithIds.put(R.id.btnResidentApproverDeclineWorkOrder, 4);
        sViewsWithIds.put(R.id.btnTenantApproveWorkOrder, 5);
        sViewsWithIds.put(R.id.btnTenantDeclineWorkOrder, 6);
        sViewsWithIds.put(R.id.clAmountDue, 7);
        sViewsWithIds.put(R.id.clContainer, 8);
        sViewsWithIds.put(R.id.clEstimatedNotes, 9);
        sViewsWithIds.put(R.id.clEstimatedTime, 10);
        sViewsWithIds.put(R.id.clHeaderInfo, 11);
        sViewsWithIds.put(R.id.clIdDescription, 12);
        sViewsWithIds.put(R.id.clLaborAmount, 13);
        sViewsWithIds.put(R.id.clMaterialAmount, 14);
        sViewsWithIds.put(R.id.clProblem, 15);
        sViewsWithIds.put(R.id.clRatingView, 16);
        sViewsWithIds.put(R.id.clRejection, 17);
        sViewsWithIds.put(R.id.clRejectionReason, 18);
        sViewsWithIds.put(R.id.clResidentApproval, 19);
        sViewsWithIds.put(R.id.clSubTenant, 20);
        sViewsWithIds.put(R.id.clTenantApproval, 21);
        sViewsWithIds.put(R.id.clTotalAmount, 22);
        sViewsWithIds.put(R.id.clWorkOrderApproval, 23);
        sViewsWithIds.put(R.id.clWorkOrderEstimates, 24);
        sViewsWithIds.put(R.id.clYardiWorkOrderId, 25);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.fcViewComment, 29);
        sViewsWithIds.put(R.id.ivClose, 30);
        sViewsWithIds.put(R.id.nestedScroll, 31);
        sViewsWithIds.put(R.id.rbWorkOrderRating, 32);
        sViewsWithIds.put(R.id.rootView, 33);
        sViewsWithIds.put(R.id.rvAttachment, 34);
        sViewsWithIds.put(R.id.rvEstimateAttachment, 35);
        sViewsWithIds.put(R.id.rvPhoto, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.tvActivity, 38);
        sViewsWithIds.put(R.id.tvAmountDue, 39);
        sViewsWithIds.put(R.id.tvAmountDueLabel, 40);
        sViewsWithIds.put(R.id.tvApprovalRequired, 41);
        sViewsWithIds.put(R.id.tvCreatedDate, 42);
        sViewsWithIds.put(R.id.tvDescription, 43);
        sViewsWithIds.put(R.id.tvDescriptionLabel, 44);
        sViewsWithIds.put(R.id.tvEstimateLabel, 45);
        sViewsWithIds.put(R.id.tvEstimateReportStatus, 46);
        sViewsWithIds.put(R.id.tvEstimatedNotes, 47);
        sViewsWithIds.put(R.id.tvEstimatedNotesLabel, 48);
        sViewsWithIds.put(R.id.tvEstimatedTime, 49);
        sViewsWithIds.put(R.id.tvEstimatedTimeLabel, 50);
        sViewsWithIds.put(R.id.tvLaborAmount, 51);
        sViewsWithIds.put(R.id.tvLaborLabel, 52);
        sViewsWithIds.put(R.id.tvLocation, 53);
        sViewsWithIds.put(R.id.tvLocationLabel, 54);
        sViewsWithIds.put(R.id.tvMaterialAmount, 55);
        sViewsWithIds.put(R.id.tvMaterialLabel, 56);
        sViewsWithIds.put(R.id.tvNewComment, 57);
        sViewsWithIds.put(R.id.tvProblem, 58);
        sViewsWithIds.put(R.id.tvRating, 59);
        sViewsWithIds.put(R.id.tvRejectionDate, 60);
        sViewsWithIds.put(R.id.tvRejectionDateLabel, 61);
        sViewsWithIds.put(R.id.tvRejectionReason, 62);
        sViewsWithIds.put(R.id.tvRejectionReasonLabel, 63);
        sViewsWithIds.put(R.id.tvRequestedLabel, 64);
        sViewsWithIds.put(R.id.tvSubTenant, 65);
        sViewsWithIds.put(R.id.tvTotalAmount, 66);
        sViewsWithIds.put(R.id.tvTotalLabel, 67);
        sViewsWithIds.put(R.id.tvUploadAttachment, 68);
        sViewsWithIds.put(R.id.tvWorkOrderCategory, 69);
        sViewsWithIds.put(R.id.tvWorkOrderId, 70);
        sViewsWithIds.put(R.id.tvWorkOrderIdLabel, 71);
        sViewsWithIds.put(R.id.tvWorkOrderStatus, 72);
        sViewsWithIds.put(R.id.tvYardiId, 73);
        sViewsWithIds.put(R.id.tvYardiIdLabel, 74);
        sViewsWithIds.put(R.id.viewBottomDivider, 75);
    }

    /**
     * mapBindings walks the view tree under root and fills an Object array of 76 slots according
     * to the two tables above; the private constructor then unpacks that array.
     */
    public FragmentResidentWorkorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type stored at that slot; if the layout and the tables
     * disagree, a ClassCastException is thrown here. The 0 local field count means no observable
     * fields are tracked, which is why onFieldChange has nothing to handle.
     */
    private FragmentResidentWorkorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (android.view.View) bindings[75]
            );
        // Registers commentLayout as a child of this binding, so the nested binding's rebinds run
        // as part of this one; the field is only available after super has assigned it.
        setContainedBinding(this.commentLayout);
        // Tags the root view with this binding so that DataBindingUtil.getBinding can find the
        // binding again from its root view.
        setRootTag(root);
        // Schedules the first binding pass; if no item has been set by the time it runs, the pass
        // only executes the comment layout's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing 0x1 marks the one bit this binding uses; the lock keeps
        // this consistent with executeBindings, which clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding too makes the next pass refresh the comment views as
        // well as this layout's own.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; the flags are read under the lock because
            // setWorkOrderItem and executeBindings change them under it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested comment binding can owe a pass even when this binding's own flags are clear.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches variableId against the generated BR ids; for a known id, a value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (BR.isWorkOrderApprover == variableId) {
            setIsWorkOrderApprover((java.lang.Boolean) variable);
            return true;
        }
        if (BR.workOrderItem == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
            return true;
        }
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stores the value only: unlike setWorkOrderItem, it sets no dirty bit and requests no
        // rebind, so assigning it alone schedules no binding pass.
        this.mClickListener = clickListener;
    }

    @Override
    public void setIsWorkOrderApprover(@Nullable java.lang.Boolean isWorkOrderApprover) {
        // A plain store, like setClickListener, with no dirty bit and no rebind request.
        this.mIsWorkOrderApprover = isWorkOrderApprover;
    }

    @Override
    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem) {
        // The item is stored first and the bit is set afterwards, so the pass that follows reads
        // the new item; the pass itself normally runs later, not inside this call.
        this.mWorkOrderItem = workOrderItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so every call
        // returns false and no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the item is read. A setWorkOrderItem call that races with
        // this pass therefore sets the bit again and requests another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The work order's category, problem (an emergency shows the emergency string, as the staff
        // detail does), description, location, status and creation date.
        com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData item = mWorkOrderItem;
        // With a null item, the text views keep whatever they showed before; nothing is cleared.
        if (item != null) {
            // A missing category yields an empty string instead of a call on null.
            this.tvWorkOrderCategory.setText(item.getWorkorderCategory() != null ? item.getWorkorderCategory().getCategoryName() : "");
            // Only a catSlug equal to "nwo" in any letter case shows the problem text. Any other
            // slug, including null, which equalsIgnoreCase treats as unequal, shows the emergency
            // string.
            this.tvProblem.setText("nwo".equalsIgnoreCase(item.getCatSlug()) ? item.getProblem() : tvProblem.getResources().getString(R.string.common_emergency));
            this.tvDescription.setText(item.getDescription());
            this.tvLocation.setText(item.getLocation());
            // safeUnbox hands over a null status as its primitive default, 0 for a number, instead
            // of throwing while unboxing.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderStatusText(this.tvWorkOrderStatus, ViewDataBinding.safeUnbox(item.getWorkOrderStatus()));
            // The created-date helper receives the whole item rather than a single field.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderCreatedDateText(this.tvCreatedDate, item);
        }
        // Sits outside the null check, so the comment layout is bound on every pass, even when
        // there is no item.
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x1, the only bit that the setters use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
