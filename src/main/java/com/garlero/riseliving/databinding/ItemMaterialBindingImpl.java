/*
 * Binds a Material to the item_material row. The constructor maps the layout's views into the
 * base-class fields, then calls invalidateAll so the first executeBindings pass fills every view.
 * setMaterialItem, and setVariable with id 54, store the value, set bit 0x1 in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the instance lock. When bit
 * 0x1 or 0x2 is set, it derives the billable label and the material name, writes them, and passes
 * the Material to helpers for the assigned-by, quantity/unit-cost and total-cost texts. Every
 * access to mDirtyFlags in these methods is synchronized on the instance.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemMaterialBindingImpl extends ItemMaterialBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots here: the container at 6
        // and the total label at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMenuItem, 6);
        sViewsWithIds.put(R.id.tvTotalLabel, 7);
    }

    public ItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: the root at 0, the five bound text views at 1 to 5,
        // and the two views from sViewsWithIds at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: material type is slot 1, assigned-by 2, billable 3,
        // quantity/unit cost 4, total cost 5. If these indexes drift from the layout, a field is
        // handed the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAssignedByDate.setTag(null);
        this.tvBillable.setTag(null);
        this.tvMaterialType.setTag(null);
        this.tvQuantityUnitCost.setTag(null);
        this.tvTotalCost.setTag(null);
        // Associates this binding with root, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because executeBindings recomputes everything
                // whenever any bit in 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag is a change that executeBindings has not yet consumed; that method
            // zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted, the same id that setMaterialItem notifies. Any other id changes
        // nothing and returns false, and a non-Material value for id 54 fails the cast with
        // ClassCastException.
        if (54 == variableId) {
            setMaterialItem((com.garlero.riseliving.models.common.workorders.Material) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialItem(@Nullable com.garlero.riseliving.models.common.workorders.Material MaterialItem) {
        // The field is stored before the flag and the notification, so the rebind that follows
        // reads the new value.
        this.mMaterialItem = MaterialItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no observable field exists whose change could
        // be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String materialTypeGetName = null;
        com.garlero.riseliving.models.common.workorders.Material materialItem = mMaterialItem;
        boolean materialIsBillable = false;
        boolean containsNullMaterialsMaterialItem = false;
        boolean materialTypeNameNotEmpty = false;
        boolean materialItemHasName = false;
        java.lang.String materialTypeGetName2 = null;
        com.garlero.riseliving.models.common.workorders.category.Materials materialItemMaterialsMaterial = null;
        java.lang.Boolean materialItemIsBillable = null;
        java.lang.String tvBillableAndroidStringCommonNonBillableTvBillableAndroidStringCommonBillable = null;

        // Bits 0x1 (new Material) and 0x2 (invalidate all) both lead to a full recomputation of
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null materialItem, the material and the billable flag both stay null.
                // safeUnbox turns the null flag into false, so the row shows the non-billable
                // label and an empty type name.
                if (materialItem != null) {
                    // read materialItem.material
                    materialItemMaterialsMaterial = materialItem.getMaterial();
                    // read materialItem.isBillable
                    materialItemIsBillable = materialItem.isBillable();
                }


                // read (materialItem.material) != (null)
                containsNullMaterialsMaterialItem = (materialItemMaterialsMaterial) != (null);
                // a null billable flag counts as false
                materialIsBillable = androidx.databinding.ViewDataBinding.safeUnbox(materialItemIsBillable);
            // The 0x4/0x8 and 0x40/0x80 bits live only in the local copy and steer the later
            // branches of this pass; they are never written back.
            if((dirtyFlags & 0x3L) != 0) {
                if(containsNullMaterialsMaterialItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(materialIsBillable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read materialIsBillable ? @string/common_billable : @string/common_non_billable
                tvBillableAndroidStringCommonNonBillableTvBillableAndroidStringCommonBillable = ((materialIsBillable) ? (tvBillable.getResources().getString(R.string.common_billable)) : (tvBillable.getResources().getString(R.string.common_non_billable)));
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // Bit 0x8 is set only when the material was found non-null above, so here the name
                // being null or empty decides the outcome.
                if (materialItemMaterialsMaterial != null) {
                    // read materialItem.material.name
                    materialTypeGetName2 = materialItemMaterialsMaterial.getName();
                }


                // read !TextUtils.isEmpty(materialItem.material.name)
                materialTypeNameNotEmpty = !android.text.TextUtils.isEmpty(materialTypeGetName2);
        }

        // Worked case: a present material named "Copper pipe" gives true and bit 0x20. A present
        // material whose name is "" or null gives false and bit 0x10. A missing material gives
        // false without reading any name.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (materialItem.material) != (null) ? !TextUtils.isEmpty(materialItem.material.name) : false
                materialItemHasName = ((containsNullMaterialsMaterialItem) ? (materialTypeNameNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(materialItemHasName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (materialItemMaterialsMaterial != null) {
                    // read materialItem.material.name
                    materialTypeGetName2 = materialItemMaterialsMaterial.getName();
                }
        }

        // A missing name becomes "" rather than null, so the type view is set to blank text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read materialItemHasName ? materialItem.material.name : ""
                materialTypeGetName = ((materialItemHasName) ? (materialTypeGetName2) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These helpers in MaterialListAdapterBindingKt receive the whole Material, which may
            // be null, and fill their views from it.
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.MaterialListAdapterBindingKt.bindMaterialAssignedBy(this.tvAssignedByDate, materialItem);
            // The label strings come from tvBillable's resources, so they follow that view's
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillable, tvBillableAndroidStringCommonNonBillableTvBillableAndroidStringCommonBillable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialType, materialTypeGetName);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.MaterialListAdapterBindingKt.bindMaterialQuantityUnitCost(this.tvQuantityUnitCost, materialItem);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.MaterialListAdapterBindingKt.bindMaterialTotalCost(this.tvTotalCost, materialItem);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: materialItem
        0x2L: invalidate all
        0x4L / 0x8L: materialItem.material is null / not null
        0x10L / 0x20L: material name shown false / true
        0x40L / 0x80L: billable false / true
    flag mapping end*/
}
