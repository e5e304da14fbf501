/*
 * Fills a marketplace category row with the category name and a text color chosen by whether the
 * category is selected. The constructor maps the two views and marks everything dirty.
 * setMarketPlaceCategoryItem sets 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and each then
 * requests a rebind. executeBindings copies and clears the bits under the lock and rewrites the
 * label when either bit is set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemMarketPlaceCategoryBindingImpl extends ItemMarketPlaceCategoryBinding  {

    public ItemMarketPlaceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots and no id-only views: the root at 0 and the label at 1, both marked for
        // binding in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMarketPlaceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on both views now that they are mapped.
        this.clItem.setTag(null);
        this.tvMarketPlaceCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets both the color and the
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is applied. Any other id returns false.
        if (52 == variableId) {
            setMarketPlaceCategoryItem((com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketPlaceCategoryItem(@Nullable com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult MarketPlaceCategoryItem) {
        this.mMarketPlaceCategoryItem = MarketPlaceCategoryItem;
        synchronized(this) {
            // 0x1 records the new item, and OR-ing it in keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 52 are told of the change before the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing isSelected or the name on the same object shows only
        // after the item is set again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means that bits set by a setter during the pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult marketPlaceCategoryItem = mMarketPlaceCategoryItem;
        java.lang.String marketPlaceCategoryItemName = null;
        int categoryTextColor = 0;
        boolean marketPlaceCategoryItemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and the selection stays false, so the
                // label gets textColorSecondary and null text.
                if (marketPlaceCategoryItem != null) {
                    // read marketPlaceCategoryItem.isSelected
                    marketPlaceCategoryItemIsSelected = marketPlaceCategoryItem.isSelected();
                    // read marketPlaceCategoryItem.name
                    marketPlaceCategoryItemName = marketPlaceCategoryItem.getName();
                }
            // 0x4 and 0x8 go into the local copy only, to record which color branch applies.
            // Nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(marketPlaceCategoryItemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read marketPlaceCategoryItem.isSelected ? @color/dark_sky_blue : @color/textColorSecondary
                categoryTextColor = ((marketPlaceCategoryItemIsSelected) ? (getColorFromResource(tvMarketPlaceCategory, R.color.dark_sky_blue)) : (getColorFromResource(tvMarketPlaceCategory, R.color.textColorSecondary)));
        }
        // Color and text are always written together, for example a selected item turns
        // dark_sky_blue in the same pass that sets its name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMarketPlaceCategory.setTextColor(categoryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPlaceCategory, marketPlaceCategoryItemName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketPlaceCategoryItem
        flag 1 (0x2L): null
        flag 2 (0x4L): marketPlaceCategoryItem.isSelected ? @color/dark_sky_blue : @color/textColorSecondary
        flag 3 (0x8L): marketPlaceCategoryItem.isSelected ? @color/dark_sky_blue : @color/textColorSecondary
    flag mapping end*/
}
