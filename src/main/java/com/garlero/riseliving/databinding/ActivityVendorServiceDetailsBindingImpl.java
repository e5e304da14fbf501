/*
 * Resolves the activity_vendor_service_details views into the superclass fields and keeps one
 * dirty flag for a layout with no variables, observed fields or included layouts. A static table
 * gives each of 27 view ids a slot, and mapBindings walks the root once to fill an array of 28.
 * The private constructor casts those slots into the fields in superclass order. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the mark under
 * the same lock.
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
 * Binding of layout activity_vendor_service_details: its views found by id (and included bindings), with no variables.
 */
public class ActivityVendorServiceDetailsBindingImpl extends ActivityVendorServiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids take slots 1 to 27 and slot 0 is the root, which gives the 28 passed below. In slots
        // 7 to 24 each LinearLayout id is directly followed by its like-named TextView id; for
        // example, llCost is slot 19 and tvCost is slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vpImages, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ivService, 5);
        sViewsWithIds.put(R.id.neestedscroll, 6);
        sViewsWithIds.put(R.id.llService, 7);
        sViewsWithIds.put(R.id.tvService, 8);
        sViewsWithIds.put(R.id.llVendor, 9);
        sViewsWithIds.put(R.id.tvVendor, 10);
        sViewsWithIds.put(R.id.llStatus, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.llTimeFrom, 13);
        sViewsWithIds.put(R.id.tvTimeFrom, 14);
        sViewsWithIds.put(R.id.llTimeTo, 15);
        sViewsWithIds.put(R.id.tvTimeTo, 16);
        sViewsWithIds.put(R.id.llBookedBy, 17);
        sViewsWithIds.put(R.id.tvBookedBy, 18);
        sViewsWithIds.put(R.id.llCost, 19);
        sViewsWithIds.put(R.id.tvCost, 20);
        sViewsWithIds.put(R.id.llAdditionalFlatPrice, 21);
        sViewsWithIds.put(R.id.tvAdditionalFlatPrice, 22);
        sViewsWithIds.put(R.id.llCostWithFees, 23);
        sViewsWithIds.put(R.id.tvCostWithFees, 24);
        sViewsWithIds.put(R.id.btnCall, 25);
        sViewsWithIds.put(R.id.btnSendEmail, 26);
        sViewsWithIds.put(R.id.btnPay, 27);
    }

    public ActivityVendorServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the highest slot plus one; a smaller value would leave some views
        // without a slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityVendorServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false. Arguments follow
        // superclass field order, not slot order; for example, btnPay is the second argument but
        // comes from slot 27, and btnSendEmail is third from slot 26.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class for a rebind pass, which runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Only zero versus nonzero matters; this value is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
