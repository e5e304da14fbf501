/*
 * Fills the question text view of a work-order question item from a bound Questions object,
 * reading it in a null-safe way. setQuestionsItem and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the instance lock, reads the question
 * text and writes it to tvQuestion, or an empty string when it is null. The answer view is only
 * located by its id through sViewsWithIds and is not written by this class.
 */
package com.garlero.riseliving.databinding;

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
import com.garlero.riseliving.models.common.workorders.Questions;

public class WorkorderCustomQuestionItemBindingImpl extends WorkorderCustomQuestionItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Puts the answer view, which has an id but no binding expression, in slot 2 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAnswer, 2);
  }

  /**
   * Dirty bits: 0x1 for the question item and 0x2 for a full refresh. 0x4 and 0x8 record whether
   * the question text was null. It starts with every bit set.
   */
  public long mDirtyFlags = -1L;
  public WorkorderCustomQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the question view and 2 the answer view. This
    // matches the casts passed to the superclass as tvAnswer and then tvQuestion.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WorkorderCustomQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes at least an empty string even if no item
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assignment replaces any pending bits with 0x2. That still passes the 0x3 mask in
          // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 70 is the id setQuestionsItem reports for the item. Other ids return false.
    if (70 == variableId) {
      setQuestionsItem((Questions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestionsItem(
      @Nullable Questions QuestionsItem) {
    this.mQuestionsItem = QuestionsItem;
    synchronized(this) {
      // OR keeps a pending refresh bit. The change notice is sent before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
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
      // Reading and clearing in one locked step means a setter that runs during binding leaves
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Questions questionsItem = mQuestionsItem;
    String questionTextOrEmpty = null;
    String questionsItemQuestionText = null;
    boolean questionsItemQuestionTextNotNull = false;

    // Runs on an item change (0x1) or a full refresh (0x2). A null item leaves the text null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (questionsItem != null) {
            // read questionsItem.questionText
            questionsItemQuestionText = questionsItem.getQuestionText();
        }


        // A null item and a null text end the same way. Example: text "Pets allowed?" is shown as
        // is, while a missing item or missing text gives "".
        questionsItemQuestionTextNotNull = (questionsItemQuestionText) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(questionsItemQuestionTextNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        questionTextOrEmpty = ((questionsItemQuestionTextNotNull) ? (questionsItemQuestionText) : (""));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The question view always gets a non-null string here, so it is cleared rather than left
      // stale when the text disappears.
      TextViewBindingAdapter.setText(this.tvQuestion, questionTextOrEmpty);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): questionsItem
//   flag 1 (0x2L): null
//   flag 2 (0x4L): questionsItem.questionText == null
//   flag 3 (0x8L): questionsItem.questionText != null
// flag mapping end
