/*
 * Builds the product-details binding from an inflated root, including the nested binding of one
 * included layout. The static include and id tables tell mapBindings where each view and the
 * nested binding land in the array. The private constructor casts those slots into the parent
 * class's fields and registers the nested binding as contained. Invalidation, pending checks and
 * rebinds are each passed on to that nested binding, so the two stay in step.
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
 * Binding of layout activity_product_details: its views found by id (and included bindings), with no variables.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 slots. setIncludes says the view in slot 0 declares one layout_basket_item
        // include, and that include's binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_basket_item"},
            new int[] {1},
            new int[] {R.layout.layout_basket_item});
        // Assigns the ids to slots 2 to 20, after the two slots taken by the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.vpImages, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.tvProductTitle, 6);
        sViewsWithIds.put(R.id.tvOriginalPrice, 7);
        sViewsWithIds.put(R.id.tvFinalPrice, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvProductLink, 10);
        sViewsWithIds.put(R.id.ivProduct, 11);
        sViewsWithIds.put(R.id.llButtons, 12);
        sViewsWithIds.put(R.id.ivMinusProduct, 13);
        sViewsWithIds.put(R.id.tvQuantity, 14);
        sViewsWithIds.put(R.id.ivAddProduct, 15);
        sViewsWithIds.put(R.id.llBookingView, 16);
        sViewsWithIds.put(R.id.tvBookingAmount, 17);
        sViewsWithIds.put(R.id.btnAddToCart, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.pbContentLoading, 20);
    }

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 21 entries, matching the include table's size and the highest slot,
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order. For example, btnAddToCart is the first argument
        // but comes from slot 18, and the sixth argument, slot 1, is the nested binding rather
        // than a view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.garlero.riseliving.databinding.LayoutBasketItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutBasketItem);
        // Tags the root so a later lookup on this view can return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well, so a full refresh also reaches the included
        // layout.
        layoutBasketItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own flag is
        // clear.
        if (layoutBasketItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout or are forwarded, so every id is refused.
        return false;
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
        // Runs the nested binding's pending bindings within this pass, after this binding's flag
        // has been cleared.
        executeBindingsOn(layoutBasketItem);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until invalidateAll lowers the value
     * to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
