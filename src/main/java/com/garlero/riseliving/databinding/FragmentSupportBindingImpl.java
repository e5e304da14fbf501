/*
 * Binds the support screen's layout. A static table gives each view id a slot in an array of 20,
 * and the two-step constructor passes the filled slots to the superclass. A single dirty-flag word
 * tracks whether a rebind is pending. Setting the profile variable only stores the reference, and
 * executeBindings clears the flags without writing to any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 through 19, which is why mapBindings is asked for 20 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.editProfileToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvEditProfileLabel, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.clGetSupport, 6);
        sViewsWithIds.put(R.id.tvGetSupport, 7);
        sViewsWithIds.put(R.id.clSubmitYourIdea, 8);
        sViewsWithIds.put(R.id.viewGetSupport, 9);
        sViewsWithIds.put(R.id.tvSubmitYourIdea, 10);
        sViewsWithIds.put(R.id.clResetMobileAccess, 11);
        sViewsWithIds.put(R.id.viewSubmitYourIdea, 12);
        sViewsWithIds.put(R.id.tvResetMobileAccess, 13);
        sViewsWithIds.put(R.id.clSendLockFeedback, 14);
        sViewsWithIds.put(R.id.viewResetMobileAccess, 15);
        sViewsWithIds.put(R.id.tvSendLockFeedback, 16);
        sViewsWithIds.put(R.id.clExportDallanexLogs, 17);
        sViewsWithIds.put(R.id.viewSendLockFeedback, 18);
        sViewsWithIds.put(R.id.tvExportDallanexLogs, 19);
    }

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 20-entry array using
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 17 comes before
        // slot 6; slot 0, the root, becomes clSupportFragment.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (Toolbar) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[18]
            , (View) bindings[12]
            );
        // Clears the root's own tag, then setRootTag stores this binding on root so it can be
        // looked up from that view.
        this.clSupportFragment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2L and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; by the flag mapping at the end of the class, bit 0 belongs to
                // profileMaster.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 68 is the only id accepted and goes to setProfileMaster; any other id changes nothing
        // and returns false.
        if (68 == variableId) {
            setProfileMaster((UserProfileMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileMaster(@Nullable UserProfileMaster ProfileMaster) {
        // Stores the reference only; no dirty bit is set, and executeBindings never reads it.
        this.mProfileMaster = ProfileMaster;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileMaster
        flag 1 (0x2L): null
    flag mapping end*/
}
