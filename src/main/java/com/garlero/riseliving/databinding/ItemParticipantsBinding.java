/*
 * Declares the binding for a participant row. It holds typed references to an outer frame, a
 * delete icon, the avatar and its progress bar, the user name text and a foreground constraint
 * layout, plus the bindable UserContact item. The setter is left to a subclass. The static inflate
 * and bind factories resolve through ViewDataBinding with the item_participants layout, taking
 * DataBindingUtil's default component when none is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemParticipantsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clItem;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final CircularImageView ivAvatar;

    @NonNull
    public final ProgressBar progressBarAvatar;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ConstraintLayout viewForeground;

    /**
     * Latest contact handed to setUserContactItem; it is null until one is set and returned as-is
     * by getUserContactItem.
     */
    @Bindable
    public UserContact mUserContactItem;

    /**
     * Each view arrives from the subclass already cast, and assigning it once here is what lets
     * the public fields be final.
     */
    public ItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout clItem, ImageView deleteIcon, CircularImageView ivAvatar,
        ProgressBar progressBarAvatar, TextView tvUserName, ConstraintLayout viewForeground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.deleteIcon = deleteIcon;
        this.ivAvatar = ivAvatar;
        this.progressBarAvatar = progressBarAvatar;
        this.tvUserName = tvUserName;
        this.viewForeground = viewForeground;
    }

    public abstract void setUserContactItem(@Nullable UserContact userContactItem);

    @Nullable
    public UserContact getUserContactItem() {
        return mUserContactItem;
    }

    @NonNull
    public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent only supplies layout params unless attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, root, attachToRoot, component);
    }

    @NonNull
    public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent means the row is returned detached and without layout params from a container.
        return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, null, false, component);
    }

    public static ItemParticipantsBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_participants instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being item_participants.
        return (ItemParticipantsBinding)bind(component, view, R.layout.item_participants);
    }
}
