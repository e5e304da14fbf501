/*
 * Implements the edit-profile binding: nine views are pulled from the tree by index, and the
 * uiState variable drives the four name and contact fields. setUiState and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the
 * lock, then copies text and enabled flags from the state when either bit is set and the state is
 * non-null.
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
 * Binding of layout fragment_edit_profile: its views found by id (and included bindings), with variable(s) uiState.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivEditProfilePicture, 2);
        sViewsWithIds.put(R.id.progressBarProfilePicture, 3);
        sViewsWithIds.put(R.id.tvChangePicture, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.etPhoneNumber, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots for indices 0 to 9; btnSave's index 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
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
        if (BR.uiState == variableId) {
            // The cast throws ClassCastException if the value given for uiState is not an
            // EditProfileUIState.
            setUiState((com.garlero.riseliving.ui.common.editProfile.EditProfileUIState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUiState(@Nullable com.garlero.riseliving.ui.common.editProfile.EditProfileUIState uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // Bit 0x2 marks uiState as changed, apart from the 0x1 bit used by invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's uiState property hear of the change now, while the views are
        // refreshed later in the scheduled pass.
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // uiState is not watched for its own changes, so edits inside the state object only show
        // after setUiState or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one state object even if setUiState swaps the field
        // meanwhile.
        com.garlero.riseliving.ui.common.editProfile.EditProfileUIState uiState = mUiState;
        // The fields show the state's values and are editable only where the state allows it.
        if ((dirtyFlags & 0x3L) != 0 && uiState != null) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same values does not reset an EditText's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, uiState.getFirstName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, uiState.getLastName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, uiState.getEmail());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, uiState.getPhoneNumber());
            this.etFirstName.setEnabled(uiState.getEnableFirstName());
            this.etLastName.setEnabled(uiState.getEnableLastName());
            this.etEmail.setEnabled(uiState.getEnableEmail());
            this.etPhoneNumber.setEnabled(uiState.getEnablePhoneNumber());
        }
    }

    /**
     * After the constructor this is 0x1; the 0x3 mask in executeBindings catches it (0x1 & 0x3 =
     * 1), so the first pass fills the fields if a state is already set by then.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
