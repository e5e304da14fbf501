/*
 * Binds an RSVP occurrence row whose only bound view is tvDate, which shows the occurrence's
 * display date formatted according to the all-day flag. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * recomputes and writes the date text whenever any of the three bits is set. Both variables feed
 * this one view, so there is a single update group.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

public class ItemEventRsvpOccurrenceBindingImpl extends ItemEventRsvpOccurrenceBinding  {

    // 0x1: isAllDayEvent, 0x2: eventOccurrence, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemEventRsvpOccurrenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 slots: the root at 0 and the date text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemEventRsvpOccurrenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // With both variables null, the first pass sets tvDate to null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 32 is routed to setIsAllDayEvent and id 26 to setEventOccurrence. Any other id
        // returns false and changes nothing.
        if (32 == variableId) {
            setIsAllDayEvent((Boolean) variable);
        }
        else if (26 == variableId) {
            setEventOccurrence((EventOccurrence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllDayEvent(@Nullable Boolean IsAllDayEvent) {
        this.mIsAllDayEvent = IsAllDayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEventOccurrence(@Nullable EventOccurrence EventOccurrence) {
        this.mEventOccurrence = EventOccurrence;
        synchronized(this) {
            // Either bit falls under the single 0x7 mask, so changing either variable rewrites the
            // date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so every callback reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together means a setter called after this point triggers a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAllDayEvent = mIsAllDayEvent;
        java.lang.String eventOccurrenceGetEventOccurrenceDisplayDateRootContextIsAllDayEvent = null;
        com.garlero.riseliving.ui.common.events.list.model.EventOccurrence EventOccurrence = mEventOccurrence;
        boolean safeUnboxIsAllDayEvent = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // read safeUnbox(IsAllDayEvent)
                safeUnboxIsAllDayEvent = androidx.databinding.ViewDataBinding.safeUnbox(IsAllDayEvent);
                // With a null occurrence the text stays null, which blanks any date shown before.
                if(EventOccurrence != null) {
                    // read eventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(), safeUnbox(IsAllDayEvent))
                    eventOccurrenceGetEventOccurrenceDisplayDateRootContextIsAllDayEvent = EventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(), safeUnboxIsAllDayEvent);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The date text is rewritten on every pass that has any bit set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, eventOccurrenceGetEventOccurrenceDisplayDateRootContextIsAllDayEvent);
        }
    }
}
