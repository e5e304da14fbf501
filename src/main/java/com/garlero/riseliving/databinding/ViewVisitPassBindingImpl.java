/*
 * Binds a VisitInfo to the pass date, pass time and pass type text views of a visit-pass layout.
 * setVisit stores the object and sets one dirty bit, and invalidateAll sets another. Either call
 * then asks for a rebind. When the rebind runs, executeBindings takes and clears the bits under
 * the instance lock, reads the three strings from the visit and writes them to the views. The
 * dirty bits are the only state the setters share with the rebind pass, so every read and write of
 * them holds the lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.models.common.VisitInfo;

public class ViewVisitPassBindingImpl extends ViewVisitPassBinding {

    /**
     * Dirty bits: 0x1 means the visit changed and 0x2 means a full refresh. It starts with every
     * bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ViewVisitPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views of the layout into an array by position. The casts in the next
        // constructor depend on that order matching the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewVisitPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags left on the views from mapping. The root is then tagged with this
        // binding so the binding can be found from the view.
        this.clVisitPassInfo.setTag(null);
        this.tvPassDate.setTag(null);
        this.tvPassTime.setTag(null);
        this.tvPassType.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three views even if setVisit is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2. That is enough
                // because executeBindings tests 0x1 and 0x2 together through the mask 0x3.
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
        // 84 is the id setVisit reports for the visit property. Any other id returns false, so the
        // caller can tell the variable was not handled here.
        if (84 == variableId) {
            setVisit((VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisit(@Nullable VisitInfo Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. The property-change notice goes out before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs during binding
            // sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String visitVisitPassTime = null;
        VisitInfo visit = mVisit;
        String visitVisitPassDate = null;
        String visitVisitLabel = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so this block
        // runs. With a null visit all three strings stay null, and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (visit != null) {
                    // read visit.visitPassTime
                    visitVisitPassTime = visit.getVisitPassTime();
                    // read visit.visitPassDate
                    visitVisitPassDate = visit.getVisitPassDate();
                    // read visit.visitLabel
                    visitVisitLabel = visit.getVisitLabel();
                }
        }
        // Same mask as the read above, so the views are written only in a pass that just read
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassDate, visitVisitPassDate);
            TextViewBindingAdapter.setText(this.tvPassTime, visitVisitPassTime);
            TextViewBindingAdapter.setText(this.tvPassType, visitVisitLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
    flag mapping end*/
}
