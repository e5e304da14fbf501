/*
 * Fills ActivityCallBinding's twenty view fields from an array that mapBindings fills by id, then
 * runs a dirty-flag cycle with no expressions. Unlike the other layouts here, an id is mapped to
 * slot 0, so clVideoCallMain occupies that slot, and the constructor clears its plain view tag
 * before recording the binding on the root. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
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
 * Binding of layout activity_call: its views found by id (and included bindings), with no variables.
 */
public class ActivityCallBindingImpl extends ActivityCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 0 to 19, with clVideoCallMain at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clVideoCallMain, 0);
        sViewsWithIds.put(R.id.videoViewDelivery, 1);
        sViewsWithIds.put(R.id.videoOverlay, 2);
        sViewsWithIds.put(R.id.videoViewResident, 3);
        sViewsWithIds.put(R.id.llUserName, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvConnectingCall, 6);
        sViewsWithIds.put(R.id.llVideoOptions, 7);
        sViewsWithIds.put(R.id.llOptions, 8);
        sViewsWithIds.put(R.id.btnVideo, 9);
        sViewsWithIds.put(R.id.btnVolume, 10);
        sViewsWithIds.put(R.id.btnMicrophone, 11);
        sViewsWithIds.put(R.id.btnCallEnd, 12);
        sViewsWithIds.put(R.id.btnCallAccept, 13);
        sViewsWithIds.put(R.id.btnCallDecline, 14);
        sViewsWithIds.put(R.id.btnApprove, 15);
        sViewsWithIds.put(R.id.tvGrantAccess, 16);
        sViewsWithIds.put(R.id.pbLottieView, 17);
        sViewsWithIds.put(R.id.clMainCall, 18);
        sViewsWithIds.put(R.id.clStartCall, 19);
    }

    public ActivityCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.btnApprove maps to 15, and
        // bindings[15] is passed first as btnApprove. Passing 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.twilio.video.VideoView) bindings[1]
            , (com.twilio.video.VideoView) bindings[3]
            );
        // Clears the plain tag on the view at slot 0 before setRootTag runs on root.
        this.clVideoCallMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the sole flag, since there are no variables.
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1L by invalidateAll inside the constructor, after the superclass constructor
     * has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
