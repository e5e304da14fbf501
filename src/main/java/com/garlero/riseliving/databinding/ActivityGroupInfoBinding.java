/*
 * Abstract typed holder for the group info layout: eighteen views passed in by the subclass
 * constructor, plus one bindable click listener whose setter the subclass supplies. Callers get an
 * instance either by inflating activity_group_info or by binding an existing view. They then set
 * the listener through setClickListener, or through setVariable with its variable id, and
 * getClickListener reads back the stored value.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_group_info.
 */
public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
    /**
     * Field order here fixes the parameter order of the constructor below, and the subclass must
     * pass views from its binding array in exactly this order.
     */
    @NonNull
    public final android.widget.Button btnDeleteGroup;

    @NonNull
    public final android.widget.Button btnLeaveGroup;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final android.widget.ImageView ivAddAdminIcon;

    @NonNull
    public final android.widget.ImageView ivAddParticipantsIcon;

    @NonNull
    public final android.widget.ImageView ivEditProfileImage;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.ProgressBar pbImageLoader;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdmins;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParticipants;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAddMoreAdmin;

    @NonNull
    public final android.widget.TextView tvAddParticipants;

    @NonNull
    public final android.widget.TextView tvChatAdmins;

    @NonNull
    public final android.widget.TextView tvParticipant;

    /**
     * Typed as plain View, so only View members such as visibility are available without a cast.
     */
    @NonNull
    public final android.view.View viewAdminSeparator;

    @NonNull
    public final android.view.View viewParticipantsSeparator;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnDeleteGroup,
            android.widget.Button btnLeaveGroup,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            android.widget.ImageView ivAddAdminIcon,
            android.widget.ImageView ivAddParticipantsIcon,
            android.widget.ImageView ivEditProfileImage,
            android.widget.ImageView ivImage,
            android.widget.ProgressBar pbImageLoader,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvAdmins,
            androidx.recyclerview.widget.RecyclerView rvParticipants,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAddMoreAdmin,
            android.widget.TextView tvAddParticipants,
            android.widget.TextView tvChatAdmins,
            android.widget.TextView tvParticipant,
            android.view.View viewAdminSeparator,
            android.view.View viewParticipantsSeparator) {
        // The subclass passes 0, so no observable objects are tracked and the listener is the only
        // bound state.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteGroup = btnDeleteGroup;
        this.btnLeaveGroup = btnLeaveGroup;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAddAdminIcon = ivAddAdminIcon;
        this.ivAddParticipantsIcon = ivAddParticipantsIcon;
        this.ivEditProfileImage = ivEditProfileImage;
        this.ivImage = ivImage;
        this.pbImageLoader = pbImageLoader;
        this.progressBar = progressBar;
        this.rvAdmins = rvAdmins;
        this.rvParticipants = rvParticipants;
        this.toolbar = toolbar;
        this.tvAddMoreAdmin = tvAddMoreAdmin;
        this.tvAddParticipants = tvAddParticipants;
        this.tvChatAdmins = tvChatAdmins;
        this.tvParticipant = tvParticipant;
        this.viewAdminSeparator = viewAdminSeparator;
        this.viewParticipantsSeparator = viewParticipantsSeparator;
    }

    /**
     * Declared abstract so the subclass decides which views receive the listener; this is the
     * setter that setVariable dispatches to.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the last value set, including null, or null if no listener was ever set.
        return mClickListener;
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root lets the inflater use root only for
        // layout params; the caller then adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, naming R.layout.activity_group_info, so the library looks
        // up the binding class registered for that layout.
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent at all, the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
    }

    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_group_info.
        return (ActivityGroupInfoBinding) bind(component, view, R.layout.activity_group_info);
    }
}
