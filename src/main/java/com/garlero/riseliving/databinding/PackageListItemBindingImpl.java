/*
 * Binds one package row to its views from five variables: the package item, a data manager,
 * isResident, isRiseReceiveEnable and the row position. It sets text, tags and visibility, and
 * calls the package binding adapters. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose inputs changed. Bit 0x20 means a full refresh and
 * is part of every mask that is tested, so invalidateAll redraws everything. No fields are
 * observed, so a change inside the item shows only after a setter or invalidateAll runs again.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageCBSelectedBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageChildItemBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageDateBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageHeaderItemBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageLocationBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageStaffOrResidentBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageUnitBindingAdapterKt;
import com.garlero.riseliving.ui.util.data.DataManager;

public class PackageListItemBindingImpl extends PackageListItemBinding {

    /**
     * Ids of the layout views that get no binding expression, mapped to slots 10 to 12 of the
     * 13-slot array that mapBindings fills; the root takes slot 0 and the bound views take slots 1
     * to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPackInfo, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
    }
    /**
     * Pending-work bits: 0x1 to 0x10 follow the five setters in order, 0x20 is a full refresh, and
     * higher bits are only written during executeBindings. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public PackageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 13-slot view array from the inflated tree and hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PackageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                );
        // Each mapped view's tag is reset to null, so tvSelectAll's tag holds only what
        // executeBindings writes to it.
        this.cbSelectNotPicked.setTag(null);
        this.clChild.setTag(null);
        this.clHeader.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvRoomLocation.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvUnit.setTag(null);
        this.txtCarrier.setTag(null);
        this.txtResidentName.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every view marked stale, so the row is filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them; 0x20 is in every mask executeBindings
            // tests, so one pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to their setters and returns false for any other id. A null
        // Boolean or Integer fails when unboxed into the primitive setters.
        boolean variableSet = true;
        if (63 == variableId) {
            setPackageItem((AdditionalPackageItem) variable);
        }
        else if (16 == variableId) {
            setDataManagerObject((DataManager) variable);
        }
        else if (38 == variableId) {
            setIsResident((Boolean) variable);
        }
        else if (39 == variableId) {
            setIsRiseReceiveEnable((Boolean) variable);
        }
        else if (47 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable AdditionalPackageItem PackageItem) {
        // The order is store, mark bit 0x1, notify id 63, then request a rebind; the other four
        // setters follow the same order with their own bit and id.
        this.mPackageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setDataManagerObject(@Nullable DataManager DataManagerObject) {
        this.mDataManagerObject = DataManagerObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsResident(boolean IsResident) {
        this.mIsResident = IsResident;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change inside a bound object triggers a rebind by itself.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values fixed for this pass even if a setter runs meanwhile.
        AdditionalPackageItem packageItem = mPackageItem;
        DataManager dataManagerObject = mDataManagerObject;
        boolean isResident = mIsResident;
        boolean isRiseReceiveEnable = mIsRiseReceiveEnable;
        int itemPosition = mItemPosition;
        UnitsId packageItemUnit = null;
        String selectAllText = null;
        String tvSelectAllTagSelectAll = null;
        String packageItemCarrier = null;
        int carrierVisibility = 0;
        String packageItemCreated = null;
        boolean hasCreated = false;
        int unitVisibility = 0;
        boolean packageItemIsHeader = false;
        String createdText = null;
        int headerVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The unit is read when the item, isResident or a full refresh is pending (0x25), the
            // same mask as the view updates that use it further down.
            if ((dirtyFlags & 0x25L) != 0 && packageItem != null) {
                packageItemUnit = packageItem.getUnit();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // Stays false for a null item, so a null item gets the select-all label and a null
                // carrier.
                boolean packageItemIsHeaderCbCheck = false;
                if (packageItem != null) {
                    packageItemIsHeaderCbCheck = packageItem.isHeaderCbCheck();
                    packageItemCarrier = packageItem.getCarrier();
                }
                if (packageItemIsHeaderCbCheck) {
                    dirtyFlags |= 0x8000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x40000L;
                }
                // A checked header box gives the deselect-all string with tag DESELECT_ALL;
                // otherwise the select-all pair is used. The tag is a fixed constant, independent
                // of the translated label.
                selectAllText = tvSelectAll.getResources().getString(packageItemIsHeaderCbCheck ? R.string.common_deselect_all : R.string.common_select_all);
                tvSelectAllTagSelectAll = packageItemIsHeaderCbCheck ? "DESELECT_ALL" : "SELECT_ALL";

                boolean hasCarrier = packageItemCarrier != null;
                dirtyFlags |= hasCarrier ? 0x80L : 0x40L;
                // the carrier line is hidden when there is no carrier
                carrierVisibility = hasCarrier ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (packageItem != null) {
                    packageItemCreated = packageItem.getCreated();
                }
                hasCreated = packageItemCreated != null;
                dirtyFlags |= hasCreated ? 0x800L : 0x400L;
            }
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= isResident ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (isResident) {
                    // Bit 0x20000 gates the isHeader read below. For example, setIsResident(true)
                    // alone gives dirty 0x4, which passes the 0x25 test, adds 0x20000 and so reads
                    // the header flag from the current item.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0 && isResident) {
                // When the viewer is not a resident, unitVisibility keeps its default 0, which is
                // View.VISIBLE, so the unit shows for staff and is hidden for residents.
                unitVisibility = View.GONE;
            }
        }
        // the header flag is only read for residents
        if ((dirtyFlags & 0x20000L) != 0 && packageItem != null) {
            packageItemIsHeader = packageItem.isHeader();
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A missing creation date becomes an empty string, so the date adapter never gets null
            // text.
            createdText = hasCreated ? packageItemCreated : "";
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Non-residents always get a hidden header, because packageItemIsHeader stays false
            // when 0x20000 was not set.
            boolean showHeader = isResident && packageItemIsHeader;
            dirtyFlags |= showHeader ? 0x2000L : 0x1000L;
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        }

        // These views depend only on the item, so they are redrawn when it is set or on a full
        // refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            PackageCBSelectedBindingAdapterKt.bindPackageCheckboxSelected(this.cbSelectNotPicked, packageItem);
            PackageLocationBindingAdapterKt.bindPackageRoomView(this.tvRoomLocation, packageItem);
            this.tvSelectAll.setTag(tvSelectAllTagSelectAll);
            TextViewBindingAdapter.setText(this.tvSelectAll, selectAllText);
            PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, packageItemCarrier);
            this.txtCarrier.setVisibility(carrierVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Mask 0x39 reruns the child adapter for the item, isRiseReceiveEnable, itemPosition
            // or a full refresh, but not for isResident or the data manager alone.
            PackageChildItemBindingAdapterKt.PackageChildItemBindingAdapter(this.clChild, itemPosition, isRiseReceiveEnable, packageItem);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // These views depend on both the item and isResident.
            this.clHeader.setVisibility(headerVisibility);
            PackageUnitBindingAdapterKt.bindPackageUnitText(this.tvUnit, isResident, packageItemUnit);
            PackageStaffOrResidentBindingAdapterKt.bindPackageStaffOrResidentText(this.txtResidentName, isResident, packageItem);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // Runs after clHeader's visibility is set above, so any change this adapter makes to
            // clHeader is applied last.
            PackageHeaderItemBindingAdapterKt.PackageHeaderItemBindingAdapter(this.clHeader, itemPosition, isResident, isRiseReceiveEnable, packageItem);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Also reruns when only the data manager changes, since the adapter receives it
            // alongside the date text.
            PackageDateBindingAdapterKt.bindCreateDateFormatText(this.tvDate, createdText, dataManagerObject);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only isResident or a full refresh changes the unit's visibility.
            this.tvUnit.setVisibility(unitVisibility);
        }
    }
}
