/*
 * Looks up seventeen views of one layout and binds two values to them. One click listener is
 * shared by three views, and an optional visibility applies to the select-all row. Each setter
 * stores its value, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings then
 * clears the bit and pushes both stored values to the views.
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
 * Binding of layout fragment_staff_package_home: its views found by id (and included bindings), with variable(s) clickListener, selectAllVisible.
 */
public class FragmentStaffPackageHomeBindingImpl extends FragmentStaffPackageHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ids take slots 0 to 16, with mainLayout at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 0);
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolBarHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivPackageSearch, 5);
        sViewsWithIds.put(R.id.clFilter, 6);
        sViewsWithIds.put(R.id.tlPackageTabs, 7);
        sViewsWithIds.put(R.id.tvPackageListCount, 8);
        sViewsWithIds.put(R.id.llSelectAll, 9);
        sViewsWithIds.put(R.id.tvSelectAll, 10);
        sViewsWithIds.put(R.id.cbSelectAll, 11);
        sViewsWithIds.put(R.id.vpPager, 12);
        sViewsWithIds.put(R.id.tvNoResults, 13);
        sViewsWithIds.put(R.id.clPackageEventButton, 14);
        sViewsWithIds.put(R.id.btnScanPackage, 15);
        sViewsWithIds.put(R.id.btnSignOff, 16);
    }

    public FragmentStaffPackageHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentStaffPackageHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field-name order: appBarLayout comes from slot 1, btnScanPackage from
        // slot 15, and mainLayout, the CoordinatorLayout, from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // mainLayout's tag is cleared and root is tagged with this binding before invalidateAll
        // schedules the first pass.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Only BR.clickListener is accepted; every other id returns false, so selectAllVisible can
        // be set only through its setter.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener may be null; executeBindings applies it to all three views on the next
        // pass.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSelectAllVisible(@Nullable java.lang.Integer selectAllVisible) {
        // Null is allowed and leaves llSelectAll's visibility unchanged at the next pass.
        this.mSelectAllVisible = selectAllVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setClickListener, no property change is announced; the value reaches the view
        // only through the rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The same listener, or null to remove one, goes to the scan, sign-off and search views.
        btnScanPackage.setOnClickListener(mClickListener);
        btnSignOff.setOnClickListener(mClickListener);
        ivPackageSearch.setOnClickListener(mClickListener);
        // The Integer is unboxed into setVisibility, which expects View.VISIBLE, INVISIBLE or
        // GONE. For example, setSelectAllVisible(View.GONE) hides the select-all row on the next
        // pass.
        if (mSelectAllVisible != null) {
            llSelectAll.setVisibility(mSelectAllVisible);
        }
    }

    /**
     * Starts as all ones. Field initializers run after the super constructor and before
     * invalidateAll, which then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
