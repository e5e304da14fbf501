/*
 * setOption, or setVariable with id 62, stores the text, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and writes the label text and the
 * visibility of the slot 2 view in the same pass. The arrow image in slot 3 is captured for the
 * base class, and no value is written to it here.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Binds the option string to tvUserProfileOptions. It also sets the visibility of the unnamed view
 * in slot 2 by checking whether option has the same content as R.string.common_signout.
 */
public class ItemUserProfileOptionsBindingImpl extends ItemUserProfileOptionsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has no binding expression, so mapBindings finds it by this id and puts it in
        // slot 3.
        sViewsWithIds.put(R.id.ivArrowForward, 3);
    }
    @NonNull
    public final android.view.View mboundView2;

    public ItemUserProfileOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemUserProfileOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clUserProfileOptions.setTag(null);
        // Only this class holds slot 2, because the base class has no field for it. Its visibility
        // is the one the sign-out check sets.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUserProfileOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit and 0x1 is the option bit. This overwrites the
                // all-ones start value of the field.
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
        // Ids other than 62 return false and change nothing, and a value that is not a String
        // fails the cast.
        if (62 == variableId) {
            setOption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable java.lang.String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setOption call made during this pass
            // stays dirty for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String option = mOption;
        java.lang.String mboundView2AndroidResourcesGetStringCommonSignoutJavaLangObjectNull = null;
        boolean optionEqualsVobjectView2ViewGetResourcesGetStringCommonSignOut = false;
        int mboundView2AndroidViewVISIBLEInt0ViewGONE = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // read mboundView2.getResources().getString(R.string.common_signout)
                mboundView2AndroidResourcesGetStringCommonSignoutJavaLangObjectNull = mboundView2.getResources().getString(R.string.common_signout);
            // The string is looked up in mboundView2's resources on every pass, so it follows the
            // current configuration. The comparison is exact: if the sign-out text is "Sign out",
            // an option of "Sign out" hides the view, but "sign out" or null leaves it VISIBLE.
            if (option != null && option.equals(mboundView2AndroidResourcesGetStringCommonSignoutJavaLangObjectNull)) {

                optionEqualsVobjectView2ViewGetResourcesGetStringCommonSignOut = true;
            }if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 only mark the branch in the local copy and are not stored back.
                if(optionEqualsVobjectView2ViewGetResourcesGetStringCommonSignOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read optionEqualsVobjectView2ViewGetResourcesGetStringCommonSignOut ? View.INVISIBLE : View.VISIBLE
            mboundView2AndroidViewVISIBLEInt0ViewGONE = ((optionEqualsVobjectView2ViewGetResourcesGetStringCommonSignOut) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // INVISIBLE keeps the view's space in the layout, so hiding it for the sign-out option
        // does not shift the row's other views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEInt0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProfileOptions, option);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
