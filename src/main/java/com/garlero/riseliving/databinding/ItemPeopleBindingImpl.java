/*
 * Fills a chat-list row from a Chat: user name, time, comment text and an unread icon.
 * setChatItem, or setVariable with id 9, stores the chat, sets dirty bit 0x1 and requests a
 * rebind; the constructor sets 0x2 through invalidateAll instead. executeBindings takes and clears
 * the flags under the lock, reads the four Chat values once and writes all four views on every
 * refresh. A null chat sends null name, time and comment and hides the unread icon.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.messages.chats.Chat;
import com.garlero.riseliving.ui.resident.messages.chats.view.ChatListBindingAdapterKt;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public class ItemPeopleBindingImpl extends ItemPeopleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold views without a binding expression. Slots 0 to 4 hold the root and the
        // four bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.progressBarAvatar, 6);
        sViewsWithIds.put(R.id.overlayView, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
    }

    public ItemPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array, matching the highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (ProgressBar) bindings[6]
            , (ExpandCollapseTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.ivUreadMessages.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which alone passes the 0x3 check in executeBindings.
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
        // Any id other than 9 changes nothing and returns false.
        if (9 == variableId) {
            setChatItem((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatItem(@Nullable Chat ChatItem) {
        this.mChatItem = ChatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind runs.
        notifyPropertyChanged(9);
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
            // Reading and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chatItemUserName = null;
        String chatItemTime = null;
        // These defaults stay in place when the chat is null.
        boolean chatItemHaveUnread = false;
        Chat chatItem = mChatItem;
        String chatItemComment = null;
        int chatItemHaveUnreadViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Every getter is skipped for a null chat, so a cleared row shows empty texts
                // without dereferencing null.
                if (chatItem != null) {
                    // read chatItem.userName
                    chatItemUserName = chatItem.getUserName();
                    // read chatItem.time
                    chatItemTime = chatItem.getTime();
                    // read chatItem.comment
                    chatItemComment = chatItem.getComment();
                    // read chatItem.haveUnread
                    chatItemHaveUnread = chatItem.isHaveUnread();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chatItemHaveUnread) {
                        // 0x8 records the unread branch and 0x4 the read branch, on the local copy
                        // only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // haveUnread true gives VISIBLE; false or a null chat gives GONE, so the icon takes no
            // space.
            chatItemHaveUnreadViewVISIBLEViewGONE = ((chatItemHaveUnread) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivUreadMessages.setVisibility(chatItemHaveUnreadViewVISIBLEViewGONE);
            // The comment goes through the chat-list adapter rather than a plain setText.
            ChatListBindingAdapterKt.bindMessageText(this.tvComment, chatItemComment);
            TextViewBindingAdapter.setText(this.tvTime, chatItemTime);
            TextViewBindingAdapter.setText(this.tvUserName, chatItemUserName);
        }
    }
    // 0x1L: chatItem changed, 0x2L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
