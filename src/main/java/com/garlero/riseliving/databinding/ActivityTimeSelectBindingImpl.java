/*
 * Concrete binding for activity_time_select that finds its views by id and keeps a dirty flag,
 * with nothing to bind. The constructor runs mapBindings with the static id-to-slot table into a
 * 9-slot array and casts slots 1 to 8 into the superclass fields. It then tags the root and marks
 * it dirty. The three flag methods share mDirtyFlags under this object's lock.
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
 * Binding of layout activity_time_select: its views found by id (and included bindings), with no variables.
 */
public class ActivityTimeSelectBindingImpl extends ActivityTimeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.rbToday maps to 3, so that button is stored at bindings[3] and passed
        // on as rbToday.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rgTime, 2);
        sViewsWithIds.put(R.id.rbToday, 3);
        sViewsWithIds.put(R.id.rbDaily, 4);
        sViewsWithIds.put(R.id.rbWeekly, 5);
        sViewsWithIds.put(R.id.rbMonthly, 6);
        sViewsWithIds.put(R.id.rbIndefinitely, 7);
        sViewsWithIds.put(R.id.rbSpecificDate, 8);
    }

    public ActivityTimeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover slot 0 and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass fields, so rbDaily comes first from slot 4 and rbToday
        // comes fifth from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first pass.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
