/*
 * Builds the change-password binding from an inflated tree and stores a UserProfileMaster handed
 * in through setVariable or setProfileMaster. The constructor maps 23 named views plus the root
 * into a 24-slot array, passes them to the superclass in its parameter order, tags the root and
 * requests a first rebind. invalidateAll marks the binding dirty with 0x2. executeBindings clears
 * every bit and updates no views.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * The named views take slots 1 to 23 and the root takes slot 0. For example, btnSave at slot
     * 23 is the second argument of the super call, because the superclass orders its parameters by
     * field name, not by slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.changePasswordToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvUserProfileLabel, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvCurrentPasswordLabel, 6);
        sViewsWithIds.put(R.id.tilCurrentPasswordWrapper, 7);
        sViewsWithIds.put(R.id.etCurrentPassword, 8);
        sViewsWithIds.put(R.id.tvNewPasswordLabel, 9);
        sViewsWithIds.put(R.id.tilNewPasswordWrapper, 10);
        sViewsWithIds.put(R.id.etNewPassword, 11);
        sViewsWithIds.put(R.id.clPasswordCriteria, 12);
        sViewsWithIds.put(R.id.tvLengthRestriction, 13);
        sViewsWithIds.put(R.id.tvGroupRestriction, 14);
        sViewsWithIds.put(R.id.tvOneSpecialCharacterRestriction, 15);
        sViewsWithIds.put(R.id.tvOneUpperCaseRestriction, 16);
        sViewsWithIds.put(R.id.tvOneLowerCaseRestriction, 17);
        sViewsWithIds.put(R.id.tvOneDigitCaseRestriction, 18);
        sViewsWithIds.put(R.id.tvConfirmNewPasswordLabel, 19);
        sViewsWithIds.put(R.id.tilConfirmNewPasswordWrapper, 20);
        sViewsWithIds.put(R.id.etConfirmNewPassword, 21);
        sViewsWithIds.put(R.id.tvConfirmNewPasswordError, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[23]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[5]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[11]
            , (ImageView) bindings[3]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            );
        // clChangePassword was given bindings[0], the root, so this clears the root view's plain
        // tag.
        this.clChangePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set. hasPendingBindings reports true until executeBindings
                // zeroes the flags.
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
        // 68 is the only variable id this binding accepts. The value is cast to UserProfileMaster,
        // so a non-null object of another type throws ClassCastException. Any other id makes the
        // method return false.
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
        this.mProfileMaster = ProfileMaster;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
