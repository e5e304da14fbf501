/*
 * Fills the guest row's name from a UsersId. setEventAttendingUser stores the user, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2, the full-refresh bit. executeBindings copies
 * and clears the bits under the lock and, when either bit is set, writes the user's display name
 * into tvUserName. The avatar and progress bar are only located here and are not written.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.utils.CircularImageView;

public class ListItemGuestBindingImpl extends ListItemGuestBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions are listed with their binding slots: avatar
        // at 2 and progress bar at 3. The name view takes slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.progressBarAvatar, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ListItemGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order, so the name view comes from slot
        // 1 even though it is passed last.
        super(bindingComponent, root, 0, (CircularImageView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so changes made during binding trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDisplayName = null;
        com.garlero.riseliving.models.common.UsersId userItem = mEventAttendingUser;

        // Mask 3 matches the user bit or the full-refresh bit. A null user leaves the name null,
        // which clears the text.
        if ((dirtyFlags & 3) != 0) {



                if (userItem != null) {
                    // read userItem.userDisplayName
                    userDisplayName = userItem.getUserDisplayName();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDisplayName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, so only the full-refresh bit remains
                // pending.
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
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setEventAttendingUser((com.garlero.riseliving.models.common.UsersId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventAttendingUser(@Nullable UsersId EventAttendingUser) {
        this.mEventAttendingUser = EventAttendingUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventAttendingUser
        flag 1 (0x2L): null
    flag mapping end*/
}
