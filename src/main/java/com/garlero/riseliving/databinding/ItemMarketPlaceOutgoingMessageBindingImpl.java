/*
 * Binds one outgoing marketplace message to a row's views, in the same way as the incoming row
 * binding. Views are mapped into an array by slot and handed to the abstract base class. The
 * message item enters through setMessageItem, or through setVariable with id 55, and sets bit 0x1
 * in mDirtyFlags. invalidateAll sets 0x2, and both request a rebind. executeBindings clears the
 * flags under the lock, then fills the comment, time and user name views from the item. It hides
 * the comment view when the comment is null or empty.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

public class ItemMarketPlaceOutgoingMessageBindingImpl extends ItemMarketPlaceOutgoingMessageBinding {

    /**
     * Slots 4 to 10 hold views that have ids but no bound data; slots 0 to 3 are the root, user
     * name, comment and time views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfile, 4);
        sViewsWithIds.put(R.id.clCommentData, 5);
        sViewsWithIds.put(R.id.rvCommentImages, 6);
        sViewsWithIds.put(R.id.image_cont, 7);
        sViewsWithIds.put(R.id.pbCommentLoading, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.ivRetry, 10);
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemMarketPlaceOutgoingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must cover the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemMarketPlaceOutgoingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must line up with the base constructor: clCommentData is slot 5,
        // tvComment slot 2, tvCommentTime slot 3 and tvUserName slot 1. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[6]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows consistent state even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, yet still triggers a complete pass, since
                // executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 ever reach this field; the other bits live in the local copy
            // in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 maps to a variable of this layout; unknown ids return false.
        if (55 == variableId) {
            setMessageItem((com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData MessageItem) {
        // The field is written before the flag so the next pass reads the new item.
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets setter calls made during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData messageItem = mMessageItem;
        java.lang.String messageItemCommentMessage = null;
        java.lang.String messageItemUsername = null;
        java.lang.String messageItemCreated = null;
        boolean tvCommentAndroidStringIsEmptyMessage = false;
        boolean messageItemCommentMessageAndroidStringIsEmpty = false;
        int tvCommentVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, so the text is cleared and the
                // comment is hidden.
                if (messageItem != null) {
                    // read messageItem.commentMessage
                    messageItemCommentMessage = messageItem.getCommentMessage();
                    // read messageItem.username
                    messageItemUsername = messageItem.getUsername();
                    // read messageItem.created
                    messageItemCreated = messageItem.getCreated();
                }


                // read messageItem.commentMessage != null
                messageItemCommentMessageAndroidStringIsEmpty = (messageItemCommentMessage) != (null);
            // 0x8 means the comment is non-null and 0x4 means it is null; only 0x8 allows isEmpty
            // to be called.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageItemCommentMessageAndroidStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read !(messageItem.commentMessage.isEmpty())
                tvCommentAndroidStringIsEmptyMessage = !(messageItemCommentMessage.isEmpty());
        }

        // Example: the comment "Sold" gives true and VISIBLE, while "" or null gives false and
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read messageItem.commentMessage != null ? (!(messageItem.commentMessage.isEmpty())) : false
                tvCommentAndroidStringIsEmptyMessage = messageItemCommentMessageAndroidStringIsEmpty?tvCommentAndroidStringIsEmptyMessage:false;
            if((dirtyFlags & 0x3L) != 0) {
                if(tvCommentAndroidStringIsEmptyMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read messageItem.commentMessage != null ? (!(messageItem.commentMessage.isEmpty())) : false ? View.VISIBLE : View.GONE
                tvCommentVISIBLEViewGONE = tvCommentAndroidStringIsEmptyMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text and visibility are written in a single block, so the comment view never shows text
        // that is out of step with its visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, messageItemCommentMessage);
            this.tvComment.setVisibility(tvCommentVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, messageItemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, messageItemUsername);
        }
    }
}
