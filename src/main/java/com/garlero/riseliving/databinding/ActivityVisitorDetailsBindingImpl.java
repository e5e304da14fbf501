/*
 * Connects the visitor-details layout, a screen of contact, host, floor, suite, instructions and
 * recipient views, to typed view fields. `mapBindings` fills a 44-element array using the
 * id-to-slot table, and the constructor casts each slot into a superclass field. There are no
 * includes, observed fields or variables. One dirty-flag bit, set by `invalidateAll` and cleared
 * by `executeBindings`, is the only state, so rebinding changes no view content.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public class ActivityVisitorDetailsBindingImpl extends ActivityVisitorDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array, running from 1 to 43; slot 0 is the
     * root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.svMainScroll, 8);
        sViewsWithIds.put(R.id.llPhone, 9);
        sViewsWithIds.put(R.id.tvPhoneLabel, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.llPhoneSecond, 12);
        sViewsWithIds.put(R.id.tvPhoneSecondLabel, 13);
        sViewsWithIds.put(R.id.tvPhoneSecond, 14);
        sViewsWithIds.put(R.id.llEmail, 15);
        sViewsWithIds.put(R.id.tvEmailLabel, 16);
        sViewsWithIds.put(R.id.tvEmail, 17);
        sViewsWithIds.put(R.id.llHost, 18);
        sViewsWithIds.put(R.id.tvHostView, 19);
        sViewsWithIds.put(R.id.tvHost, 20);
        sViewsWithIds.put(R.id.llEmailSecond, 21);
        sViewsWithIds.put(R.id.tvEmailSecondLabel, 22);
        sViewsWithIds.put(R.id.tvEmailSecond, 23);
        sViewsWithIds.put(R.id.tvCategoryView, 24);
        sViewsWithIds.put(R.id.tvCategory, 25);
        sViewsWithIds.put(R.id.clUnitLockAccess, 26);
        sViewsWithIds.put(R.id.tvUnitLockAccessView, 27);
        sViewsWithIds.put(R.id.tvUnitLockAccess, 28);
        sViewsWithIds.put(R.id.llFloor, 29);
        sViewsWithIds.put(R.id.tvFloorLabel, 30);
        sViewsWithIds.put(R.id.tvFloor, 31);
        sViewsWithIds.put(R.id.llSuite, 32);
        sViewsWithIds.put(R.id.tvSuiteLabel, 33);
        sViewsWithIds.put(R.id.tvSuite, 34);
        sViewsWithIds.put(R.id.llNotesStaff, 35);
        sViewsWithIds.put(R.id.tvSpecialInstructionLabel, 36);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 37);
        sViewsWithIds.put(R.id.clRecipientEmail, 38);
        sViewsWithIds.put(R.id.tvRecipientEmailTitle, 39);
        sViewsWithIds.put(R.id.dividerLine, 40);
        sViewsWithIds.put(R.id.rvVisitorPassDetail, 41);
        sViewsWithIds.put(R.id.btnSendMessage, 42);
        sViewsWithIds.put(R.id.btnSendEmail, 43);
    }

    public ActivityVisitorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers slots 0 to 43 from the table above; null means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ActivityVisitorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields are registered, so `onFieldChange` has nothing to dispatch. Each
        // cast must match the view type at its slot, or construction throws `ClassCastException`.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // The root layout was located by its tag rather than by an id entry; that tag is set to
        // null once mapping is done.
        this.rootView.setTag(null);
        // Stores this binding on the root view, so that a later lookup from the view returns this
        // same object.
        setRootTag(root);
        // Narrows the all-ones starting value of `mDirtyFlags` to the single initial-bind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here and stands for a full rebind, not for any
                // variable or field.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` instead of running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without child bindings, any set bit in the flag word alone means work is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, and every id is answered true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields were registered, so every call returns false and never schedules
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no expressions are bound; `hasPendingBindings` stays false
        // from here until the next `invalidateAll`.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
