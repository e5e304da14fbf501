/*
 * Concrete binding for fragment_event_details: at construction it walks the inflated tree once,
 * filling a 26-slot array with the views and the included comment binding, then passes those slots
 * to the parent constructor. Changes are tracked in the bit mask mDirtyFlags: setClickListener
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears the mask and applies the
 * listener to five clickable views. Rebinding, pending checks and the lifecycle owner are all
 * forwarded to the nested commentLayout so both bindings stay in step.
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
 * Binding of layout fragment_event_details: its views found by id (and its included bindings); variables clickListener.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 26 slots match the count given to mapBindings. The include data is attached to slot
        // 0, the root, and its child comment_post_layout is bound into slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout"},
            new int[] {25},
            new int[] {R.layout.comment_post_layout});
        // Maps each view id to its slot. Slots 1 to 24 are filled from here and the constructor
        // reads them back by the same numbers, so a change on one side must be made on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomView, 1);
        sViewsWithIds.put(R.id.btnCTA, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.flCarouselImage, 4);
        sViewsWithIds.put(R.id.ivAddEventToCalendar, 5);
        sViewsWithIds.put(R.id.ivEventProfile, 6);
        sViewsWithIds.put(R.id.ivOptionMenu, 7);
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.pbActionLoader, 9);
        sViewsWithIds.put(R.id.pbLoader, 10);
        sViewsWithIds.put(R.id.rvAttachment, 11);
        sViewsWithIds.put(R.id.rvAttachmentView, 12);
        sViewsWithIds.put(R.id.rvEventOccurrence, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvActivity, 15);
        sViewsWithIds.put(R.id.tvEventDate, 16);
        sViewsWithIds.put(R.id.tvEventLocation, 17);
        sViewsWithIds.put(R.id.tvEventRSVP, 18);
        sViewsWithIds.put(R.id.tvEventRepeat, 19);
        sViewsWithIds.put(R.id.tvEventTitle, 20);
        sViewsWithIds.put(R.id.tvGuestAttending, 21);
        sViewsWithIds.put(R.id.tvNewComment, 22);
        sViewsWithIds.put(R.id.tvSelectDate, 23);
        sViewsWithIds.put(R.id.webViewContent, 24);
    }

    public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object exists, so the array is built first and passed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no observable objects; onFieldChange
        // matches this by returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.garlero.riseliving.utils.views.NestedWebView) bindings[24]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers commentLayout as a child so the base class treats it as part of this binding.
        setContainedBinding(this.commentLayout);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit no setter uses, so it marks everything stale without claiming that a
            // variable changed; any nonzero value makes executeBindings reapply the listener.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since its views are refreshed only through its
        // own flags.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, so the result is true if either
        // binding has work.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only clickListener is recognised and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the dirty bit, so executeBindings, which reads it afterward,
        // sees the new listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            // Example: with the mask at 0, this makes it 0x1. The next executeBindings sees a
            // nonzero mask, sets the listener on all five views, then resets the mask to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Schedules executeBindings rather than running it now, so several changes can be applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen under the lock, so a setter running at the same time sets a
        // fresh bit that triggers a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Every set bit leads to the same work, so the mask is only tested for nonzero. A null
        // listener removes the click listener from these five views.
        if (dirtyFlags != 0) {
            this.btnCTA.setOnClickListener(clickListener);
            this.tvEventRSVP.setOnClickListener(clickListener);
            this.ivAddEventToCalendar.setOnClickListener(clickListener);
            this.ivOptionMenu.setOnClickListener(clickListener);
            this.tvActivity.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work after this one's, even when this mask was zero.
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
