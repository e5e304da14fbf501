/*
 * Shows one valet item in a row and chooses which views are visible from two item flags. setItem,
 * or setVariable with id 46, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, reads the title, status, message and
 * both flags, and writes text and visibility to the views. The header flag controls the status
 * line, and the signed flag hides the title and the arrow together.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemValetResidentBindingImpl extends ItemValetResidentBinding  {

    public ItemValetResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No sViewsWithIds, because every view in the five slots has a binding expression. Root 0,
        // status 1, title 2, description 3, arrow 4, as tagged in item_valet_resident.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemValetResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes arrow, description, status and title in that order, so the
        // slots are passed as 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRightArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything for rebind and 0x1 marks the item. This overwrites the
                // all-ones start value of the field.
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
        // Only id 46 is handled; other ids return false, and a value that is not a ValetItem fails
        // the cast.
        if (46 == variableId) {
            setItem((com.garlero.riseliving.ui.resident.valet.model.ValetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.ValetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Snapshot and clear under the lock, so a setItem call during this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSigned = null;
        java.lang.String itemTitle = null;
        java.lang.String itemValetStatus = null;
        com.garlero.riseliving.ui.resident.valet.model.ValetItem item = mItem;
        boolean valueNotSignedViewVisibleViewGoneHeaderViewVisible = false;
        int ivRightArrowVisibility = 0;
        int tvStatusVisibility = 0;
        int tvTitleVisibility = 0;
        java.lang.String itemMessage = null;
        boolean unboxValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text stays null and both flags read false. As a result
                // the status line is GONE while the title and arrow are VISIBLE.
                if (item != null) {
                    // read item.signed
                    itemSigned = item.isSigned();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.valetStatus
                    itemValetStatus = item.getValetStatus();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.header
                    valueNotSignedViewVisibleViewGoneHeaderViewVisible = item.isHeader();
                }
            // Bits 0x4 to 0x20, set here and below, only mark the branch taken in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(valueNotSignedViewVisibleViewGoneHeaderViewVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Safe.unbox(item.signed)
                unboxValue = ViewDataBinding.safeUnbox(itemSigned);
                // read item.header ? View.VISIBLE : View.GONE
                tvStatusVisibility = ((valueNotSignedViewVisibleViewGoneHeaderViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox maps a null signed value to false, so such an item counts as unsigned. For
            // a signed header item, status is VISIBLE while title and arrow are GONE. For an
            // unsigned non-header item, status is GONE and the other two are VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(unboxValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read Safe.unbox(item.signed) ? View.GONE : View.VISIBLE
            ivRightArrowVisibility = ((unboxValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !Safe.unbox(item.signed) ? View.VISIBLE : View.GONE
            tvTitleVisibility = ((!unboxValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each text is set before its view's visibility. tvDescription gets no visibility call
        // here, so it keeps the visibility it already has.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivRightArrow.setVisibility(ivRightArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemValetStatus);
            this.tvStatus.setVisibility(tvStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
