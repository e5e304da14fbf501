/*
 * Binds one event occurrence row by pushing an EventOccurrence and an all-day flag into the root
 * ConstraintLayout, a progress bar and two text views. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, computes every display value from that snapshot, and writes only the view groups
 * whose inputs changed. The all-day flag feeds only the time text and its visibility. The
 * occurrence drives the background, loader, date text, text styles and the attending drawable.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;
import com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt;

public class ItemEventOccurrenceBindingImpl extends ItemEventOccurrenceBinding  {

    // 0x1: isAllDayEvent, 0x2: eventOccurrence, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventOccurrenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array with the root at slot 0, and the private constructor
        // casts the remaining slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemEventOccurrenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become pbLoader, tvDate and tvTime in the base class. The leading 0
        // registers no observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views, and clearing them leaves each view's tag
        // free.
        this.mboundView0.setTag(null);
        this.pbLoader.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding object, so a later bind on the same root can find it.
        setRootTag(root);
        // Queues a first full pass, so the views show values even if no setter is ever called.
        // With both variables null, the date text is null, the loader is GONE, the time is hidden
        // and the background is the unselected drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits are replaced by
                // 0x4, which falls inside both the 0x6 and the 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made together end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is queued but executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is routed to setIsAllDayEvent and id 26 to setEventOccurrence. A value of the
        // wrong type under either id fails the cast, and any other id returns false without
        // touching state.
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
        // The field is written before the lock is taken, so executeBindings reads whatever value
        // is current when it runs.
        this.mIsAllDayEvent = IsAllDayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 falls only under the 0x7 mask, so a change to this flag alone refreshes the time
        // text and its visibility but not the background, loader or date.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEventOccurrence(@Nullable EventOccurrence EventOccurrence) {
        // Bit 0x2 falls under both masks, so a new occurrence refreshes every view in the row.
        this.mEventOccurrence = EventOccurrence;
        synchronized(this) {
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
        // Copying and clearing the bits in one locked step means a setter running during the rest
        // of this method sets a fresh bit and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTimeVisibility = 0;
        java.lang.Boolean IsAllDayEvent = mIsAllDayEvent;
        android.graphics.drawable.Drawable drawableRootTagBackgroundRectangleButtonBackground = null;
        com.garlero.riseliving.ui.common.events.list.model.EventOccurrence EventOccurrence = mEventOccurrence;
        java.lang.String eventOccurrenceGetEventOccurrenceStartDateRootContextMMMMD = null;
        java.lang.String tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent = null;
        java.lang.Boolean EventOccurrenceIsRsvp = null;
        boolean eventOccurrenceIsPastOccurrence = false;
        boolean eventOccurrenceShowLoading = false;
        boolean eventOccurrenceIsOccurrenceSelected = false;
        boolean safeUnboxIsRsvp = false;
        boolean safeUnboxIsAllDayEvent = false;
        int eventOccurrenceShowLoadingViewVISIBLEViewGONE = 0;
        boolean occurrenceStartTimeNotNull = false;
        boolean occurrenceStartTimeNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // safeUnbox turns a null flag into false, so getOccurrenceStartTime receives false
                // when the flag was never set.
                safeUnboxIsAllDayEvent = androidx.databinding.ViewDataBinding.safeUnbox(IsAllDayEvent);
                if(EventOccurrence != null) {
                    // read eventOccurrence.getOccurrenceStartTime(getRoot().getContext(), safeUnboxIsAllDayEvent)
                    tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent = EventOccurrence.getOccurrenceStartTime(getRoot().getContext(), safeUnboxIsAllDayEvent);
                }


                // read occurrence start time != null
                occurrenceStartTimeNotNull = tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent != null;
            // Bits 0x200 and 0x400 are set on the local copy only and record whether the time
            // string is null. Only 0x400 lets the isEmpty check below run.
            if((dirtyFlags & 0x7L) != 0) {
                if(occurrenceStartTimeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The occurrence's own values are read only when bit 0x2 or 0x4 is set. With a null
            // occurrence they keep their defaults: no date, a GONE loader, the unselected
            // background and a plain attending flag.
            if ((dirtyFlags & 0x6L) != 0) {
                if(EventOccurrence != null) {
                    // read eventOccurrence.isRsvp()
                    EventOccurrenceIsRsvp = EventOccurrence.isRsvp();
                    // read eventOccurrence.isPastOccurrence()
                    eventOccurrenceIsPastOccurrence = EventOccurrence.isPastOccurrence();
                    // read eventOccurrence.getEventOccurrenceStartDate(getRoot().getContext(), "MMMM d")
                    eventOccurrenceGetEventOccurrenceStartDateRootContextMMMMD = EventOccurrence.getEventOccurrenceStartDate(getRoot().getContext(), "MMMM d");
                    // read eventOccurrence.getShowLoading()
                    eventOccurrenceShowLoading = EventOccurrence.getShowLoading();
                    // read eventOccurrence.isOccurrenceSelected()
                    eventOccurrenceIsOccurrenceSelected = EventOccurrence.isOccurrenceSelected();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(eventOccurrenceShowLoading) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(eventOccurrenceIsOccurrenceSelected) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read safeUnbox(eventOccurrence.isRsvp())
                safeUnboxIsRsvp = androidx.databinding.ViewDataBinding.safeUnbox(EventOccurrenceIsRsvp);
                // read eventOccurrence.getShowLoading() ? View.VISIBLE : View.GONE
                eventOccurrenceShowLoadingViewVISIBLEViewGONE = (eventOccurrenceShowLoading) ? View.VISIBLE : View.GONE;
                // selected occurrences get the blue stroke background
                drawableRootTagBackgroundRectangleButtonBackground = AppCompatResources.getDrawable(mboundView0.getContext(), (eventOccurrenceIsOccurrenceSelected) ? R.drawable.background_blue_stroke : R.drawable.rectangle_button_background);
            }
        }

        // This runs only when the string is non-null (bit 0x400), so the inner null test always
        // takes its first branch. An empty string gives false, and any non-empty string gives
        // true.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !occurrenceStartTime.isEmpty()
                occurrenceStartTimeNotEmpty = !(tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent != null ? tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent.isEmpty() : false);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // A null string forces false here, so the time view is hidden for both null and an
                // empty string. For example, null gives GONE, an empty string gives GONE, and any
                // other text gives VISIBLE.
                occurrenceStartTimeNotEmpty = (occurrenceStartTimeNotNull) ? occurrenceStartTimeNotEmpty : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(occurrenceStartTimeNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                tvTimeVisibility = (occurrenceStartTimeNotEmpty) ? View.VISIBLE : View.GONE;
        }

        // These views depend only on the occurrence, so a change to the all-day flag alone skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, drawableRootTagBackgroundRectangleButtonBackground);
            this.pbLoader.setVisibility(eventOccurrenceShowLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, eventOccurrenceGetEventOccurrenceStartDateRootContextMMMMD);
            // The same past-occurrence flag styles tvDate here and tvTime two lines below, so both
            // texts follow one rule.
            EventListDataBindingAdapterKt.bindTextStyle(this.tvDate, eventOccurrenceIsPastOccurrence);
            EventListDataBindingAdapterKt.setTextDrawableColor(this.tvDate, R.drawable.ic_attending, safeUnboxIsRsvp);
            EventListDataBindingAdapterKt.bindTextStyle(this.tvTime, eventOccurrenceIsPastOccurrence);
        }
        // tvTime depends on both variables, so it is written under the wider 0x7 mask, with its
        // text set before its visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, tvTimeEventOccurrenceGetOccurrenceStartTimeRootContextIsAllDayEvent);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
}
