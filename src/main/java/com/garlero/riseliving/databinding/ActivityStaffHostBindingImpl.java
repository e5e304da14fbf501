/*
 * Concrete binding for activity_staff_host that locates its views by id and tracks a single dirty
 * flag, with no variables to bind. The constructor calls mapBindings over the root with the
 * id-to-slot table from the static block, which gives an 18-slot array. It then casts the slots
 * into the superclass fields, tags the root with this binding and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under this object's
 * lock.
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
 * Binding of layout activity_staff_host: its views found by id (and included bindings), with no variables.
 */
public class ActivityStaffHostBindingImpl extends ActivityStaffHostBinding {

    /**
     * No included bindings, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 17 and slot 0 is not mapped. For example, R.id.frame_layout maps
        // to 16, so that view becomes bindings[16] and then the frameLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.clHeaderMain, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.ivHeaderNotifications, 8);
        sViewsWithIds.put(R.id.tvNotificationCount, 9);
        sViewsWithIds.put(R.id.ivAttachment, 10);
        sViewsWithIds.put(R.id.ivSend, 11);
        sViewsWithIds.put(R.id.tvDone, 12);
        sViewsWithIds.put(R.id.lnrSearchLayout, 13);
        sViewsWithIds.put(R.id.searchEt, 14);
        sViewsWithIds.put(R.id.ivStaffSearchClose, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.bottomNavigationView, 17);
    }

    public ActivityStaffHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 plus the 17 mapped slots, so it must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityStaffHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass fields, not the slots. appBarLayout comes from slot 1,
        // bottomNavigationView from 17, and ivProfile from 4. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // By this point the initializer has set all bits. This call narrows them to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set. Any nonzero value means a pass is still owed.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that eventually calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction, until the constructor's invalidateAll narrows them to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
