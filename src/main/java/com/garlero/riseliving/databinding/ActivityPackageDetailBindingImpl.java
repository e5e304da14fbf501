/*
 * Binds the package detail screen from three variables: a package item, a resident flag and a
 * receive-enable flag. From them it works out visibility, clickability and text, and pushes the
 * results into the views found by mapBindings and into the nested comment layout binding. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks overlap them. Flags are
 * read and written under the object's own lock, while view updates run outside it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageStaffOrResidentBindingAdapterKt;
import com.garlero.riseliving.ui.staff.packagesList.view.PackageUnitBindingAdapterKt;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 33 binding slots passed to mapBindings; the include entry puts the
        // comment_layout_packages binding in slot 7, under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout_packages"},
            new int[] {7},
            new int[] {R.layout.comment_layout_packages});
        // Maps plain view IDs to binding slots 8 through 32; slots 0 to 7 (the root, the bound
        // views and the include) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.ivQRCode, 11);
        sViewsWithIds.put(R.id.btnMarkSignOff, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.clTopView, 14);
        sViewsWithIds.put(R.id.tvLuxerCode, 15);
        sViewsWithIds.put(R.id.clPackInfo, 16);
        sViewsWithIds.put(R.id.vpImages, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.cvChangePackageStatus, 19);
        sViewsWithIds.put(R.id.btnSignOff, 20);
        sViewsWithIds.put(R.id.tvMarkUnpicked, 21);
        sViewsWithIds.put(R.id.fcViewComment, 22);
        sViewsWithIds.put(R.id.clActivity, 23);
        sViewsWithIds.put(R.id.tvActivity, 24);
        sViewsWithIds.put(R.id.tvNewComment, 25);
        sViewsWithIds.put(R.id.clAdditionalPackage, 26);
        sViewsWithIds.put(R.id.tvAdditionalPackage, 27);
        sViewsWithIds.put(R.id.tvSelectAll, 28);
        sViewsWithIds.put(R.id.cbSelectAll, 29);
        sViewsWithIds.put(R.id.rvAdditionalPackage, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.fragmentContainer, 32);
    }

    public ActivityPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 33-entry array, which the private
        // constructor casts to the view types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the comment layout, which
        // onFieldChange sees as local field ID 0. Each cast must match the slot numbers in the
        // static tables, or the wrong view lands in a field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.garlero.riseliving.databinding.CommentLayoutPackagesBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[32]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // The tags on the bound views are cleared once their references are stored in fields.
        this.clChangeLocation.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange under local
        // field ID 0.
        setContainedBinding(this.commentLayout);
        this.ivChangeLocation.setTag(null);
        this.rootView.setTag(null);
        this.tvPackageLocation.setTag(null);
        this.tvResidentName.setTag(null);
        this.tvUnitId.setTag(null);
        this.txtCarrier.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit set, and every mask tested in executeBindings contains it,
                // so the next pass recomputes every binding.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the included binding is asked, so
            // pending work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable ID: 63, 38 and 39 go to the three typed setters, and any other ID
        // changes nothing and returns false. A value of the wrong type makes the cast throw, and a
        // null Boolean fails when unboxed into the primitive setter parameter.
        if (63 == variableId) {
            setPackageItem((AdditionalPackageItem) variable);
        }
        else if (38 == variableId) {
            setIsResident((Boolean) variable);
        }
        else if (39 == variableId) {
            setIsRiseReceiveEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable AdditionalPackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            // Bit 0x2 is part of masks 0x12 and 0x16, so a new item refreshes the carrier, package
            // room, resident name and unit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsResident(boolean IsResident) {
        this.mIsResident = IsResident;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x14, 0x16 and 0x1c. Example: setIsResident(true) hides
            // tvUnitId, sets the change-location icon to GONE, makes the location row unclickable
            // and rebinds the resident and unit text, while the carrier and room views are left as
            // they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c, so this changes the change-location icon and the row's
            // clickability and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so it observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.garlero.riseliving.databinding.CommentLayoutPackagesBinding commentLayoutBinding = (com.garlero.riseliving.databinding.CommentLayoutPackagesBinding) object;
                // any change of the included comment layout
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x1 is in none of the masks in executeBindings, so this change
                            // only leads to executeBindingsOn running the included binding again.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageItemCarrier = null;
        PackageRoom packageItemPacakgeRoom = null;
        java.lang.String packageRoom = null;
        UnitsId packageItemUnit = null;
        // Variables are read once into locals so the whole pass works on one consistent set of
        // values.
        AdditionalPackageItem packageItem = mPackageItem;
        boolean notResident = false;
        int unitVisibility = 0;
        boolean isRiseReceiveEnable = false;
        boolean hasCarrier = false;
        boolean hasPackageRoom = false;
        boolean MIsResident = mIsResident;
        boolean MIsRiseReceiveEnable = mIsRiseReceiveEnable;
        int carrierVisibility = 0;
        int packageRoomVisibility = 0;
        int changeLocationIconVisibility = 0;

        if ((dirtyFlags & 0x16L) != 0) {
            if (packageItem != null) {
                // read packageItem.unit
                packageItemUnit = packageItem.getUnit();
            }
        }
        // With a null item, carrier and room both stay null, so both views become GONE and the
        // location text becomes the empty string.
        if ((dirtyFlags & 0x12L) != 0) {
            if (packageItem != null) {
                // read packageItem.carrier
                packageItemCarrier = packageItem.getCarrier();
                // read packageItem.pacakgeRoom
                packageItemPacakgeRoom = packageItem.getPacakgeRoom();
            }


            // read packageItem.carrier != null
            hasCarrier = (packageItemCarrier) != (null);
            // read packageItem.pacakgeRoom != null
            hasPackageRoom = (packageItemPacakgeRoom) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(hasCarrier) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hasPackageRoom) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read packageItem.carrier != null ? View.VISIBLE : View.GONE
            carrierVisibility = ((hasCarrier) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read packageItem.pacakgeRoom != null ? View.VISIBLE : View.GONE
            packageRoomVisibility = ((hasPackageRoom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x12L) != 0) {
                // read packageItem.pacakgeRoom != null ? packageItem.pacakgeRoom.name : ""
                packageRoom = ((hasPackageRoom) ? (packageItemPacakgeRoom.getName()) : (""));
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {



            // unitVisibility is computed whenever any bit of mask 0x1e is set, but it is only
            // applied to tvUnitId under mask 0x14.
            if((dirtyFlags & 0x14L) != 0) {
                if(MIsResident) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }




            // read isResident ? View.GONE : View.VISIBLE
            unitVisibility = ((MIsResident) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x1cL) != 0) {
                // read !isResident
                notResident = !MIsResident;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(notResident) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // read !isResident ? isRiseReceiveEnable : false
            isRiseReceiveEnable = notResident ? MIsRiseReceiveEnable : false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(isRiseReceiveEnable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read isRiseReceiveEnable ? View.VISIBLE : View.GONE
            changeLocationIconVisibility = ((isRiseReceiveEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The row's clickability follows the derived flag, but its visibility below follows
        // whether a package room exists, so the row can be visible yet not clickable.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clChangeLocation.setClickable(isRiseReceiveEnable);
            this.ivChangeLocation.setVisibility(changeLocationIconVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.clChangeLocation.setVisibility(packageRoomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageLocation, packageRoom);
            this.txtCarrier.setVisibility(carrierVisibility);
            PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, packageItemCarrier);
        }
        // Both text adapters receive the resident flag along with the item data, so they run again
        // when either one changes.
        if ((dirtyFlags & 0x16L) != 0) {

            PackageStaffOrResidentBindingAdapterKt.bindPackageStaffOrResidentText(this.tvResidentName, MIsResident, packageItem);
            PackageUnitBindingAdapterKt.bindPackageUnitText(this.tvUnitId, MIsResident, packageItemUnit);
        }
        // For residents tvUnitId is hidden, though its text is still bound above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvUnitId.setVisibility(unitVisibility);
        }
        // Runs on every pass, whatever the flags, so pending changes in the comment layout are
        // applied in the same pass.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): packageItem
        flag 2 (0x4L): isResident
        flag 3 (0x8L): isRiseReceiveEnable
        flag 4 (0x10L): null
    flag mapping end*/
}
