/*
 * Concrete binding for fragment_work_order_list that shows the chip RecyclerView only for one user
 * type. setUserType stores the value, sets dirty bit 0x1, notifies property 82 and requests a
 * rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings snapshots the
 * flags under the lock, derives a visibility from mUserType and applies it to rvWOChipView.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentWorkOrderListBindingImpl extends FragmentWorkOrderListBinding {

    /**
     * Only four views are listed by id. Slot 1, the chip list, is absent here, yet the constructor
     * still reads it from bindings[1].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvListCount, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.veilRecyclerView, 4);
        sViewsWithIds.put(R.id.tvNoResults, 5);
    }

    public FragmentWorkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the chip list at 1, and the four views from sViewsWithIds at 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWorkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the chip list's tag just as the root ConstraintLayout's was cleared, before
        // setRootTag stores this binding on the root.
        this.rvWOChipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale, and 0x1 marks a userType change; executeBindings
                // reacts to either.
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
        // Id 82 is also the property id that setUserType notifies.
        if (82 == variableId) {
            setUserType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserType(@Nullable Integer UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change arriving after its snapshot leaves a bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 82 are told first, then executeBindings is scheduled.
        notifyPropertyChanged(82);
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
            // Copy, then clear, so only the bits seen here are consumed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single value.
        java.lang.Integer userType = mUserType;
        boolean userTypeJavaLangIntegerThree = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserType = 0;
        int userTypeJavaLangIntegerThreeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userType skips unboxing and leaves the test false, so the list ends up
                // GONE.
                if (userType != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userType)
                    androidxDatabindingViewDataBindingSafeUnboxUserType = androidx.databinding.ViewDataBinding.safeUnbox(userType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userType) == 3
                    userTypeJavaLangIntegerThree = (androidxDatabindingViewDataBindingSafeUnboxUserType) == (3);
                }
            // Bits 0x4 and 0x8 record which branch was taken, on the local copy only; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(userTypeJavaLangIntegerThree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: userType 3 gives VISIBLE; 2, 0 or null give GONE.
                if (userTypeJavaLangIntegerThree) {
                    userTypeJavaLangIntegerThreeViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    userTypeJavaLangIntegerThreeViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Visibility is written only when userType changed or everything was invalidated;
        // otherwise the view keeps its current state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvWOChipView.setVisibility(userTypeJavaLangIntegerThreeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
