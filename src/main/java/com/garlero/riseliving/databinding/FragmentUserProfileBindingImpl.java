/*
 * Connects the user profile screen's views to a DataManager, its one bindable variable, and copies
 * the manager's user name and unit number into two text views. The static id table and the 36-slot
 * array from mapBindings give each view a fixed index, and the private constructor casts each slot
 * and passes it to the superclass in parameter order. mDirtyFlags, guarded by synchronized(this),
 * is the shared state: setManager and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears the bits before pushing text. Until a manager is set, both
 * texts are bound to null.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 to 2 are absent because
     * mapBindings fills them from the layout's own tags on the root and the two bound text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.userProfileToolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvUserProfileLabel, 6);
        sViewsWithIds.put(R.id.tvEditProfile, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.cardCollapseProfilePicture, 9);
        sViewsWithIds.put(R.id.clCollapseProfilePicture, 10);
        sViewsWithIds.put(R.id.ivUserProfileBackgroundImage, 11);
        sViewsWithIds.put(R.id.llHolderRectangle, 12);
        sViewsWithIds.put(R.id.ivRect, 13);
        sViewsWithIds.put(R.id.ivTriangle, 14);
        sViewsWithIds.put(R.id.view_profile_placeholder, 15);
        sViewsWithIds.put(R.id.cardProfilePicture, 16);
        sViewsWithIds.put(R.id.ivProfilePicture, 17);
        sViewsWithIds.put(R.id.progressBarProfilePicture, 18);
        sViewsWithIds.put(R.id.ivQRCode, 19);
        sViewsWithIds.put(R.id.ivExpandProfile, 20);
        sViewsWithIds.put(R.id.ivCollapseProfile, 21);
        sViewsWithIds.put(R.id.ivVaccinationStatus, 22);
        sViewsWithIds.put(R.id.clExpandProfilePicture, 23);
        sViewsWithIds.put(R.id.guidelineExpandQRPercentLeft, 24);
        sViewsWithIds.put(R.id.guidelineExpandQRPercentRight, 25);
        sViewsWithIds.put(R.id.ivExpandedQRCode, 26);
        sViewsWithIds.put(R.id.progressBarExpandedQR, 27);
        sViewsWithIds.put(R.id.ivRetry, 28);
        sViewsWithIds.put(R.id.tvUniquePinCodeLabel, 29);
        sViewsWithIds.put(R.id.tvUniquePinCode, 30);
        sViewsWithIds.put(R.id.tvResetPinCode, 31);
        sViewsWithIds.put(R.id.tvGeneratePinCode, 32);
        sViewsWithIds.put(R.id.rvUserProfileOptions, 33);
        sViewsWithIds.put(R.id.guidelineCardView, 34);
        sViewsWithIds.put(R.id.guidelineExpandedCardView, 35);
    }

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indices 0 to 35, the highest index in sViewsWithIds is 35, and null means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Each cast takes a view from a fixed slot, so slot numbers must stay in step with
     * sViewsWithIds and with the superclass parameter order. If a slot holds a view of another
     * type, the cast throws ClassCastException.
     */
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[15]
            );
        // The tags were needed only to locate these three views during mapping and are cleared
        // once the views are found.
        this.clUserProfileRoot.setTag(null);
        this.tvResidentName.setTag(null);
        this.tvTenant.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the flags to 2 so the first pass writes both texts even before any manager is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x1 from setManager or 0x2 from invalidateAll, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. It replaces any pending bits rather than adding to
            // them, and it still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the same id that setManager reports through notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (51 == variableId) {
            setManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager Manager) {
        // The field is written before the flag so the rebind sees the new manager. Since 0x1 & 0x3
        // = 1, the next executeBindings re-reads both values.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setManager call that arrives
            // during a pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String managerUserName = null;
        com.garlero.riseliving.ui.util.data.DataManager manager = mManager;
        java.lang.String managerUnitNumber = null;

        // Either bit triggers a re-read. After setManager the flags are 0x1 and after
        // invalidateAll they are 0x2, and both give a non-zero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no manager both strings stay null, so both text views are given null.
                if (manager != null) {
                    // read manager.unitNumber
                    managerUnitNumber = manager.getUnitNumber();
                    // read manager.userName
                    managerUserName = manager.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, managerUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenant, managerUnitNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
}
