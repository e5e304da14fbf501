/*
 * Concrete binding for the group info screen. mapBindings fills a nineteen-slot array in one pass
 * over the tree, and the private constructor hands the views to the base class in its field order.
 * setClickListener spreads a single listener over several of those views, and setVariable routes
 * BR.clickListener to that setter. executeBindings has nothing to recompute and only clears the
 * dirty mask.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_group_info: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids listed here, not the field order, so the constructor
        // reads them out of sequence; for example, btnDeleteGroup, the first field, comes from
        // slot 15.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvParticipants, 2);
        sViewsWithIds.put(R.id.rvAdmins, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvChatAdmins, 6);
        sViewsWithIds.put(R.id.viewAdminSeparator, 7);
        sViewsWithIds.put(R.id.ivAddAdminIcon, 8);
        sViewsWithIds.put(R.id.tvAddMoreAdmin, 9);
        sViewsWithIds.put(R.id.tvParticipant, 10);
        sViewsWithIds.put(R.id.viewParticipantsSeparator, 11);
        sViewsWithIds.put(R.id.ivAddParticipantsIcon, 12);
        sViewsWithIds.put(R.id.tvAddParticipants, 13);
        sViewsWithIds.put(R.id.ivEditProfileImage, 14);
        sViewsWithIds.put(R.id.btnDeleteGroup, 15);
        sViewsWithIds.put(R.id.btnLeaveGroup, 16);
        sViewsWithIds.put(R.id.pbImageLoader, 17);
        sViewsWithIds.put(R.id.coordinatorLayout, 18);
    }

    public ActivityGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest slot, which is 18 for
        // coordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base class fields, so swapping two arguments of the same type
        // would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        setRootTag(root);
        // Field initializers have already run, so this sets the mask to 0x1 and requests a rebind;
        // the listener stays null until it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-null value of another type makes the cast throw ClassCastException. Null passes
        // through and clears the listener on every view the setter touches.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored first so getClickListener reflects it. The listener is then set directly on the
        // views rather than in executeBindings, so it takes effect at once and no dirty bit is
        // raised.
        this.mClickListener = clickListener;
        // the views whose clicks the screen's listener takes (ChatDetailActivity.initUi)
        this.btnDeleteGroup.setOnClickListener(clickListener);
        this.btnLeaveGroup.setOnClickListener(clickListener);
        this.ivAddAdminIcon.setOnClickListener(clickListener);
        this.tvAddMoreAdmin.setOnClickListener(clickListener);
        this.ivAddParticipantsIcon.setOnClickListener(clickListener);
        this.tvAddParticipants.setOnClickListener(clickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects whose changes could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads the listener, so clearing the mask is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
