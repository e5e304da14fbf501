/*
 * Implements the visit item: setVisit stores a VisitInfo and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings then takes and clears mDirtyFlags under
 * the lock and reads eight values from the visit. It writes seven of them as text, and uses the
 * expanded flag for the visibility of clVisitDetails. Views are found in two ways, by layout tag
 * for slots 0 to 8 and by the static id table for the rest, and both are resolved once in the
 * constructor.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ViewVisitBindingImpl extends ViewVisitBinding {

    /**
     * Maps the resource id of each untagged view to its slot in the bindings array, slots 9 to 27.
     * Slots 0 to 8 belong to the tagged views and are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVisitHeader, 9);
        sViewsWithIds.put(R.id.ivExpandIcon, 10);
        sViewsWithIds.put(R.id.ivCollapseIcon, 11);
        sViewsWithIds.put(R.id.clPassType, 12);
        sViewsWithIds.put(R.id.tvPassTypeLabel, 13);
        sViewsWithIds.put(R.id.clSelector, 14);
        sViewsWithIds.put(R.id.daySelector, 15);
        sViewsWithIds.put(R.id.daySelectorWeekly, 16);
        sViewsWithIds.put(R.id.clSelectDate, 17);
        sViewsWithIds.put(R.id.tvSelectDateLabel, 18);
        sViewsWithIds.put(R.id.clStartAndEndDate, 19);
        sViewsWithIds.put(R.id.tvStartDateLabel, 20);
        sViewsWithIds.put(R.id.viewStartAndEndDate, 21);
        sViewsWithIds.put(R.id.tvEndDateLabel, 22);
        sViewsWithIds.put(R.id.clStartAndEndTime, 23);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 24);
        sViewsWithIds.put(R.id.viewStartAndEndTime, 25);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 26);
        sViewsWithIds.put(R.id.tvDeleteVisit, 27);
    }

    public ViewVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots cover the nine tagged views plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ViewVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: clParentVisitItem is slot 0, tvVisitLabel slot 1
        // and clVisitDetails slot 2. A wrong index here binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.GridView) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags on the nine views found at slots 0 to 8, now that the array is
        // built.
        this.clParentVisitItem.setTag(null);
        this.clVisitDetails.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvPassType.setTag(null);
        this.tvSelectDate.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvVisitLabel.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings fills every
        // bound view even if setVisit never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, whether from invalidateAll or from setVisit, means a rebind is still
        // owed.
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
        // Accepts only id 84, the id setVisit passes to notifyPropertyChanged; other ids return
        // false without touching the binding. A value that is not a VisitInfo throws
        // ClassCastException.
        if (84 == variableId) {
            setVisit((com.garlero.riseliving.models.common.VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of id 84 as soon as the field changes, while the views change only
        // when the requested executeBindings runs.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setVisit that arrives during
        // the view writes sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitEndTime = null;
        int clVisitDetailsVISIBLEClVisitDetailsGONE = 0;
        java.lang.String visitEndDate = null;
        com.garlero.riseliving.models.common.VisitInfo visit = mVisit;
        java.lang.Boolean visitExpanded = null;
        java.lang.String visitSpecificDate = null;
        java.lang.String visitStartDate = null;
        java.lang.String visitVisitLabel = null;
        java.lang.String visitStartTime = null;
        java.lang.String visitPassType = null;

        // The mask 0x3 covers both the visit bit and the invalidate bit. With a null visit, every
        // string stays null, so each bound TextView is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (visit != null) {
                    // read visit.endTime
                    visitEndTime = visit.getEndTime();
                    // read visit.visitLabel
                    visitVisitLabel = visit.getVisitLabel();
                    // read visit.passType
                    visitPassType = visit.getPassType();
                    // read visit.startDate
                    visitStartDate = visit.getStartDate();
                    // read visit.expanded
                    visitExpanded = visit.getExpanded();
                    // read visit.endDate
                    visitEndDate = visit.getEndDate();
                    // read visit.specificDate
                    visitSpecificDate = visit.getSpecificDate();
                    // read visit.startTime
                    visitStartTime = visit.getStartTime();
                }

                boolean visitExpandedJavaLangBooleanFalse = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(visit.expanded)
                visitExpandedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visitExpanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(visitExpandedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(visit.expanded) ? View.VISIBLE : View.GONE
                clVisitDetailsVISIBLEClVisitDetailsGONE = ((visitExpandedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight view writes run together whenever either bit was set, even if only one
            // field of the visit changed.
            this.clVisitDetails.setVisibility(clVisitDetailsVISIBLEClVisitDetailsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, visitEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, visitEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassType, visitPassType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDate, visitSpecificDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, visitStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, visitStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitLabel, visitVisitLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
        flag 2 (0x4L): visit.expanded ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visit.expanded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
