/*
 * Binds a MessageChat to the outgoing message row. The message text goes to the expandable text
 * view, and the time plus the item's dateVisible flag go to the time view, both through chat
 * binding adapters. The avatar, tip, progress bar and image list are only located, never bound.
 * Setting the item or invalidating marks a bit, and executeBindings clears the bits and writes
 * both views when either bit was set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemOutgoingMessageBindingImpl extends ItemOutgoingMessageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have no expressions, so they are found by id and placed at indices 3 to
        // 6; the root and the two text views fill indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivTip, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
        sViewsWithIds.put(R.id.rvImages, 6);
    }

    public ItemOutgoingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root RelativeLayout at 0, time at 1, message at 2, then the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemOutgoingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first full pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is handled; other ids return false.
        if (55 == variableId) {
            setMessageItem((com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the id setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running meanwhile sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String messageItemMessage = null;
        java.lang.String messageItemTime = null;
        boolean messageItemDateVisible = false;
        com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem = mMessageItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, message and time stay null and dateVisible stays false, and
                // those values are still handed to the adapters.
                if (messageItem != null) {
                    // read messageItem.message
                    messageItemMessage = messageItem.getMessage();
                    // read messageItem.time
                    messageItemTime = messageItem.getTime();
                    // read messageItem.dateVisible
                    messageItemDateVisible = messageItem.getDateVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindMessageText(this.tvMessage, messageItemMessage);
            // Time and dateVisible go to the adapter in one call, so it decides how the two
            // combine; a null item passes (null, false).
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindDateTime(this.tvTime, messageItemTime, messageItemDateVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
