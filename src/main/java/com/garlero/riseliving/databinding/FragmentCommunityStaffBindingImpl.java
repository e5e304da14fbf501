/*
 * Implements the community staff binding by mapping eleven views into slots and passing them to
 * the abstract base. It has one bound variable, a click listener, which it applies to the back,
 * search, filter and add icons. setClickListener stores the listener, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then reassigns the listener on all four icons whenever either bit was set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentCommunityStaffBindingImpl extends FragmentCommunityStaffBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 10 come from view ids, and slots 0 to 4 are filled from binding tags in the
        // layout, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolBarHeader, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.clCommunityAction, 8);
        sViewsWithIds.put(R.id.tlTabs, 9);
        sViewsWithIds.put(R.id.vpPager, 10);
    }

    public long mDirtyFlags = -1L;

    public FragmentCommunityStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentCommunityStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order: for example ivAdd is slot 4 and
        // ivBack is slot 1.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        this.ivSearch.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and is separate from the listener bit 0x1, so both
            // can be pending at once.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 11 is the click listener's variable id, and any other id is rejected with false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps an invalidation bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The mask covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the first pass applies the listener, which is null if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAdd.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivFilter.setOnClickListener(clickListener);
            this.ivSearch.setOnClickListener(clickListener);
        }
    }
}
