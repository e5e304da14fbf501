/*
 * Binds a MindbodyClassUiState to the item_mindbody row. The constructor maps the root container
 * and the four text views into the base fields and calls invalidateAll. setUiState, or setVariable
 * with id 79, then sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the instance lock. If bit 0x1 or 0x2 is set, it copies class name,
 * timings and location into their views and applies the enrolled value as tvEnrolled's visibility.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMindbodyBindingImpl extends ItemMindbodyBinding {

    public ItemMindbodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no id-only views: 0 is the root container and 1 to 4 the text views, so
        // no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemMindbodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvEnrolled and slot 3 to tvClassTimings, so each index must match its
        // field rather than follow slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clClassListItem.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassTimings.setTag(null);
        this.tvEnrolled.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is enough, since executeBindings redoes every view whenever
                // 0x1 or 0x2 is set.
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
        // Id 79 is the one setUiState notifies. Other ids change nothing and return false, and a
        // value of another type fails the cast with ClassCastException.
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
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so there is no field-change callback to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setUiState during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiStateLocation = null;
        java.lang.String uiStateClassName = null;
        int uiStateEnrolled = 0;
        java.lang.String uiStateClassTimings = null;
        com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState uiState = mUiState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the three strings null and enrolled at 0, which is
                // View.VISIBLE. The texts are then set to null while tvEnrolled stays visible.
                if (uiState != null) {
                    // read uiState.location
                    uiStateLocation = uiState.getLocation();
                    // read uiState.className
                    uiStateClassName = uiState.getClassName();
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
            // getEnrolled must yield a View visibility constant (VISIBLE, INVISIBLE or GONE),
            // because it reaches setVisibility unchanged.
            this.tvEnrolled.setVisibility(uiStateEnrolled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, uiStateLocation);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): variable.new.Listener.ID_NONE
    flag mapping end*/
}
