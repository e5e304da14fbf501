/*
 * Declares the binding for the notifications-section row: seven typed, non-null view references
 * plus the bindable notification item, with the setter left abstract. Every static inflate
 * overload ends in inflateInternal with the item_notifications_section layout. bind attaches to an
 * already inflated view of that layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemNotificationsSectionBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView ivAvatar;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ProgressBar progressBarAvatar;

    @NonNull
    public final TextView tvCategoryLabel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvUserName;

    /**
     * Holds the last item passed to setNotificationsItem; it may be null and is read back
     * unchanged by getNotificationsItem.
     */
    @Bindable
    public NotificationsItem mNotificationsItem;

    /**
     * Views arrive already found and cast by the subclass, and each is stored once in a final
     * field.
     */
    public ItemNotificationsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularImageView ivAvatar, ConstraintLayout mainLayout, ProgressBar progressBarAvatar,
        TextView tvCategoryLabel, TextView tvDate, TextView tvDescription, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.mainLayout = mainLayout;
        this.progressBarAvatar = progressBarAvatar;
        this.tvCategoryLabel = tvCategoryLabel;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    /**
     * In ItemNotificationsSectionBindingImpl this stores the item, marks it dirty and requests a
     * rebind rather than touching the views directly.
     */
    public abstract void setNotificationsItem(@Nullable NotificationsItem notificationsItem);

    @Nullable
    public NotificationsItem getNotificationsItem() {
        return mNotificationsItem;
    }

    @NonNull
    public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the row is not added
        // to it, which suits list adapters that attach rows themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container and stays
        // detached.
        return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, null, false, component);
    }

    public static ItemNotificationsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_notifications_section.
        return (ItemNotificationsSectionBinding)bind(component, view, R.layout.item_notifications_section);
    }
}
