/*
 * Renders a work order detail screen from two inputs, a WorkOrderItemData and a due-date string.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later snapshots the bits and recomputes only the affected group. Bit 0x1 is the item, 0x2 is the
 * due date and 0x4 is a full invalidation. Views update only when their group's mask (0x5 or 0x6)
 * matches. Higher bits record which branch each decision took, and a few later steps read them to
 * skip work, such as reading the problem text only for "nwo" work orders.
 */
package com.garlero.riseliving.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt;

public class FragmentWorkorderDetailTabBindingImpl extends FragmentWorkorderDetailTabBinding {

  /**
   * Assigns slots 17–31 of the 32-entry bindings array to views that no binding expression
   * touches. Slots 0–16 hold the root and the views that executeBindings updates.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clHeaderInfo, 17);
    sViewsWithIds.put(R.id.clProblem, 18);
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.clIdDescription, 20);
    sViewsWithIds.put(R.id.tvWorkOrderIdLabel, 21);
    sViewsWithIds.put(R.id.tvWorkOrderId, 22);
    sViewsWithIds.put(R.id.tvDescriptionLabel, 23);
    sViewsWithIds.put(R.id.rvPhoto, 24);
    sViewsWithIds.put(R.id.rvAttachment, 25);
    sViewsWithIds.put(R.id.tvEditWorkOrder, 26);
    sViewsWithIds.put(R.id.tvEntryNoteLabel, 27);
    sViewsWithIds.put(R.id.rvCustomQuestion, 28);
    sViewsWithIds.put(R.id.clYardiWorkOrderId, 29);
    sViewsWithIds.put(R.id.tvYardiIdLabel, 30);
    sViewsWithIds.put(R.id.tvYardiId, 31);
  }

  public FragmentWorkorderDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills the 32 slots, so the private
    // constructor can cast each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }
  private FragmentWorkorderDetailTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in the superclass parameter order. For example, bindings[15] becomes
    // clEntryNote and bindings[0], the root, becomes nestedScroll.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[29]
        , (View) bindings[19]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (NestedScrollView) bindings[0]
        , (RecyclerView) bindings[25]
        , (RecyclerView) bindings[28]
        , (RecyclerView) bindings[24]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[31]
        , (AppCompatTextView) bindings[30]
        );
    // Resets the tag on every view that executeBindings updates, which are slots 0–16, so that
    // view tags are left free for other uses after mapping.
    this.clEntryNote.setTag(null);
    this.clPermissionToEnter.setTag(null);
    this.clPetInUnit.setTag(null);
    this.ivPermissionToEnter.setTag(null);
    this.ivPetInUnit.setTag(null);
    this.nestedScroll.setTag(null);
    this.tvDescription.setTag(null);
    this.tvDueDate.setTag(null);
    this.tvDueDateLabel.setTag(null);
    this.tvEntryNote.setTag(null);
    this.tvEquipment.setTag(null);
    this.tvEquipmentLabel.setTag(null);
    this.tvProblem.setTag(null);
    this.tvPropertyUnitLocation.setTag(null);
    this.tvResidentName.setTag(null);
    this.tvResidentNameLabel.setTag(null);
    this.tvWorkOrderStatus.setTag(null);
    // Associates this binding with the root view so that the binding can be looked up again from
    // that view.
    setRootTag(root);
    // Schedules the first full binding pass; until it runs, the views show the layout's defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. Bit 0x4 falls inside both masks 0x5 and 0x6, so the next pass
      // recomputes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set; executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 87 and 21 are the same ids that the two setters announce through notifyPropertyChanged.
    // Any other id is rejected by returning false.
    if (87 == variableId) {
      setWorkOrderItem((WorkOrderItemData) variable);
    }
    else if (21 == variableId) {
      setDueDate((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkOrderItem(@Nullable WorkOrderItemData WorkOrderItem) {
    // The value is stored before the dirty bit is set, so a pass triggered by requestRebind always
    // sees the new item.
    this.mWorkOrderItem = WorkOrderItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  @Override
  public void setDueDate(@Nullable String DueDate) {
    this.mDueDate = DueDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked (the local field count is 0), so
    // changes inside the item do not trigger a rebind by themselves.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter called while this pass runs sets fresh bits
      // and schedules another pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkOrderItemData workOrderItem = mWorkOrderItem;
    String dueDate = mDueDate;
    String workOrderItemEntryNote = null;
    EquipmentCategoryId workOrderItemEquipmentCategory = null;
    boolean workOrderItemCatSlugEqualsNwo = false;
    boolean workOrderItemEntryNoteNotNull = false;
    boolean workOrderItemEquipmentCategoryNotNull = false;
    Drawable ivPermissionToEnterDrawable = null;
    int residentFacingVisibility = 0;
    Drawable ivPetInUnitDrawable = null;
    int petInUnitVisibility = 0;
    int workOrderItemWorkOrderStatus = 0;
    String workOrderItemDescription = null;
    int permissionToEnterVisibility = 0;

    // Item group: runs when the item changed or on full invalidation. With a null item every
    // getter result stays null. As a result, the permission and pet sections are GONE, the
    // resident name is hidden, the entry note is empty, the status is 0, and the problem shows the
    // common_emergency string.
    if ((dirtyFlags & 0x5L) != 0) {
      String workOrderItemCatSlug = null;
      Boolean workOrderItemPermissionToEnter = null;
      Boolean workOrderItemResidentFacing = null;
      Boolean workOrderItemHavePet = null;
      Integer workOrderItemWorkOrderStatusBoxed = null;

      if (workOrderItem != null) {
        workOrderItemCatSlug = workOrderItem.getCatSlug();
        workOrderItemPermissionToEnter = workOrderItem.getPermissionToEnter();
        workOrderItemResidentFacing = workOrderItem.getResidentFacing();
        workOrderItemDescription = workOrderItem.getDescription();
        workOrderItemHavePet = workOrderItem.getHavePet();
        workOrderItemWorkOrderStatusBoxed = workOrderItem.getWorkOrderStatus();
        workOrderItemEntryNote = workOrderItem.getEntryNote();
        workOrderItemEquipmentCategory = workOrderItem.getEquipmentCategory();
      }

      boolean workOrderItemCatSlugEqualsNwo1 = false;
      if (workOrderItemCatSlug != null) {
        // The comparison ignores case, so "NWO" and "nwo" both select the detailed branch.
        workOrderItemCatSlugEqualsNwo = workOrderItemCatSlug.equalsIgnoreCase("nwo");
        workOrderItemCatSlugEqualsNwo1 = workOrderItemCatSlug.equalsIgnoreCase("nwo");
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (workOrderItemCatSlugEqualsNwo) {
          // Bit 0x10000000 is tested below to decide whether getProblem is read; for a non-"nwo"
          // item it is never called.
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x10000000L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x8000000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (workOrderItemCatSlugEqualsNwo1) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }

      // safeUnbox turns a null Boolean into false and a null Integer into 0, so missing values
      // count as unchecked or hidden.
      boolean permissionToEnter = ViewDataBinding.safeUnbox(workOrderItemPermissionToEnter);
      boolean residentFacing = ViewDataBinding.safeUnbox(workOrderItemResidentFacing);
      boolean havePet = ViewDataBinding.safeUnbox(workOrderItemHavePet);
      workOrderItemWorkOrderStatus = ViewDataBinding.safeUnbox(workOrderItemWorkOrderStatusBoxed);
      workOrderItemEntryNoteNotNull = workOrderItemEntryNote != null;
      workOrderItemEquipmentCategoryNotNull = workOrderItemEquipmentCategory != null;

      if ((dirtyFlags & 0x5L) != 0) {
        if (permissionToEnter) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (residentFacing) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (havePet) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (workOrderItemEntryNoteNotNull) {
          dirtyFlags |= 0x400000L;
          dirtyFlags |= 0x4000000L;
        } else {
          dirtyFlags |= 0x200000L;
          dirtyFlags |= 0x2000000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        // Bit 0x10 gates the equipment-name check below, so getName is reached only when a
        // category exists.
        if (workOrderItemEquipmentCategoryNotNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      permissionToEnterVisibility = ((workOrderItemCatSlugEqualsNwo) ? (View.VISIBLE) : (View.GONE));

      // pet in unit is only shown for "nwo" work orders in the living app
      boolean petInUnitShown = false;
      if (workOrderItemCatSlugEqualsNwo1) {
        // Both conditions must hold: the item must be "nwo" and the rise_app_type string resource
        // must equal "living". For example, an "nwo" item under any other app type string leaves
        // the pet section GONE.
        petInUnitShown = clPetInUnit.getResources().getString(R.string.rise_app_type).equals("living");
      }

      // The check drawables are resolved from the ImageView's own context each time the item group
      // runs.
      ivPermissionToEnterDrawable = ((permissionToEnter) ? (AppCompatResources.getDrawable(ivPermissionToEnter.getContext(), R.drawable.ic_cb_check)) : (AppCompatResources.getDrawable(ivPermissionToEnter.getContext(), R.drawable.ic_cb_uncheck)));
      residentFacingVisibility = ((residentFacing) ? (View.VISIBLE) : (View.GONE));
      ivPetInUnitDrawable = ((havePet) ? (AppCompatResources.getDrawable(ivPetInUnit.getContext(), R.drawable.ic_cb_check)) : (AppCompatResources.getDrawable(ivPetInUnit.getContext(), R.drawable.ic_cb_uncheck)));
      if ((dirtyFlags & 0x5L) != 0) {
        if (petInUnitShown) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
      petInUnitVisibility = ((petInUnitShown) ? (View.VISIBLE) : (View.GONE));
    }

    int dueDateVisibility = 0;
    // Due-date group: runs on a due-date change or full invalidation, independently of the item
    // group.
    if ((dirtyFlags & 0x6L) != 0) {
      boolean dueDateEmpty = TextUtils.isEmpty(dueDate);
      if ((dirtyFlags & 0x6L) != 0) {
        if (dueDateEmpty) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      // Both null and "" hide the value and its label; any non-empty string, even a blank one,
      // shows them.
      dueDateVisibility = ((dueDateEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    boolean equipmentNameNotEmpty = false;
    if ((dirtyFlags & 0x10L) != 0) {
      // Reached only when a category exists. A category with a null or empty name still hides the
      // equipment row.
      equipmentNameNotEmpty = !TextUtils.isEmpty(workOrderItemEquipmentCategory != null ? workOrderItemEquipmentCategory.getName() : null);
    }
    String workOrderItemProblem = null;
    if ((dirtyFlags & 0x10000000L) != 0) {
      if (workOrderItem != null) {
        workOrderItemProblem = workOrderItem.getProblem();
      }
    }
    boolean entryNoteNotEmpty = false;
    // Bit 0x4000000 means the note is non-null, so the emptiness test runs only then.
    if ((dirtyFlags & 0x4000000L) != 0) {
      entryNoteNotEmpty = !TextUtils.isEmpty(workOrderItemEntryNote);
    }

    String entryNoteText = null;
    String problemText = null;
    int equipmentVisibility = 0;
    int entryNoteVisibility = 0;
    if ((dirtyFlags & 0x5L) != 0) {
      // A null note becomes "" so the text view is cleared instead of keeping old text.
      entryNoteText = ((workOrderItemEntryNoteNotNull) ? (workOrderItemEntryNote) : (""));
      // Keeps the result false when there is no category, whatever an earlier pass computed.
      if (!workOrderItemEquipmentCategoryNotNull) {
        equipmentNameNotEmpty = false;
      }
      if (!workOrderItemEntryNoteNotNull) {
        entryNoteNotEmpty = false;
      }
      // For "nwo" the item's own problem text is shown, which may be null. Every other category
      // slug, including a missing one, shows the emergency string.
      problemText = ((workOrderItemCatSlugEqualsNwo) ? (workOrderItemProblem) : (tvProblem.getResources().getString(R.string.common_emergency)));
      if ((dirtyFlags & 0x5L) != 0) {
        if (equipmentNameNotEmpty) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (entryNoteNotEmpty) {
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        }
      }
      equipmentVisibility = ((equipmentNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
      entryNoteVisibility = ((entryNoteNotEmpty) ? (View.VISIBLE) : (View.GONE));
    }

    // The whole item group is applied together, so setting a new item rewrites all of these views
    // even if only one property differs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.clEntryNote.setVisibility(entryNoteVisibility);
      this.clPermissionToEnter.setVisibility(permissionToEnterVisibility);
      this.clPetInUnit.setVisibility(petInUnitVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.ivPermissionToEnter, ivPermissionToEnterDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.ivPetInUnit, ivPetInUnitDrawable);
      TextViewBindingAdapter.setText(this.tvDescription, workOrderItemDescription);
      TextViewBindingAdapter.setText(this.tvEntryNote, entryNoteText);
      this.tvEquipment.setVisibility(equipmentVisibility);
      // The equipment text is filled in by a separate helper that receives the whole item, which
      // may be null, while visibility is decided here.
      WorkOrderDetailBindingKt.bindWorkOrderEquipment(this.tvEquipment, workOrderItem);
      this.tvEquipmentLabel.setVisibility(equipmentVisibility);
      TextViewBindingAdapter.setText(this.tvProblem, problemText);
      WorkOrderDetailBindingKt.bindWorkOrderPropertyUnitLocation(this.tvPropertyUnitLocation, workOrderItem);
      this.tvResidentName.setVisibility(residentFacingVisibility);
      WorkOrderDetailBindingKt.bindWorkOrderResidentName(this.tvResidentName, workOrderItem);
      this.tvResidentNameLabel.setVisibility(residentFacingVisibility);
      // Receives the unboxed status, so a missing status arrives as 0.
      WorkOrderDetailBindingKt.bindWorkOrderStatusText(this.tvWorkOrderStatus, workOrderItemWorkOrderStatus);
    }
    // Due-date views are written only here, so changing the item alone leaves them as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvDueDate, dueDate);
      this.tvDueDate.setVisibility(dueDateVisibility);
      this.tvDueDateLabel.setVisibility(dueDateVisibility);
    }
  }
  /**
   * Starts with all bits set. This initializer runs after the superclass constructor and before
   * invalidateAll, which then overwrites it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
