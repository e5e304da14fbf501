/*
 * Binds the first sign-up screen: it resolves nineteen views of the layout into typed fields on
 * the parent class, and on each rebind it hides the sign-up message view. Construction fills the
 * view array from sViewsWithIds, passes it to the parent constructor, retags two views and marks
 * bit 0 dirty. executeBindings then consumes the flags and applies the hiding. mDirtyFlags is read
 * and written only inside synchronized(this), so invalidateAll and executeBindings can run on
 * different threads.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentSignUpStepOneBindingImpl extends FragmentSignUpStepOneBinding {

    /**
     * Ids map to slots 2 through 18. Slot 0 is the CoordinatorLayout root. Slot 1 has no id entry;
     * it is the message TextView, which mapBindings finds through its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.rlProperty, 6);
        sViewsWithIds.put(R.id.tilPropertyNameWrapper, 7);
        sViewsWithIds.put(R.id.etProperty, 8);
        sViewsWithIds.put(R.id.ivPropertyStatusIcon, 9);
        sViewsWithIds.put(R.id.tvPropertyError, 10);
        sViewsWithIds.put(R.id.vPropertyLine, 11);
        sViewsWithIds.put(R.id.clUnitBlock, 12);
        sViewsWithIds.put(R.id.tilUnitWrapper, 13);
        sViewsWithIds.put(R.id.etUnitNumber, 14);
        sViewsWithIds.put(R.id.ivUnitNumberStatusIcon, 15);
        sViewsWithIds.put(R.id.vUnitNumberLine, 16);
        sViewsWithIds.put(R.id.tvUnitNumberError, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    public FragmentSignUpStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentSignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, not slot order, so each cast must
        // match the slot it reads. For example, the Button comes from slot 18 and the root from
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // The root gets a fixed string tag instead of having its binding tag cleared like the
        // message view below.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        this.tvCWSSignUpMessage.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones value from the field initializer with 0x1, so the first
        // executeBindings hides the message.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives while
        // views are being updated sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is used. With flags 0x1 the message is set to GONE; with 0 it keeps whatever
        // visibility it had.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvCWSSignUpMessage.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
