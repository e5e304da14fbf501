/*
 * Binds the work-order form layout to an AddEditNormalWorkOrderViewModel and an optional
 * equipment-availability flag, in both directions. The two setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * the view model and its request, derives visibility values, and pushes text, checked states and
 * visibility into the views. In the other direction, the InverseBindingListener fields copy user
 * edits of four text fields and three switches back into the view model's
 * AddEditNormalWorkOrderRequest. Those listeners and one fixed hint are installed only on a full
 * pass, and the constructor starts that pass through invalidateAll.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;

/**
 * The view fields, mViewModel and mIsEquipmentAvailable used here are inherited rather than
 * declared in this class. The listeners below and executeBindings both read and write them.
 */
public class FragmentAddEditNormalWorkOrderBindingImpl extends FragmentAddEditNormalWorkOrderBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The 32 views listed
     * (slots 36 to 67) are found by id instead of by a binding tag, and executeBindings assigns no
     * value to any of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once and shared by every instance. Each slot number must match the cast in the
        // private constructor; for example, edCategory is put at 38, and bindings[38] is cast to
        // AutoCompleteTextView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSuit, 36);
        sViewsWithIds.put(R.id.tiCategory, 37);
        sViewsWithIds.put(R.id.edCategory, 38);
        sViewsWithIds.put(R.id.ivCategory, 39);
        sViewsWithIds.put(R.id.tiAssignToStaff, 40);
        sViewsWithIds.put(R.id.etAssignToStaff, 41);
        sViewsWithIds.put(R.id.ivAssignToStaff, 42);
        sViewsWithIds.put(R.id.pbAssigneeLoader, 43);
        sViewsWithIds.put(R.id.tiProblem, 44);
        sViewsWithIds.put(R.id.edProblem, 45);
        sViewsWithIds.put(R.id.ivProblem, 46);
        sViewsWithIds.put(R.id.edIssue, 47);
        sViewsWithIds.put(R.id.pbIssue, 48);
        sViewsWithIds.put(R.id.edEquipmentsCategory, 49);
        sViewsWithIds.put(R.id.edEquipment, 50);
        sViewsWithIds.put(R.id.tiDescription, 51);
        sViewsWithIds.put(R.id.tiLocation, 52);
        sViewsWithIds.put(R.id.ivStarLocation, 53);
        sViewsWithIds.put(R.id.pbLocation, 54);
        sViewsWithIds.put(R.id.ivLocation, 55);
        sViewsWithIds.put(R.id.rvCustomQuestion, 56);
        sViewsWithIds.put(R.id.edRequiredPermissionToEnter, 57);
        sViewsWithIds.put(R.id.ivStarRequiredPermissionToEnter, 58);
        sViewsWithIds.put(R.id.ivRequiredPermissionToEnter, 59);
        sViewsWithIds.put(R.id.tvPermission, 60);
        sViewsWithIds.put(R.id.tvPermissionDescription, 61);
        sViewsWithIds.put(R.id.dividerPremmision, 62);
        sViewsWithIds.put(R.id.ivEntryRequired, 63);
        sViewsWithIds.put(R.id.tvTo, 64);
        sViewsWithIds.put(R.id.ivAddField, 65);
        sViewsWithIds.put(R.id.rvAdditionalNotify, 66);
        sViewsWithIds.put(R.id.rvPhoto, 67);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of edDescription once executeBindings has attached the
        // watcher. It copies the current text into the request's description, so the model follows
        // what the user typed.
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(edDescription);
            // mViewModel is copied to a local so that the null check and the later use see the
            // same reference even if setViewModel runs in between.
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // With no view model, or no request yet, the edit is dropped rather than queued. The
            // field keeps its text, but the request only catches up on the next edit.
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setDescription(text);
                }
            }
        }
    };
    /**
     * Same write-back for the due-date field through setDueDate. The raw string shown in the field
     * is stored as is; no date parsing happens here.
     */
    public InverseBindingListener edDueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(edDueDate);
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setDueDate(text);
                }
            }
        }
    };
    /**
     * edLocation edits go to setLocation. executeBindings also writes getLocation into this field,
     * so a later view-model pass shows whatever the request holds at that moment.
     */
    public InverseBindingListener edLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(edLocation);
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setLocation(text);
                }
            }
        }
    };
    /**
     * etEnterEntry edits go to setEntryNote. The watcher stays attached even while tiEnterEntry is
     * GONE, so text set on the field in code still reaches the request.
     */
    public InverseBindingListener etEnterEntryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEnterEntry);
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setEntryNote(text);
                }
            }
        }
    };
    /**
     * Checked-state listener for switchPermission, attached through
     * CompoundButtonBindingAdapter.setListeners. Each toggle stores the new boolean with
     * setPermissionToEnter.
     */
    public InverseBindingListener switchPermissionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // isChecked is read at callback time, so the stored value is the state after the
            // toggle.
            boolean checked = switchPermission.isChecked();
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setPermissionToEnter(checked);
                }
            }
        }
    };
    /**
     * switchPet toggles go to setHavePet. The pet switch is hidden for office types, but its state
     * is still written whenever this listener fires.
     */
    public InverseBindingListener switchPetandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchPet.isChecked();
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setHavePet(checked);
                }
            }
        }
    };
    /**
     * switchQuote toggles go to setEstimateNeeded. The switch itself is only shown when the
     * property settings allow quotes.
     */
    public InverseBindingListener switchQuoteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchQuote.isChecked();
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AddEditNormalWorkOrderRequest request = viewModel.getAddEditNormalWorkOrderRequest();
                if (request != null) {
                    request.setEstimateNeeded(checked);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means the equipment flag changed, 0x2 the view model changed, and 0x4
     * a full pass is due. Higher bits only ever appear in the local copy inside executeBindings.
     * The starting value of -1 has every bit set, so hasPendingBindings is true until the first
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 68 slots. Tagged views go to their
     * tag index, and the views listed in sViewsWithIds go to their mapped slot. The filled array
     * is then handed to the private constructor.
     */
    public FragmentAddEditNormalWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the views to the superclass in declaration
     * order. The 0 is the number of observable local fields, which is why onFieldChange has
     * nothing to react to.
     */
    private FragmentAddEditNormalWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.EditText) bindings[16]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[57]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.Switch) bindings[34]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[64]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving those views
        // untagged once binding has been set up.
        this.dividerAdditionalNotify.setTag(null);
        this.dividerPet.setTag(null);
        this.dividerQuote.setTag(null);
        this.edDescription.setTag(null);
        this.edDueDate.setTag(null);
        this.edLocation.setTag(null);
        this.etEnterEntry.setTag(null);
        this.etUnitNumber.setTag(null);
        this.ivEquipment.setTag(null);
        this.ivEquipmentsCategory.setTag(null);
        this.ivIssue.setTag(null);
        this.ivStarIssue.setTag(null);
        this.ivStarSuit.setTag(null);
        this.ivStartLocation.setTag(null);
        this.ivSuit.setTag(null);
        this.ivUnitMandatory.setTag(null);
        this.ivUnitNumber.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pbSuites.setTag(null);
        this.switchAdditionalNotify.setTag(null);
        this.switchPermission.setTag(null);
        this.switchPet.setTag(null);
        this.switchQuote.setTag(null);
        this.tiDueDate.setTag(null);
        this.tiEnterEntry.setTag(null);
        this.tiEquipment.setTag(null);
        this.tiEquipmentsCategory.setTag(null);
        this.tiIssue.setTag(null);
        this.tiRequiredPermissionToEnter.setTag(null);
        this.tiSuite.setTag(null);
        this.tiUnitNumber.setTag(null);
        this.tvAdditionalNotify.setTag(null);
        this.tvPet.setTag(null);
        this.tvPet1.setTag(null);
        this.tvQuote.setTag(null);
        this.tvQuoteMessage.setTag(null);
        // Stores this binding on the root view, so the library can later look the binding up from
        // the view.
        setRootTag(root);
        // Marks a full pass (0x4) and schedules it. That first pass is where the seven inverse
        // listeners and the permission hint get attached; without it, user edits would never reach
        // the request.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. That is enough because every write block in
     * executeBindings tests a mask containing 0x4 (0x5, 0x6 or 0x4), so one full pass recomputes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next pass fold into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is still waiting for executeBindings to clear it. The
        // check takes the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter driven by numeric variable ids: 34 goes to setIsEquipmentAvailable, 83 goes
     * to setViewModel, and any other id returns false so the caller knows this layout has no such
     * variable. A non-null value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setIsEquipmentAvailable((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setViewModel((AddEditNormalWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1. A null Boolean is accepted; it is later unboxed as false,
     * which hides the four equipment views. Property-change listeners are notified before the
     * rebind is requested.
     */
    @Override
    public void setIsEquipmentAvailable(@Nullable java.lang.Boolean IsEquipmentAvailable) {
        this.mIsEquipmentAvailable = IsEquipmentAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x2, which recomputes every view-model-dependent view on
     * the next pass. Passing the same instance again still forces that recomputation. The inverse
     * listeners read mViewModel when an event arrives, so edits made after this call go to the new
     * model's request.
     */
    @Override
    public void setViewModel(@Nullable AddEditNormalWorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here ever marks the binding dirty. Changes
     * made inside the view model or its request only reach the views after setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages. Each first-level branch adds derived bits to the local dirtyFlags copy, and
     * those bits tell later stages which getters to call, so a getter runs only when its result
     * can matter. The final writes are grouped by mask: 0x6 for view-model state, 0x4 for the
     * one-time listeners and hint, and 0x5 for equipment visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running meanwhile sets a fresh bit
        // that triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives the whole pass one consistent pair of inputs, even if
        // a setter replaces a field mid-pass.
        java.lang.Boolean isEquipmentAvailable = mIsEquipmentAvailable;
        AddEditNormalWorkOrderViewModel viewModel = mViewModel;
        // Computed values start at defaults: 0 (which equals View.VISIBLE), false or null. When a
        // mask is not set, its write block is skipped, so these defaults never reach the views
        // unchanged.
        int isEquipmentAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsRealPageProperty = false;
        boolean viewModelIsOfficeType = false;
        PropertyData viewModelGetPropertySettingData = null;
        boolean viewModelHasPropertySettingData = false;
        int viewModelIsResidentViewGONEViewVISIBLE = 0;
        int viewModelIsResidentViewGONEViewVISIBLE1 = 0;
        int viewModelIsRealPagePropertyViewVISIBLEViewGONE = 0;
        int viewModelIsOfficeTypeViewVISIBLEViewGONE = 0;
        int viewModelIsOfficeTypeViewGONEViewVISIBLE = 0;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetAddEditNormalWorkOrderRequestGetDescription = null;
        java.lang.String viewModelGetAddEditNormalWorkOrderRequestGetLocation = null;
        java.lang.String viewModelGetAddEditNormalWorkOrderRequestGetEntryNote = null;
        java.lang.String viewModelGetAddEditNormalWorkOrderRequestGetDueDate = null;
        boolean viewModelGetAddEditNormalWorkOrderRequestGetPermissionToEnter = false;
        boolean viewModelGetAddEditNormalWorkOrderRequestGetEstimateNeeded = false;
        boolean viewModelGetAddEditNormalWorkOrderRequestGetHavePet = false;
        boolean viewModelIsLocationEnabled = false;
        boolean viewModelIsBuildingEngineEnabled = false;
        boolean viewModelWoQuoteAllowed = false;
        java.lang.Integer viewModelPermissionToEntryNotes = null;
        boolean viewModelHasPermissionToEntryNotes = false;
        int viewModelWoQuoteAllowedViewVISIBLEViewGONE = 0;
        int viewModelIsBuildingEngineEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsEntrataEnabled = false;
        int viewModelPermissionToEntryNotesValue = 0;
        boolean viewModelPermissionToEntryNotesIsOne = false;
        int viewModelLocationRequiredViewVISIBLEViewGONE = 0;
        boolean viewModelEntryNotesVisible = false;
        int viewModelEntryNotesViewVISIBLEViewGONE = 0;

        // Each dirty bit marks an expression that has to be evaluated again.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsEquipmentAvailable)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsEquipmentAvailable = ViewDataBinding.safeUnbox(isEquipmentAvailable);
            // Records which way the flag went in the local copy. For example, a null flag unboxes
            // to false, sets 0x20000, and yields View.GONE below.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEquipmentAvailable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(IsEquipmentAvailable) ? View.VISIBLE : View.GONE
            isEquipmentAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEquipmentAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 means the view model changed or a full pass is due. With a null view model every
        // read is skipped, so the views shown for non-residents or non-office types become
        // VISIBLE, the rest GONE, and the four text fields receive null text.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsResident = false;
            boolean viewModelIsResident1 = false;
            AddEditNormalWorkOrderRequest viewModelGetAddEditNormalWorkOrderRequest = null;
            boolean viewModelIsEdit = false;

                if (viewModel != null) {
                    // read viewModel.isResident()
                    viewModelIsResident = viewModel.isResident();
                    // read viewModel.isRealPageProperty()
                    viewModelIsRealPageProperty = viewModel.isRealPageProperty();
                    // read viewModel.isOfficeType()
                    viewModelIsOfficeType = viewModel.isOfficeType();
                    // read viewModel.isResident()
                    viewModelIsResident1 = viewModel.isResident();
                    // read viewModel.getAddEditNormalWorkOrderRequest()
                    viewModelGetAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();
                    // read viewModel.getPropertySettingData()
                    viewModelGetPropertySettingData = viewModel.getPropertySettingData();
                    // read viewModel.isEdit()
                    viewModelIsEdit = viewModel.isEdit();
                }
            // Each boolean sets one bit of a pair in the local copy. Later stages test only some
            // of these bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsResident) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A false result sets 0x2000, which the next stage needs before it reads the
            // location-enabled getter. A true result skips that getter entirely.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRealPageProperty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // Only a true office-type result sets 0x400000000, the bit that lets the suite-star
            // getter run. For any other type that getter is never called, and its value is forced
            // to false later.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsOfficeType) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsResident1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.isResident() ? View.GONE : View.VISIBLE
            viewModelIsResidentViewGONEViewVISIBLE = ((viewModelIsResident) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.isRealPageProperty() ? View.VISIBLE : View.GONE
            viewModelIsRealPagePropertyViewVISIBLEViewGONE = ((viewModelIsRealPageProperty) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isOfficeType() ? View.VISIBLE : View.GONE
            viewModelIsOfficeTypeViewVISIBLEViewGONE = ((viewModelIsOfficeType) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isOfficeType() ? View.GONE : View.VISIBLE
            viewModelIsOfficeTypeViewGONEViewVISIBLE = ((viewModelIsOfficeType) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.isResident() ? View.GONE : View.VISIBLE
            viewModelIsResidentViewGONEViewVISIBLE1 = ((viewModelIsResident1) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.getPropertySettingData() != null
            viewModelHasPropertySettingData = (viewModelGetPropertySettingData) != (null);
            // read viewModel.isEdit() ? View.VISIBLE : View.GONE
            viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEdit) ? (View.VISIBLE) : (View.GONE));
            // Non-null settings set 0x40000000 and 0x100000000, which gate reading the entry-notes
            // setting and the quote flag. Null settings set neither bit, so both getters are
            // skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasPropertySettingData) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }

            // With a null request, the text fields get null and all three switches are set
            // unchecked.
            if (viewModelGetAddEditNormalWorkOrderRequest != null) {
                // read viewModel.getAddEditNormalWorkOrderRequest().getPermissionToEnter()
                viewModelGetAddEditNormalWorkOrderRequestGetPermissionToEnter = viewModelGetAddEditNormalWorkOrderRequest.getPermissionToEnter();
                // read viewModel.getAddEditNormalWorkOrderRequest().getEstimateNeeded()
                viewModelGetAddEditNormalWorkOrderRequestGetEstimateNeeded = viewModelGetAddEditNormalWorkOrderRequest.getEstimateNeeded();
                // read viewModel.getAddEditNormalWorkOrderRequest().getHavePet()
                viewModelGetAddEditNormalWorkOrderRequestGetHavePet = viewModelGetAddEditNormalWorkOrderRequest.getHavePet();
                // read viewModel.getAddEditNormalWorkOrderRequest().getLocation()
                viewModelGetAddEditNormalWorkOrderRequestGetLocation = viewModelGetAddEditNormalWorkOrderRequest.getLocation();
                // read viewModel.getAddEditNormalWorkOrderRequest().getEntryNote()
                viewModelGetAddEditNormalWorkOrderRequestGetEntryNote = viewModelGetAddEditNormalWorkOrderRequest.getEntryNote();
                // read viewModel.getAddEditNormalWorkOrderRequest().getDueDate()
                viewModelGetAddEditNormalWorkOrderRequestGetDueDate = viewModelGetAddEditNormalWorkOrderRequest.getDueDate();
                // read viewModel.getAddEditNormalWorkOrderRequest().getDescription()
                viewModelGetAddEditNormalWorkOrderRequestGetDescription = viewModelGetAddEditNormalWorkOrderRequest.getDescription();
            }
        }
        // 0x540002000 is the union of the four gates tested inside: 0x2000, 0x400000000,
        // 0x100000000 and 0x40000000. The block is entered only when at least one of these getters
        // is needed.
        if ((dirtyFlags & 0x540002000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLocationEnabled()
                    viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                }
            }
            // safeUnbox turns a null boxed result, or a null view model, into false.
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBuildingEngineEnabled())
                viewModelIsBuildingEngineEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isBuildingEngineEnabled() : null);
            }
            // 0x140000000 combines the quote gate and the entry-notes gate. Both bits are only set
            // when the earlier read saw non-null settings, and the object is read again here
            // before its fields are used.
            if ((dirtyFlags & 0x140000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPropertySettingData()
                    viewModelGetPropertySettingData = viewModel.getPropertySettingData();
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPropertySettingData().getWoQuoteAllowed())
                    viewModelWoQuoteAllowed = ViewDataBinding.safeUnbox(viewModelGetPropertySettingData != null ? viewModelGetPropertySettingData.getWoQuoteAllowed() : null);
                }
                // The setting is kept boxed here, so a null value counts as missing (the
                // has-setting flag becomes false) rather than as 0.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (viewModelGetPropertySettingData != null) {
                        // read viewModel.getPropertySettingData().getPermissionToEntryNotesWorkOrder()
                        viewModelPermissionToEntryNotes = viewModelGetPropertySettingData.getPermissionToEntryNotesWorkOrder();
                    }
                    // read viewModel.getPropertySettingData().getPermissionToEntryNotesWorkOrder() != null
                    viewModelHasPermissionToEntryNotes = (viewModelPermissionToEntryNotes) != (null);
                }
            }
        }
        // Folds the gated reads into final booleans. For example, when the first property flag is
        // true, the location getter was never called and location counts as enabled. Null settings
        // force both the entry-notes flag and the quote flag to false, and non-office types force
        // the suite-star flag to false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.isRealPageProperty() ? true : viewModel.isLocationEnabled()
            if (viewModelIsRealPageProperty) {
                viewModelIsLocationEnabled = true;
            }
            // read viewModel.getPropertySettingData() != null ? ... : false
            if (!viewModelHasPropertySettingData) {
                viewModelHasPermissionToEntryNotes = false;
                viewModelWoQuoteAllowed = false;
            }
            // read viewModel.isOfficeType() ? viewModel.isBuildingEngineEnabled() : false
            if (!viewModelIsOfficeType) {
                viewModelIsBuildingEngineEnabled = false;
            }
            // These bits steer the remaining reads. 0x80000 (location not enabled) lets the third
            // location getter run, and 0x10000000 (entry-notes setting present) lets its numeric
            // value be read.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsLocationEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasPermissionToEntryNotes) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelWoQuoteAllowed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsBuildingEngineEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // For example, settings whose quote flag is true make the quote switch, its two texts
            // and its divider VISIBLE. Null settings or a false flag make them GONE.
            viewModelWoQuoteAllowedViewVISIBLEViewGONE = ((viewModelWoQuoteAllowed) ? (View.VISIBLE) : (View.GONE));
            viewModelIsBuildingEngineEnabledViewVISIBLEViewGONE = ((viewModelIsBuildingEngineEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // Outside a view-model pass these stay false. The views that use them are not written
            // in that case, because their writes sit under the same 0x6 mask.
            viewModelHasPermissionToEntryNotes = false;
            viewModelIsLocationEnabled = false;
        }
        // 0x10080000 joins the two gates set just above: 0x80000 (location not enabled) and
        // 0x10000000 (entry-notes setting present).
        if ((dirtyFlags & 0x10080000L) != 0) {
            // Consulted only when location is not already enabled. When either earlier location
            // flag is true, this getter is never called.
            if ((dirtyFlags & 0x80000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEntrataEnabled())
                viewModelIsEntrataEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isEntrataEnabled() : null);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // The settings object is read again, then its entry-notes value is unboxed to an
                // int. If the settings read null at that point, the value captured earlier is
                // unboxed instead.
                if (viewModel != null) {
                    // read viewModel.getPropertySettingData()
                    viewModelGetPropertySettingData = viewModel.getPropertySettingData();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPropertySettingData().getPermissionToEntryNotesWorkOrder())
                viewModelPermissionToEntryNotesValue = ViewDataBinding.safeUnbox(viewModelGetPropertySettingData != null ? viewModelGetPropertySettingData.getPermissionToEntryNotesWorkOrder() : viewModelPermissionToEntryNotes);
                // read viewModel.getPropertySettingData().getPermissionToEntryNotesWorkOrder() == 1
                viewModelPermissionToEntryNotesIsOne = (viewModelPermissionToEntryNotesValue) == (1);
                // A value of exactly 1 sets 0x4000000, and anything else sets 0x2000000. The
                // 0x2000000 bit is what later lets the value 2 also show the entry-notes field.
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(viewModelPermissionToEntryNotesIsOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // The location star shows when any of the three flags in the chain is true. For example,
        // with both earlier flags false and a null result from the last getter, safeUnbox gives
        // false and the star is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.isLocationEnabled() ? true : viewModel.isEntrataEnabled()
            if (viewModelIsLocationEnabled) {
                viewModelIsEntrataEnabled = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEntrataEnabled) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

            viewModelLocationRequiredViewVISIBLEViewGONE = ((viewModelIsEntrataEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // read viewModel.getPropertySettingData().getPermissionToEntryNotesWorkOrder() == 1 ? true : == 2
        viewModelEntryNotesVisible = (dirtyFlags & 0x2000000L) != 0 && viewModelPermissionToEntryNotesValue == 2;
        // Entry notes show for a setting of 1 or 2. Value 1 takes the isOne path and is set true
        // here; value 2 sets 0x2000000 and passes the check just above; 0, 3 or any other value
        // stays false. Without 0x10000000, meaning no setting was read this pass, the result is
        // forced to false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModelPermissionToEntryNotesIsOne) {
                viewModelEntryNotesVisible = true;
            }
        }
        else {
            viewModelEntryNotesVisible = false;
        }
        // A missing setting, or a null settings object, hides the entry-note field whatever the
        // steps above decided. For example, null settings give tiEnterEntry View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!viewModelHasPermissionToEntryNotes) {
                viewModelEntryNotesVisible = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelEntryNotesVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            viewModelEntryNotesViewVISIBLEViewGONE = ((viewModelEntryNotesVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // On the first full pass this block runs before the 0x4 block, so setting the initial text
        // and checked states does not yet reach the inverse listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerAdditionalNotify.setVisibility(viewModelIsResidentViewGONEViewVISIBLE1);
            this.dividerPet.setVisibility(viewModelIsOfficeTypeViewGONEViewVISIBLE);
            this.dividerQuote.setVisibility(viewModelWoQuoteAllowedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.edDescription, viewModelGetAddEditNormalWorkOrderRequestGetDescription);
            TextViewBindingAdapter.setText(this.edDueDate, viewModelGetAddEditNormalWorkOrderRequestGetDueDate);
            TextViewBindingAdapter.setText(this.edLocation, viewModelGetAddEditNormalWorkOrderRequestGetLocation);
            TextViewBindingAdapter.setText(this.etEnterEntry, viewModelGetAddEditNormalWorkOrderRequestGetEntryNote);
            // The unit-number field, its two icons and its layout all follow the same edit-mode
            // value and show only when isEdit() is true.
            this.etUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.ivIssue.setVisibility(viewModelIsRealPagePropertyViewVISIBLEViewGONE);
            this.ivStarIssue.setVisibility(viewModelIsRealPagePropertyViewVISIBLEViewGONE);
            // The suite star needs office type and the suite-star flag together, while ivSuit,
            // pbSuites and tiSuite follow office type alone.
            this.ivStarSuit.setVisibility(viewModelIsBuildingEngineEnabledViewVISIBLEViewGONE);
            this.ivStartLocation.setVisibility(viewModelLocationRequiredViewVISIBLEViewGONE);
            this.ivSuit.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.ivUnitMandatory.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.ivUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.pbSuites.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.switchAdditionalNotify.setVisibility(viewModelIsResidentViewGONEViewVISIBLE1);
            // Switch states come from the request. switchPermission is never hidden here, unlike
            // the pet and quote switches.
            CompoundButtonBindingAdapter.setChecked(this.switchPermission, viewModelGetAddEditNormalWorkOrderRequestGetPermissionToEnter);
            this.switchPet.setVisibility(viewModelIsOfficeTypeViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.switchPet, viewModelGetAddEditNormalWorkOrderRequestGetHavePet);
            this.switchQuote.setVisibility(viewModelWoQuoteAllowedViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.switchQuote, viewModelGetAddEditNormalWorkOrderRequestGetEstimateNeeded);
            // tiDueDate is hidden for residents. tiEnterEntry follows the entry-notes rule traced
            // above.
            this.tiDueDate.setVisibility(viewModelIsResidentViewGONEViewVISIBLE);
            this.tiEnterEntry.setVisibility(viewModelEntryNotesViewVISIBLEViewGONE);
            this.tiIssue.setVisibility(viewModelIsRealPagePropertyViewVISIBLEViewGONE);
            this.tiSuite.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.tiUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.tvAdditionalNotify.setVisibility(viewModelIsResidentViewGONEViewVISIBLE1);
            this.tvPet.setVisibility(viewModelIsOfficeTypeViewGONEViewVISIBLE);
            this.tvPet1.setVisibility(viewModelIsOfficeTypeViewGONEViewVISIBLE);
            this.tvQuote.setVisibility(viewModelWoQuoteAllowedViewVISIBLEViewGONE);
            this.tvQuoteMessage.setVisibility(viewModelWoQuoteAllowedViewVISIBLEViewGONE);
        }
        // Runs only on a full pass (0x4), which only invalidateAll sets. The listeners stay
        // attached afterwards, and because they read mViewModel at event time, they need no
        // re-attachment when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is supplied. The three null callbacks mean no other
            // before, on or after text hooks are added.
            TextViewBindingAdapter.setTextWatcher(this.edDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edDueDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edDueDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edLocation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edLocationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEnterEntry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEnterEntryandroidTextAttrChanged);
            // null is passed for the plain checked-change listener, so the inverse listener is the
            // only callback added through this adapter.
            CompoundButtonBindingAdapter.setListeners(this.switchPermission, null, switchPermissionandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchPet, null, switchPetandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchQuote, null, switchQuoteandroidCheckedAttrChanged);
            // Hint built from the string resource plus a question mark. It is set only on full
            // passes because it does not depend on any bound variable.
            this.tiRequiredPermissionToEnter.setHint(this.tiRequiredPermissionToEnter.getResources().getString(R.string.common_permission_to_enter) + "?");
        }
        // 0x5 means the equipment bit or a full pass. All four equipment views share one value:
        // for example, setIsEquipmentAvailable(true) makes them VISIBLE, while false or null makes
        // them GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEquipment.setVisibility(isEquipmentAvailableViewVISIBLEViewGONE);
            this.ivEquipmentsCategory.setVisibility(isEquipmentAvailableViewVISIBLEViewGONE);
            this.tiEquipment.setVisibility(isEquipmentAvailableViewVISIBLEViewGONE);
            this.tiEquipmentsCategory.setVisibility(isEquipmentAvailableViewVISIBLEViewGONE);
        }
    }
}
