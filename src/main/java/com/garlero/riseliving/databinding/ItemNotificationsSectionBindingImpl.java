/*
 * Fills a notification row from a NotificationsItem: category label text and visibility, date,
 * message, and the author's display name. The avatar, its progress bar and the name are shown only
 * when the item has an author. setNotificationsItem and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes the bits under the lock, derives every text and visibility value
 * from one snapshot of the item, then writes all seven views together. No observable fields are
 * watched, so changes inside an item appear only after the item is set again or the binding is
 * invalidated.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationsSectionBindingImpl extends ItemNotificationsSectionBinding  {

    public ItemNotificationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means every view carries a binding expression, so mapBindings finds all
        // seven. The array order is root, avatar, progress bar, user name, category label, date,
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemNotificationsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mainLayout.setTag(null);
        this.progressBarAvatar.setTag(null);
        this.tvCategoryLabel.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag ties this binding to the root view so a later bind on that view can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value collapses to the single
                // rebind-everything bit.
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
        // Any id other than this one is rejected with false.
        if (59 == variableId) {
            setNotificationsItem((com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationsItem(@Nullable com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem NotificationsItem) {
        this.mNotificationsItem = NotificationsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id setVariable accepts before scheduling the rebind.
        notifyPropertyChanged(59);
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
            mDirtyFlags = 0;
        }
        // Locals start as null and false, so a null item leaves all texts null and, through the
        // ternaries below, makes every conditional view GONE.
        com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem notificationsItem = mNotificationsItem;
        java.lang.String notificationsItemServiceCategoryLabel = null;
        java.lang.String notificationsItemDate = null;
        boolean notificationsItemDisplayCategoryLabel = false;
        boolean notificationsItemAuthorJavaLangObjectNull = false;
        int notificationsItemDisplayCategoryLabelTvCategoryLabelAndroidVisibleViewGONEViewVISIBLE = 0;
        java.lang.String notificationsItemMessage = null;
        com.garlero.riseliving.models.common.UsersId notificationsItemAuthor = null;
        int notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String notificationsItemAuthorUserDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (notificationsItem != null) {
                    // read notificationsItem.serviceCategoryLabel
                    notificationsItemServiceCategoryLabel = notificationsItem.getServiceCategoryLabel();
                    // read notificationsItem.date
                    notificationsItemDate = notificationsItem.getDate();
                    // read notificationsItem.displayCategoryLabel
                    notificationsItemDisplayCategoryLabel = notificationsItem.getDisplayCategoryLabel();
                    // read notificationsItem.author
                    notificationsItemAuthor = notificationsItem.getAuthor();
                    // read notificationsItem.message
                    notificationsItemMessage = notificationsItem.getMessage();
                }
            // These branches record in the local flags which side of each visibility choice was
            // taken; the view writes below use the computed values directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationsItemDisplayCategoryLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
                notificationsItemDisplayCategoryLabelTvCategoryLabelAndroidVisibleViewGONEViewVISIBLE = ((notificationsItemDisplayCategoryLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read notificationsItem.author != null
                notificationsItemAuthorJavaLangObjectNull = (notificationsItemAuthor) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationsItemAuthorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The display name is read only for a non-null author; otherwise it stays null
                // while the name view is hidden by the same check.
                if (notificationsItemAuthor != null) {
                    // read notificationsItem.author.userDisplayName
                    notificationsItemAuthorUserDisplayName = notificationsItemAuthor.getUserDisplayName();
                }


                // read notificationsItem.author != null ? View.VISIBLE : View.GONE
                notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE = ((notificationsItemAuthorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with displayCategoryLabel true and an author present, the label, avatar,
        // progress bar and name all become VISIBLE. With the flag false and no author, those four
        // become GONE, while the date and message are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar, its progress bar and the user name share one visibility value, so in
            // this code they appear or vanish together.
            this.ivAvatar.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
            this.progressBarAvatar.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
            // The label text is set even when the label is hidden, so it is already current if a
            // later pass makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryLabel, notificationsItemServiceCategoryLabel);
            this.tvCategoryLabel.setVisibility(notificationsItemDisplayCategoryLabelTvCategoryLabelAndroidVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, notificationsItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, notificationsItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, notificationsItemAuthorUserDisplayName);
            this.tvUserName.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsItem
        flag 1 (0x2L): null
        flag 2 (0x4L): notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
        flag 4 (0x10L): notificationsItem.author != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): notificationsItem.author != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
