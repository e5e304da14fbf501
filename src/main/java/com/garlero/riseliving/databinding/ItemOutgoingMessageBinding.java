/*
 * Declares the binding for an outgoing chat message row. It holds typed references to the avatar,
 * tip image, avatar progress bar, image list, expandable message text and time, plus the bindable
 * MessageChat item. Concrete subclasses supply setMessageItem. The static inflate and bind
 * factories all go through ViewDataBinding with the item_outgoing_message layout, defaulting the
 * component from DataBindingUtil when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemOutgoingMessageBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView ivAvatar;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ProgressBar progressBarAvatar;

    /**
     * Neither this class nor ItemOutgoingMessageBindingImpl gives this list an adapter or items.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ExpandCollapseTextView tvMessage;

    @NonNull
    public final TextView tvTime;

    /**
     * Last value given to setMessageItem, possibly null; getMessageItem returns it unchanged.
     */
    @Bindable
    public MessageChat mMessageItem;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and
     * ItemOutgoingMessageBindingImpl passes 0.
     */
    public ItemOutgoingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularImageView ivAvatar, ImageView ivTip, ProgressBar progressBarAvatar,
        RecyclerView rvImages, ExpandCollapseTextView tvMessage, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTip = ivTip;
        this.progressBarAvatar = progressBarAvatar;
        this.rvImages = rvImages;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    public abstract void setMessageItem(@Nullable MessageChat messageItem);

    @Nullable
    public MessageChat getMessageItem() {
        return mMessageItem;
    }

    @NonNull
    public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the row comes back detached and without container layout params.
        return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, null, false, component);
    }

    public static ItemOutgoingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOutgoingMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_outgoing_message.
        return (ItemOutgoingMessageBinding)bind(component, view, R.layout.item_outgoing_message);
    }
}
