/*
 * Fills a material estimate row from a Material. The material's name goes into the type text,
 * bindMaterialTotalCost sets the total, and the click listener is attached to the edit and remove
 * texts. Setters record the changed input in mDirtyFlags and request a rebind. executeBindings
 * adds temporary branch bits to its copy of the mask, and these decide which values are read, so
 * each view is touched only when one of its inputs changed.
 */
package com.garlero.riseliving.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.Material;
import com.garlero.riseliving.models.common.workorders.category.Materials;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.MaterialListAdapterBindingKt;

public class ItemEstimateMaterialBindingImpl extends ItemEstimateMaterialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rlMenuItem is found by id, into slot 5; slots 1 to 4 are the text views located by
        // binding tags and slot 0 is the root.
        sViewsWithIds.put(R.id.rlMenuItem, 5);
    }

    public ItemEstimateMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemEstimateMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvEdit.setTag(null);
        this.tvMaterialType.setTag(null);
        this.tvRemove.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 listener mask and the 0x6 item mask, so a full
                // invalidation rewires listeners and rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // Id 11 goes to the click listener and id 54 to the material item; any other id returns
        // false.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setMaterialItem((Material) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 only satisfies the 0x5 test, so a new listener rewires the two buttons
            // without recomputing the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMaterialItem(@Nullable Material MaterialItem) {
        this.mMaterialItem = MaterialItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one pair of inputs.
        View.OnClickListener clickListener = mClickListener;
        Material materialItem = mMaterialItem;
        Materials materialItemMaterial = null;
        boolean materialItemMaterialNotNull = false;
        String materialItemMaterialName = null;
        boolean materialItemMaterialNameNotEmpty = false;
        boolean showMaterialName = false;
        String materialItemMaterialName1 = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (materialItem != null) {
                    // read materialItem.material
                    materialItemMaterial = materialItem.getMaterial();
                }
                // Bits 0x10 (material present) and 0x8 (material absent) live only in this local
                // copy and pick which later blocks run.
                materialItemMaterialNotNull = materialItemMaterial != null;
                if (materialItemMaterialNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }
        // The name is read only when a material exists; TextUtils.isEmpty counts both null and ""
        // as empty.
        if ((dirtyFlags & 0x10L) != 0) {
            if (materialItemMaterial != null) {
                // read materialItem.material.name
                materialItemMaterialName = materialItemMaterial.getName();
            }
            materialItemMaterialNameNotEmpty = !TextUtils.isEmpty(materialItemMaterialName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the name is shown only when the material exists and has a non-empty name
            showMaterialName = materialItemMaterialNotNull ? materialItemMaterialNameNotEmpty : false;
            // Branch bit 0x40 means the name will be shown, and 0x20 means the label falls back to
            // "".
            if (showMaterialName) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // For a material named "Pipe", 0x10 is set, the name is non-empty, showMaterialName is
        // true and 0x40 is set, so the label becomes "Pipe". A null material or an empty name sets
        // 0x20 instead and leaves an empty label.
        if ((dirtyFlags & 0x40L) != 0) {
            if (materialItemMaterial != null) {
                // read materialItem.material.name
                materialItemMaterialName = materialItemMaterial.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            materialItemMaterialName1 = showMaterialName ? materialItemMaterialName : "";
        }
        // The same listener serves both edit and remove, so it has to tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvEdit.setOnClickListener(clickListener);
            this.tvRemove.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaterialType, materialItemMaterialName1);
            // bindMaterialTotalCost receives the whole item, which is null when no material item
            // has been set.
            MaterialListAdapterBindingKt.bindMaterialTotalCost(this.tvTotal, materialItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
