/*
 * Binds the multiple-choice question row, which has no variables. The question text, description
 * text and radio group are pulled from the inflated view by id and handed to the base type.
 * executeBindings does no view work and only clears the dirty bits. So hasPendingBindings stays
 * true from construction until the first binding pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemReservationsQuestionMultyTypeBindingImpl extends ItemReservationsQuestionMultyTypeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMultiChoiceQuestion, 1);
    sViewsWithIds.put(R.id.tvMultiChoiceDescription, 2);
    // Indexes 1 to 3 hold the question, description and radio group; index 0 is the root layout.
    sViewsWithIds.put(R.id.rgMultiChoice, 3);
  }

  public ItemReservationsQuestionMultyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root and those three views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemReservationsQuestionMultyTypeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit meaning full refresh, which has nothing to update here.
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
        // Clearing the bit is the whole pass; no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
