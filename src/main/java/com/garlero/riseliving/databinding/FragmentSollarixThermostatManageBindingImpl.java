/*
 * Supplies the ten views of one layout to its superclass from an 11-slot array built by
 * mapBindings, choosing each view by its slot in sViewsWithIds. It then schedules a first rebind.
 * Nothing is bound to the views, so mDirtyFlags only marks that rebind as pending until
 * executeBindings clears it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * This layout declares no variables: the binding only holds view references.
 */
public class FragmentSollarixThermostatManageBindingImpl extends FragmentSollarixThermostatManageBinding {

    /**
     * The ids take slots 1 to 10; slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCurrentTemp, 2);
        sViewsWithIds.put(R.id.tvSetLabel, 3);
        sViewsWithIds.put(R.id.tvTargetTemp, 4);
        sViewsWithIds.put(R.id.tvTargetHeatTemp, 5);
        sViewsWithIds.put(R.id.tvTargetCoolTemp, 6);
        sViewsWithIds.put(R.id.viewLowTemp, 7);
        sViewsWithIds.put(R.id.viewHighTemp, 8);
        sViewsWithIds.put(R.id.tvMode, 9);
        sViewsWithIds.put(R.id.tvFanMode, 10);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSollarixThermostatManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSollarixThermostatManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in field-name order, so the indexes jump: tvFanMode is the third argument
        // but comes from slot 10, and tvTargetTemp is the eighth and comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, tags root with this binding so that
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since 0 observable fields were passed to the superclass
        // above.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
