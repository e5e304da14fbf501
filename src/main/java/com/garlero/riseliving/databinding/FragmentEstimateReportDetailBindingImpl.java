/*
 * Implements the estimate-detail binding: fourteen views come from a 15-slot array indexed by
 * sViewsWithIds, and the clickListener and estimateReport variables feed the approval buttons and
 * the notes text. Both setters and invalidateAll set the same bit, 0x1, and request a rebind.
 * executeBindings clears the flags, then reapplies both values in full without testing which one
 * changed.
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
 * Binding of layout fragment_estimate_report_detail: its views found by id (and included bindings), with variable(s) clickListener, estimateReport.
 */
public class FragmentEstimateReportDetailBindingImpl extends FragmentEstimateReportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddEstimateReport, 1);
        sViewsWithIds.put(R.id.btnApproveEstimate, 2);
        sViewsWithIds.put(R.id.btnRejectEstimate, 3);
        sViewsWithIds.put(R.id.clEstimateApproval, 4);
        sViewsWithIds.put(R.id.clEstimateApprovalCTA, 5);
        sViewsWithIds.put(R.id.clStatus, 6);
        sViewsWithIds.put(R.id.ivRejected, 7);
        sViewsWithIds.put(R.id.rvAttachment, 8);
        sViewsWithIds.put(R.id.tvEstimateStatus, 9);
        sViewsWithIds.put(R.id.tvEstimateStatusMessage, 10);
        sViewsWithIds.put(R.id.tvEstimatedNotes, 11);
        sViewsWithIds.put(R.id.tvEstimatedTime, 12);
        sViewsWithIds.put(R.id.tvLaborAmount, 13);
        sViewsWithIds.put(R.id.tvMaterialAmount, 14);
    }

    public FragmentEstimateReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14; slot 0 is never read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentEstimateReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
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
        // Ids are checked in turn; an id that matches neither variable returns false and stores
        // nothing, and a value of the wrong type for a matching id throws ClassCastException at
        // the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (BR.estimateReport == variableId) {
            setEstimateReport((com.garlero.riseliving.models.common.tasks.estimation.Estimation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Both setters share bit 0x1, so the flags only say that some rebind is due, not which
            // variable changed; that is enough because executeBindings redoes every step.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEstimateReport(@Nullable com.garlero.riseliving.models.common.tasks.estimation.Estimation estimateReport) {
        this.mEstimateReport = estimateReport;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside the
        // Estimation only reach the view after setEstimateReport or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are touched, so a setter called while this
            // pass runs sets 0x1 again and hasPendingBindings reports it.
            mDirtyFlags = 0;
        }
        // The approve and reject buttons call the fragment's clickListener; the estimate's notes show.
        this.btnApproveEstimate.setOnClickListener(mClickListener);
        this.btnRejectEstimate.setOnClickListener(mClickListener);
        // A null estimate skips this step, so tvEstimatedNotes keeps whatever text it had; the
        // listener lines above run regardless, so a null listener clears both buttons' handlers.
        if (mEstimateReport != null) {
            this.tvEstimatedNotes.setText(mEstimateReport.getNotes());
        }
    }

    /**
     * Starts as all ones and is narrowed to 0x1 by invalidateAll in the constructor; any nonzero
     * value makes hasPendingBindings true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
