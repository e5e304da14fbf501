/*
 * Concrete binding for fragment_settings that finds its 18 id'd views in one pass over the tree
 * and hands them to the abstract parent. A static SparseIntArray maps each view id to a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the parent's
 * alphabetical parameter order, tags the root and marks the binding dirty. The layout has no
 * variables and no observed fields, so setVariable and onFieldChange report nothing handled, and
 * executeBindings only clears the dirty flag.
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
 * Binding of layout fragment_settings: its views found by id (and included bindings), with no variables.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Null because the layout has no included layouts that carry bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1, so 18 ids need an array of 19 entries, which is the count passed to
        // mapBindings. The constructor never reads slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSaveSettings, 2);
        sViewsWithIds.put(R.id.clMessaging, 3);
        sViewsWithIds.put(R.id.switchPublicChat, 4);
        sViewsWithIds.put(R.id.switchGroupChat, 5);
        sViewsWithIds.put(R.id.clVisitors, 6);
        sViewsWithIds.put(R.id.switchDisplayOnVisitorKiosk, 7);
        sViewsWithIds.put(R.id.llVisitorCall, 8);
        sViewsWithIds.put(R.id.switchVisitorCall, 9);
        sViewsWithIds.put(R.id.llVisitorCallVideo, 10);
        sViewsWithIds.put(R.id.switchVisitorCallVideo, 11);
        sViewsWithIds.put(R.id.clProximityNotification, 12);
        sViewsWithIds.put(R.id.switchProximityNotification, 13);
        sViewsWithIds.put(R.id.clManageNotificationSetting, 14);
        sViewsWithIds.put(R.id.clManageLocationSettings, 15);
        sViewsWithIds.put(R.id.clManageAppPermission, 16);
        sViewsWithIds.put(R.id.clChangeLanguage, 17);
        sViewsWithIds.put(R.id.clDeleteAccount, 18);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array. Delegating
        // through this(...) lets the array exist only as a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.clChangeLanguage maps to slot 17, so bindings[17] becomes the first
        // view argument, clChangeLanguage. The casts follow the parent's parameter order, not slot
        // numbers. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after the field initializer, replacing mDirtyFlags' all-ones start value with 1 and
        // asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags; after that, hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super(...) returns, so the flags stay all ones only until the
     * constructor's invalidateAll sets them to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
