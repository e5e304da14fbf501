/*
 * Binds an incoming chat message row. One MessageChat variable feeds the sender, time and message
 * text views through chat binding adapters, while the avatar, tip, avatar loader and image list
 * are only located by ID. setMessageItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads the item's fields, and
 * hands each one to its adapter along with the matching visibility flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat;

public class ItemIncomingMessageBindingImpl extends ItemIncomingMessageBinding  {

    /**
     * Views without expressions are found by ID in slots 4 to 7. The root and the three bound text
     * views take slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivTip, 5);
        sViewsWithIds.put(R.id.progressBarAvatar, 6);
        sViewsWithIds.put(R.id.rvImages, 7);
    }
    
    // 0x1: messageItem, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemIncomingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, three text views and four ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemIncomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: 4 to 7 for the ID-only
        // views, then 3, 2 and 1 for the message, sender and time.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only the root and the three bound text views have their tags cleared.
        this.tvMessage.setTag(null);
        this.tvSender.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so every adapter starts from null text and false
        // flags.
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
        // Id 55 is routed to setMessageItem. Any other id returns false and leaves state
        // untouched.
        if (55 == variableId) {
            setMessageItem((MessageChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable MessageChat MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // Bit 0x1 falls under the 0x3 mask, so a new item refreshes all three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            // Copying and clearing the bits together means a setter called during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem = mMessageItem;
        java.lang.String messageItemUsername = null;
        java.lang.String messageItemMessage = null;
        java.lang.String messageItemTime = null;
        boolean messageItemNameVisible = false;
        boolean messageItemDateVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every value keeps its default, so the adapters receive null text
            // and false for both visibility flags.
            if (messageItem != null) {
                // read messageItem.username
                messageItemUsername = messageItem.getUsername();
                // read messageItem.time
                messageItemTime = messageItem.getTime();
                // read messageItem.nameVisible
                messageItemNameVisible = messageItem.getNameVisible();
                // read messageItem.dateVisible
                messageItemDateVisible = messageItem.getDateVisible();
                // read messageItem.message
                messageItemMessage = messageItem.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The sender and time adapters each receive their text plus the flag that goes with
            // it. The message adapter receives only the text.
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindMessageText(this.tvMessage, messageItemMessage);
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindSenderName(this.tvSender, messageItemUsername, messageItemNameVisible);
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindDateTime(this.tvTime, messageItemTime, messageItemDateVisible);
        }
    }
}
