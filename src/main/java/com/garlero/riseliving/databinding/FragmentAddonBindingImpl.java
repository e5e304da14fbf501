/*
 * Concrete binding for a nine-slot layout with no bindable variables: the constructor maps the
 * inflated view tree into an array, passes typed views to the parent class and schedules one
 * rebind. A rebind only clears the dirty flag, and hasPendingBindings reports true until that
 * happens.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddonBindingImpl extends FragmentAddonBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array built by mapBindings; no id maps to slot 0, which the
    // constructor reads as the root layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvAddOnAmenities, 1);
    sViewsWithIds.put(R.id.rvAddOnAmenity, 2);
    sViewsWithIds.put(R.id.clTotal, 3);
    sViewsWithIds.put(R.id.tvTotal, 4);
    sViewsWithIds.put(R.id.btnContainer, 5);
    sViewsWithIds.put(R.id.btnReject, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.btnConfirm, 8);
  }

  public FragmentAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 8
    // (btnConfirm) comes first and slot 0, the root, sixth.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's tag, which mapping relied on, before setRootTag stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Runs after the field initializer, so the all-ones start value is replaced by a single
        // bit.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
