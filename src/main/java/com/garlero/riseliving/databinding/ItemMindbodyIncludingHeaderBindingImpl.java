/*
 * Binds a MindbodyClassUiState to the class row that also shows a date header. The constructor
 * maps the inflated views into the base fields, with the container held only by id, and then calls
 * invalidateAll. setUiState, or setVariable with id 79, records bit 0x1 in mDirtyFlags and asks
 * for a rebind. executeBindings snapshots and clears the flags under the instance lock. When 0x1
 * or 0x2 is set, it writes class name, timings, location and date header into their views and uses
 * the enrolled value as tvEnrolled's visibility.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemMindbodyIncludingHeaderBindingImpl extends ItemMindbodyIncludingHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container has an id but no binding expression, so mapBindings places it in slot 6
        // through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClassListItem, 6);
    }

    public ItemMindbodyIncludingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 the bound text views, and 6 the container found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemMindbodyIncludingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvTimeSelection, 2 the class name, 3 enrolled, 4 timings and 5 location. The
        // base constructor takes them in a different order, so each index must match its field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassTimings.setTag(null);
        this.tvEnrolled.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTimeSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is kept, which is enough because executeBindings redoes every view on
                // 0x1 or 0x2.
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
        // Accepts only id 79, the one setUiState notifies; other ids return false and change
        // nothing.
        if (79 == variableId) {
            setUiState((com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState UiState) {
        // The field is set first, then the flag and the notification, so the pass that follows
        // sees the new state.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a setUiState during this pass leaves its bit set for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiStateLocation = null;
        java.lang.String uiStateClassName = null;
        java.lang.String uiStateDateHeader = null;
        int uiStateEnrolled = 0;
        java.lang.String uiStateClassTimings = null;
        com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState uiState = mUiState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves all four strings null and enrolled at 0, which is
                // View.VISIBLE. The texts are then set to null while tvEnrolled stays visible.
                if (uiState != null) {
                    // read uiState.location
                    uiStateLocation = uiState.getLocation();
                    // read uiState.className
                    uiStateClassName = uiState.getClassName();
                    // read uiState.dateHeader
                    uiStateDateHeader = uiState.getDateHeader();
                    // read uiState.enrolled
                    uiStateEnrolled = uiState.getEnrolled();
                    // read uiState.classTimings
                    uiStateClassTimings = uiState.getClassTimings();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, uiStateClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassTimings, uiStateClassTimings);
            this.tvEnrolled.setVisibility(uiStateEnrolled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, uiStateLocation);
            // The date header goes to tvTimeSelection, the only view the plain item_mindbody
            // binding lacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSelection, uiStateDateHeader);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): variable.new.Listener.ID_NONE
    flag mapping end*/
}
