/*
 * Wires the app header layout into the parent's typed fields: an AppBarLayout holding three
 * toolbars, tabs, a filter list and many icon, avatar, progress and count views. The layout
 * declares no variables or expressions, so all the work happens during construction. mapBindings
 * fills a 36-slot array, with slot 0 as the root and slots 1 to 35 taken from the id table, and
 * the private constructor casts each slot and passes it on. The dirty-flag cycle then runs once
 * and binds nothing.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class AppHeaderLayoutBindingImpl extends AppHeaderLayoutBinding {

    /**
     * Id-to-slot table; every non-root view is found by id, so adding a view to the header needs a
     * new entry, a larger array size and a matching cast in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clHeaderMain, 2);
        sViewsWithIds.put(R.id.ivHeaderNotifications, 3);
        sViewsWithIds.put(R.id.tvNotificationCount, 4);
        sViewsWithIds.put(R.id.ivToolbarTitle, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.icCamera, 7);
        sViewsWithIds.put(R.id.clCart, 8);
        sViewsWithIds.put(R.id.tvCountProducts, 9);
        sViewsWithIds.put(R.id.ivCart, 10);
        sViewsWithIds.put(R.id.pbCountProducts, 11);
        sViewsWithIds.put(R.id.ivMenu, 12);
        sViewsWithIds.put(R.id.ivProfile, 13);
        sViewsWithIds.put(R.id.progressBarAvatar, 14);
        sViewsWithIds.put(R.id.tvCommunityToolbarTitle, 15);
        sViewsWithIds.put(R.id.clCommunityAction, 16);
        sViewsWithIds.put(R.id.ivSearch, 17);
        sViewsWithIds.put(R.id.ivFilter, 18);
        sViewsWithIds.put(R.id.ivAdd, 19);
        sViewsWithIds.put(R.id.clPhotoWrapper, 20);
        sViewsWithIds.put(R.id.ivHeaderNotificationsPlaceHolder, 21);
        sViewsWithIds.put(R.id.tvNotificationCountPlaceHolder, 22);
        sViewsWithIds.put(R.id.ivProfilePlaceHolder, 23);
        sViewsWithIds.put(R.id.progressBarAvatarPlaceHolder, 24);
        sViewsWithIds.put(R.id.ivTextLogoPlaceHolder, 25);
        sViewsWithIds.put(R.id.ivHeaderImage, 26);
        sViewsWithIds.put(R.id.toolbarBack, 27);
        sViewsWithIds.put(R.id.ivUserProfile, 28);
        sViewsWithIds.put(R.id.pbUserProfile, 29);
        sViewsWithIds.put(R.id.toolbarDefault, 30);
        sViewsWithIds.put(R.id.ivEmergencyCall, 31);
        sViewsWithIds.put(R.id.ivAttachment, 32);
        sViewsWithIds.put(R.id.ivSend, 33);
        sViewsWithIds.put(R.id.rvFilter, 34);
        sViewsWithIds.put(R.id.tlTabs, 35);
    }
    /**
     * Nonzero while a rebind is pending: the constructor's invalidateAll sets it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AppHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot, which is 35 for tlTabs, or that view has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private AppHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the parent's parameter order, not slot order; for example,
        // ivHeaderNotifications sits in slot 3 but is the thirteenth view passed. Each cast must
        // match the view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[13]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // The root's lookup tag is cleared, and this binding is then recorded on the root so it
        // can later be retrieved from the view.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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

    /**
     * There are no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked because the local field count is 0, so no field change ever
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
