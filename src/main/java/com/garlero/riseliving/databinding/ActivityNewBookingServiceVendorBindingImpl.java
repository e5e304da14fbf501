/*
 * Fills the fourteen view fields of ActivityNewBookingServiceVendorBinding from an inflated
 * activity_new_booking_service_vendor tree and keeps a one-bit dirty state, with no variables or
 * observed fields. mapBindings puts each view whose id is listed in sViewsWithIds into that slot
 * of a 15-entry array. The private constructor casts the slots into the superclass fields in its
 * parameter order. invalidateAll then schedules a first rebind, whose executeBindings only clears
 * the flag.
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
 * Binding of layout activity_new_booking_service_vendor: its views found by id (and included bindings), with no variables.
 */
public class ActivityNewBookingServiceVendorBindingImpl extends ActivityNewBookingServiceVendorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 14 in layout order, with slot 0 kept for the root, so 14 ids plus the
        // root give the size 15 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mcvCalendar, 2);
        sViewsWithIds.put(R.id.tvMaxTimeAllowedLabel, 3);
        sViewsWithIds.put(R.id.tvMaxTimeAllowed, 4);
        sViewsWithIds.put(R.id.tvMinimumAllowedLabel, 5);
        sViewsWithIds.put(R.id.tvMinimumAllowed, 6);
        sViewsWithIds.put(R.id.gvTime, 7);
        sViewsWithIds.put(R.id.tvMaxTime, 8);
        sViewsWithIds.put(R.id.etNoteToStaff, 9);
        sViewsWithIds.put(R.id.llBookingView, 10);
        sViewsWithIds.put(R.id.tvBookingTimeRange, 11);
        sViewsWithIds.put(R.id.tvBookingAmount, 12);
        sViewsWithIds.put(R.id.btnBookNow, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    public ActivityNewBookingServiceVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityNewBookingServiceVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, btnBookNow
        // comes first but reads slot 13, and the last argument, tvMinimumAllowedLabel, reads slot
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.GridView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after this initializer, so a new binding starts with flags equal to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
