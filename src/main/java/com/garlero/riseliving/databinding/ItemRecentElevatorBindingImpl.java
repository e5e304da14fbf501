/*
 * Binds one recent-elevator list row. The current floor's name goes into tvSource, and the
 * destination floor's display name goes into tvDestination. A tap on the root layout is passed to
 * the row item's click listener along with the position the item reports. Setting the item or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views those bits call for. The
 * click listener object is built once in the constructor and attached whenever a full refresh
 * runs.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.generated.callback.OnClickListener;
import com.garlero.riseliving.models.resident.schindler.FloorData;
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem;
import com.garlero.riseliving.ui.common.GenericAdapter;
import com.garlero.riseliving.ui.common.ListItemViewModel;

/**
 * Also acts as the click sink for mCallback1, which routes taps back to _internalCallbackOnClick
 * with source id 1.
 */
public class ItemRecentElevatorBindingImpl extends ItemRecentElevatorBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers ivArrow under index 3 so mapBindings places it in bindings[3], even though no
        // expression is bound to it.
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    @Nullable
    public final OnClickListener mCallback1;

    public ItemRecentElevatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: index 0 is the root layout, 1 the source text, 2 the
        // destination text and 3 the arrow image, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemRecentElevatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.layout.setTag(null);
        this.tvDestination.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit set, so the first executeBindings sets both texts and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it. Both masks in executeBindings include 0x2, so
                // this forces every bound view to be refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new item or an invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (50 == variableId) {
            setListItemViewModel((RecentElevatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemViewModel(@Nullable RecentElevatorItem ListItemViewModel) {
        this.mListItemViewModel = ListItemViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings refreshes the two texts but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 50 that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setter and invalidateAll ever schedule a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a set made while binding runs
            // leaves a fresh bit and is bound on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentElevatorItem listItemViewModel = mListItemViewModel;
        String stringValueOfListItemViewModelDestinationFloorGetDisplayName = null;
        String listItemViewModelCurrentFloorGetName = null;
        FloorData listItemViewModelDestinationFloor = null;
        FloorData listItemViewModelCurrentFloor = null;

        // Mask 0x3 is true after a new item (0x1) or a full refresh (0x2). If the item is null, or
        // one of its floors is null, the matching string stays null and that text view is given
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listItemViewModel != null) {
                    // read listItemViewModel.destinationFloor
                    listItemViewModelDestinationFloor = listItemViewModel.getDestinationFloor();
                    // read listItemViewModel.currentFloor
                    listItemViewModelCurrentFloor = listItemViewModel.getCurrentFloor();
                }

                if (listItemViewModelDestinationFloor != null) {
                    // read listItemViewModel.destinationFloor.getDisplayName()
                    stringValueOfListItemViewModelDestinationFloorGetDisplayName = listItemViewModelDestinationFloor.getDisplayName();
                }
                if (listItemViewModelCurrentFloor != null) {
                    // read listItemViewModel.currentFloor.getName()
                    listItemViewModelCurrentFloorGetName = listItemViewModelCurrentFloor.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh. The callback reads the current item at click time,
            // so swapping the item needs no reattachment.
            this.layout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDestination, stringValueOfListItemViewModelDestinationFloorGetDisplayName);
            TextViewBindingAdapter.setText(this.tvSource, listItemViewModelCurrentFloorGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ListItemViewModel listItemViewModel = mListItemViewModel;
        // listItemViewModel != null
        boolean listItemViewModelJavaLangObjectNull = false;

        // A tap with no item set, or with an item whose listener is null, does nothing.
        listItemViewModelJavaLangObjectNull = (listItemViewModel) != (null);
        if (listItemViewModelJavaLangObjectNull) {
            // listItemViewModel.getOnListItemViewClickListener()
            GenericAdapter.OnListItemViewClickListener listItemViewModelOnListItemViewClickListener = listItemViewModel.getOnListItemViewClickListener();
            // listItemViewModel.getOnListItemViewClickListener() != null
            boolean listItemViewModelOnListItemViewClickListenerJavaLangObjectNull = false;

            listItemViewModelOnListItemViewClickListenerJavaLangObjectNull = (listItemViewModelOnListItemViewClickListener) != (null);
            if (listItemViewModelOnListItemViewClickListenerJavaLangObjectNull) {
                // Passes the clicked view and the position the item itself reports at click time.
                listItemViewModelOnListItemViewClickListener.onClick(callbackArg_0, listItemViewModel.getAdapterPosition());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
