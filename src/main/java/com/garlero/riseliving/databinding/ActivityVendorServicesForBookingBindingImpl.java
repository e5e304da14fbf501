/*
 * Connects the vendor-services booking layout to typed view fields and keeps two included
 * sub-layouts in step with it. The static tables describe the layout. `sIncludes` names the two
 * included layouts and the slots they fill, and `sViewsWithIds` maps each view id to a slot in a
 * 38-element array. The constructor hands those tables to `mapBindings` and casts each filled slot
 * into the superclass fields. One `mDirtyFlags` word, guarded by synchronizing on this object,
 * records pending work. `invalidateAll` and the change callbacks from the two children set bits in
 * it, and `executeBindings` clears it and then runs each child's own bindings.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public class ActivityVendorServicesForBookingBindingImpl extends ActivityVendorServicesForBookingBinding  {

    /**
     * Says which parent view slots hold included layouts and which slots their bindings occupy, so
     * `mapBindings` can inflate-bind them in place.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count and must match the size passed to `mapBindings` in the public
        // constructor, or the slots 5 to 37 listed below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The view in slot 1 (cast to a `ConstraintLayout` and stored as `layoutHours`) contains
        // `vendors_hours_layout`, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"vendors_hours_layout"},
            new int[] {3},
            new int[] {R.layout.vendors_hours_layout});
        // The view in slot 2 (the `RelativeLayout` stored as `relBottomHolder`) contains
        // `vendor_details_bottom_part`, whose binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"vendor_details_bottom_part"},
            new int[] {4},
            new int[] {R.layout.vendor_details_bottom_part});
        // Slots 0 to 4 are taken by the root, the two include parents and the two include
        // bindings, so id-based views start at slot 5 and run to 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.ivVendor, 7);
        sViewsWithIds.put(R.id.vpImages, 8);
        sViewsWithIds.put(R.id.viewIndicatorBg, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.tvVendorTitle, 12);
        sViewsWithIds.put(R.id.ivVendorLogo, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvAbout, 15);
        sViewsWithIds.put(R.id.tvReadMore, 16);
        sViewsWithIds.put(R.id.tvShowDeal, 17);
        sViewsWithIds.put(R.id.clProducts, 18);
        sViewsWithIds.put(R.id.tvProduct, 19);
        sViewsWithIds.put(R.id.rvProducts, 20);
        sViewsWithIds.put(R.id.clServices, 21);
        sViewsWithIds.put(R.id.tvService, 22);
        sViewsWithIds.put(R.id.rvServices, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.tvWebsite, 25);
        sViewsWithIds.put(R.id.tvEmail, 26);
        sViewsWithIds.put(R.id.tvPhoneNumber, 27);
        sViewsWithIds.put(R.id.tvAddress, 28);
        sViewsWithIds.put(R.id.map, 29);
        sViewsWithIds.put(R.id.divider2, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.ivReservations, 32);
        sViewsWithIds.put(R.id.clCart, 33);
        sViewsWithIds.put(R.id.tvCountProducts, 34);
        sViewsWithIds.put(R.id.ivCart, 35);
        sViewsWithIds.put(R.id.pbCountProducts, 36);
        sViewsWithIds.put(R.id.toolbarTitle, 37);
    }

    public ActivityVendorServicesForBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the tree under `root` and fills an `Object[38]`, using the id table
        // and the include table to decide each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVendorServicesForBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, namely the two included bindings, which
        // later reach `onFieldChange` as ids 0 and 1. Each cast below must match the view type
        // actually found at that slot, or construction throws `ClassCastException`.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[24]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[29]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[20]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (com.garlero.riseliving.databinding.VendorDetailsBottomPartBinding) bindings[4]
            , (com.garlero.riseliving.databinding.VendorsHoursLayoutBinding) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // These three views were found by their tags rather than by id; the tags are set to null
        // once mapping is done.
        this.layoutHours.setTag(null);
        this.mainLayout.setTag(null);
        this.relBottomHolder.setTag(null);
        // Registers each child binding under this one, so that changes from the child are reported
        // back here through `onFieldChange`.
        setContainedBinding(this.vendorDetailSocialView);
        setContainedBinding(this.vendorHourLayout);
        // Stores this binding on the root view, so that a later lookup from the view returns this
        // same object.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows them to the single
        // initial-bind bit before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4), the initial-bind bit, is set here; the children are
                // invalidated directly below instead of through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        vendorHourLayout.invalidateAll();
        vendorDetailSocialView.invalidateAll();
        // Schedules `executeBindings` rather than running it now, so repeated invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding or either child still has work. The own-flags check
        // comes first, so the children are asked only when this binding is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vendorHourLayout.hasPendingBindings()) {
            return true;
        }
        if (vendorDetailSocialView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, and every id is answered true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so any lifecycle-aware observers inside them
        // follow the same screen lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        vendorHourLayout.setLifecycleOwner(lifecycleOwner);
        vendorDetailSocialView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the hours binding and id 1 is the bottom-part binding, matching the registration
        // order above. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVendorHourLayout((com.garlero.riseliving.databinding.VendorsHoursLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVendorDetailSocialView((com.garlero.riseliving.databinding.VendorDetailsBottomPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVendorHourLayout(com.garlero.riseliving.databinding.VendorsHoursLayoutBinding VendorHourLayout, int fieldId) {
        // Only a whole-object change (`BR._all`) sets bit 0 and reports true; a change to a single
        // named field of the child returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVendorDetailSocialView(com.garlero.riseliving.databinding.VendorDetailsBottomPartBinding VendorDetailSocialView, int fieldId) {
        // Same rule as the hours child, but it sets bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so an invalidation that arrives during the
        // child passes is kept for the next rebind instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Forces each child's pending bindings to run immediately, keeping nested content current
        // in the same pass as the parent; hours runs first, then the bottom part.
        executeBindingsOn(vendorHourLayout);
        executeBindingsOn(vendorDetailSocialView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VendorHourLayout
        flag 1 (0x2L): VendorDetailSocialView
        flag 2 (0x4L): null
    flag mapping end*/
}
