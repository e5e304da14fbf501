/*
 * Binds a UserContact to a participant row and writes only the contact's name. The public
 * constructor collects the row's views into an array, and the private constructor passes them to
 * the superclass and schedules a full rebind. Calling setUserContactItem, or setVariable with id
 * 81, stores the contact, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the object's lock and, if bit 0x1 or 0x2 is set, passes tvUserName and
 * the contact to the participant adapter.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.ui.resident.messages.addChat.views.ParticipantBindingAdapterKt;
import com.garlero.riseliving.utils.CircularImageView;

public class ItemParticipantsBindingImpl extends ItemParticipantsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives views without a binding expression fixed slots 2 to 5; slot 0 is the root and slot
        // 1 the name view, so each cast in the constructor matches its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_icon, 2);
        sViewsWithIds.put(R.id.view_foreground, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
    }

    public ItemParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array that mapBindings fills while walking the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (CircularImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        this.clItem.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the name adapter runs even if no contact is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x2 alone already passes the 0x3 test in
            // executeBindings.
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
        // Any id other than 81 changes nothing and returns false.
        if (81 == variableId) {
            setUserContactItem((UserContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserContactItem(@Nullable UserContact UserContactItem) {
        this.mUserContactItem = UserContactItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and no field change
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs meanwhile sets bits
            // for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserContact userContactItem = mUserContactItem;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter runs even with a
        // null contact.
        if ((dirtyFlags & 0x3L) != 0) {
                    ParticipantBindingAdapterKt.bindParticipantNameText(this.tvUserName, userContactItem);
        }
    }
    // 0x1L: userContactItem changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
