/*
 * Fills an event row from an EventItem: the profile image through bindEventImage with the reload
 * listener, the title, a start date formatted with the root view's context, and a repeat line that
 * is hidden when it has no text. Setters record a bit in mDirtyFlags and call requestRebind.
 * executeBindings copies and clears those bits under the lock, then adds local bits from 0x8 to
 * 0x40 while it works out the repeat line's visibility. The constructor maps six views, hands them
 * to the base fields and calls invalidateAll, which also triggers the one-time icon tint on the
 * repeat line.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.ui.common.events.list.model.EventItem;
import com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt;

public class ListItemEventBindingImpl extends ListItemEventBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 5; slots 1 to 4 are the tagged image and text
        // views that the private constructor reads.
        sViewsWithIds.put(R.id.cvLayout, 5);
    }

    public ListItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivEventProfile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvEventDate.setTag(null);
        this.tvEventRepeatInfo.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags and replaces that
        // value with 0x4, so the first pass starts from the invalidateAll state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit tested on its own in executeBindings. As a result,
                // setTextDrawableColor runs only after invalidateAll and never after a plain
                // setter call.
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
        if (61 == variableId) {
            setOnAssetsReloadListener((OnAssetsReloadListener) variable);
        }
        else if (25 == variableId) {
            setEventItem((EventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // With only 0x1 set, the 0x6 branches are skipped, so a listener change reloads the
            // image but leaves the date, title and repeat line as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setEventItem(@Nullable EventItem EventItem) {
        this.mEventItem = EventItem;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 tests, so a new item rewrites the image, the three
            // text views and the repeat line's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass marks the binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        String eventItemTitle = null;
        EventItem eventItem = mEventItem;
        boolean eventItemEventRepeatInformationBoolEmptyEventItemEventRepeatInformationIsEmpty = false;
        String eventItemEventStartDateWithDayRootContextEEEEMMMD = null;
        boolean eventItemEventRepeatInformationBoolEmpty1EventItemEventRepeatInformationIsEmpty = false;
        boolean eventItemEventRepeatInformationBoolEmpty = false;
        int eventItemEventRepeatInformationBoolTvEventRepeatInfoAndroidVisibilityGonetvEventRepeatInfoAndroidVisibilityVisible = 0;
        String eventItemEventRepeatInformation = null;
        String eventItemProfileImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves the date, title and repeat text null, which leads to bit 0x8
                // below and a hidden repeat line.
                if (eventItem != null) {
                    // read eventItem.eventStartDateWithDay(root.context, "EEEE, MMM d")
                    eventItemEventStartDateWithDayRootContextEEEEMMMD = eventItem.getEventStartDateWithDay(getRoot().getContext(), "EEEE, MMM d");
                    // read eventItem.eventRepeatInformation
                    eventItemEventRepeatInformation = eventItem.getEventRepeatInformation();
                    // read eventItem.title
                    eventItemTitle = eventItem.getTitle();
                }

                // read eventItem.eventRepeatInformation != null
                eventItemEventRepeatInformationBoolEmpty1EventItemEventRepeatInformationIsEmpty = (eventItemEventRepeatInformation) != (null);
                // Records which side of the null test was taken, so the isEmpty call below runs
                // only on a non-null string.
                if(eventItemEventRepeatInformationBoolEmpty1EventItemEventRepeatInformationIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (eventItem != null) {
                    // read eventItem.profileImage
                    eventItemProfileImage = eventItem.getProfileImage();
            }
        }

        // Worked cases: null text sets 0x8 and gives GONE. An empty string sets 0x10, isEmpty is
        // true and its negation false, so GONE. A string such as "Weekly" sets 0x10 and ends as
        // VISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !eventItem.eventRepeatInformation.isEmpty()
            eventItemEventRepeatInformationBoolEmptyEventItemEventRepeatInformationIsEmpty = !(eventItemEventRepeatInformation != null ? eventItemEventRepeatInformation.isEmpty() : false);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // the repeat information is shown only when it is neither null nor empty
            eventItemEventRepeatInformationBoolEmpty = eventItemEventRepeatInformationBoolEmpty1EventItemEventRepeatInformationIsEmpty ? eventItemEventRepeatInformationBoolEmptyEventItemEventRepeatInformationIsEmpty : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(eventItemEventRepeatInformationBoolEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            eventItemEventRepeatInformationBoolTvEventRepeatInfoAndroidVisibilityGonetvEventRepeatInfoAndroidVisibilityVisible = ((eventItemEventRepeatInformationBoolEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so when the item is null a null image string is
            // still passed to the adapter.
            EventListDataBindingAdapterKt.bindEventImage(this.ivEventProfile, eventItemProfileImage, onAssetsReloadListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvEventDate, eventItemEventStartDateWithDayRootContextEEEEMMMD);
            // The repeat text is written even when the line is then hidden, so its content always
            // matches the current item.
            TextViewBindingAdapter.setText(this.tvEventRepeatInfo, eventItemEventRepeatInformation);
            this.tvEventRepeatInfo.setVisibility(eventItemEventRepeatInformationBoolTvEventRepeatInfoAndroidVisibilityGonetvEventRepeatInfoAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.tvEventTitle, eventItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The repeat icon and its colour do not depend on either variable, so they are applied
            // only in the invalidateAll pass.
            EventListDataBindingAdapterKt.setTextDrawableColor(this.tvEventRepeatInfo, R.drawable.ic_repeat_icon, R.color.secondarySelectedColor);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAssetsReloadListener
        flag 1 (0x2L): eventItem
        flag 2 (0x4L): null (set by invalidateAll)
        flag 3 (0x8L): eventItem.eventRepeatInformation == null
        flag 4 (0x10L): eventItem.eventRepeatInformation != null
        flag 5 (0x20L): tvEventRepeatInfo gone
        flag 6 (0x40L): tvEventRepeatInfo visible
    flag mapping end*/
}
