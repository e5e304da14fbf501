/*
 * Pushes customAnswer and customQuestion into the question row's text views. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then runs only the
 * updates whose inputs changed, with 0x4 standing for a full refresh. The answer feeds both the
 * answer text and, through a reservation binding adapter, the question view; the question string
 * sets the question text.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt;

public class ItemReservationQuestionLayoutBindingImpl extends ItemReservationQuestionLayoutBinding {

  public ItemReservationQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout at 0, the question text at 1 and the answer text at 2, as the
    // constructor's casts show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemReservationQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvAnswer.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks used by executeBindings, so a full refresh reruns both blocks.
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
      // Id 13 selects the answer and id 14 the question; any other id returns false.
      if (13 == variableId) {
          setCustomAnswer((String) variable);
      }
      else if (14 == variableId) {
          setCustomQuestion((String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCustomAnswer(@Nullable String CustomAnswer) {
    this.mCustomAnswer = CustomAnswer;
    synchronized(this) {
        // From a clean state this leaves dirtyFlags at 0x1. Then 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only the answer block runs and the question text is left alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setCustomQuestion(@Nullable String CustomQuestion) {
    this.mCustomQuestion = CustomQuestion;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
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
        // Reading and clearing under the lock keeps a value set during binding for the next pass.
        mDirtyFlags = 0;
    }
    String customAnswer = mCustomAnswer;
    String customQuestion = mCustomQuestion;

    if ((dirtyFlags & 0x5L) != 0) {
        ReservationBindingAdapterKt.bindTextView(this.tvAnswer, customAnswer);
        // The question view is also given the answer, so an answer change reaches the question
        // view even when the question string is unchanged.
        ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvQuestion, customAnswer);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs after the answer block, so on a full refresh the question view's text is set last.
        TextViewBindingAdapter.setText(this.tvQuestion, customQuestion);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customAnswer
      flag 1 (0x2L): customQuestion
      flag 2 (0x4L): null
  flag mapping end*/
}
