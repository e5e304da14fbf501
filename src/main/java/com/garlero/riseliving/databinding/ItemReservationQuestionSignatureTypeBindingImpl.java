/*
 * Turns a Question and a signature-added flag into the signature row's texts and visibilities.
 * Each setter stores its value and a dirty bit, then requests a rebind. executeBindings takes the
 * bits under the lock and recomputes only what depends on them. The description shows only when it
 * is non-null and non-empty. The add button's label switches between the add and edit strings, and
 * the success text is visible only once a signature is added. The whole question object is passed
 * to a signature binding adapter for the question view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureBindingAdapterKt;

public class ItemReservationQuestionSignatureTypeBindingImpl extends ItemReservationQuestionSignatureTypeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvViewSignature has no bound expression, so it is found by id and placed at index 5 of the
    // mapped array.
    sViewsWithIds.put(R.id.tvViewSignature, 5);
  }

  public ItemReservationQuestionSignatureTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root 0, question 1, description 2, add button 3, success text 4, view-signature
    // text 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemReservationQuestionSignatureTypeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvAddSignature.setTag(null);
    this.tvSignatureDescription.setTag(null);
    this.tvSignatureQuestion.setTag(null);
    this.tvSignatureSuccessfully.setTag(null);
    setRootTag(root);
    // Full refresh, so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both 0x5 and 0x6, so a full refresh reruns the question and the flag blocks.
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
      // Id 14 takes a Question and id 41 a Boolean. The Boolean is unboxed when passed to
      // setIsSignatureAdded, so a null there throws NullPointerException.
      if (14 == variableId) {
          setCustomQuestion((Question) variable);
      }
      else if (41 == variableId) {
          setIsSignatureAdded((Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCustomQuestion(@Nullable Question CustomQuestion) {
    this.mCustomQuestion = CustomQuestion;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setIsSignatureAdded(boolean IsSignatureAdded) {
    this.mIsSignatureAdded = IsSignatureAdded;
    synchronized(this) {
        // From a clean state dirtyFlags is 0x2, and 0x2 & 0x5 is zero. So only the add button
        // label and the success visibility are recomputed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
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
        // Reading and clearing in one locked step keeps a change that arrives mid-bind for the
        // next pass.
        mDirtyFlags = 0;
    }
    Question customQuestion = mCustomQuestion;
    String stringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature = null;
    boolean isSignatureAdded = mIsSignatureAdded;
    String customQuestionGetDescription = null;
    int isSignatureAddedViewVISIBLEViewGONE = 0;
    boolean customQuestionGetDescriptionJavaLangObjectNullCustomQuestionGetDescriptionIsEmpty = false;
    boolean customQuestionGetDescriptionNotEmpty = false;
    int customQuestionGetDescriptionNotEmptyViewVISIBLEViewGONE = 0;
    boolean customQuestionGetDescriptionJavaLangObjectNull = false;

    // Runs when the question changed or on a full refresh; a null question leaves the description
    // null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (customQuestion != null) {
            // read customQuestion.getDescription()
            customQuestionGetDescription = customQuestion.getDescription();
        }

        // read customQuestion.getDescription() != null
        customQuestionGetDescriptionJavaLangObjectNull = (customQuestionGetDescription) != (null);
        // Bits above 0x4 record which branch was taken for this pass only. They are set in the
        // local copy and never written back to mDirtyFlags.
        if ((dirtyFlags & 0x5L) != 0) {
            if(customQuestionGetDescriptionJavaLangObjectNull) {
                    // 0x100 marks a non-null description and gates the isEmpty call below, so
                    // isEmpty is never called on null.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            // The label and visibility computed just below are chosen directly from
            // isSignatureAdded.
            if(isSignatureAdded) {
                    dirtyFlags |= 0x40L;
                
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                
                    dirtyFlags |= 0x200L;
            }
        }

        // read tvAddSignature.getResources().getString(isSignatureAdded ? R.string.reservation_edit_signature : R.string.reservation_add_signature)
        stringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature = tvAddSignature.getResources().getString(((isSignatureAdded) ? (R.string.reservation_edit_signature) : (R.string.reservation_add_signature)));
        // read isSignatureAdded ? View.VISIBLE : View.GONE
        isSignatureAddedViewVISIBLEViewGONE = ((isSignatureAdded) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x100L) != 0) {
        if((customQuestionGetDescription) != (null)) {
            // read customQuestion.getDescription().isEmpty()
            customQuestionGetDescriptionJavaLangObjectNullCustomQuestionGetDescriptionIsEmpty = customQuestionGetDescription.isEmpty();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            // customQuestion.getDescription() != null && !customQuestion.getDescription().isEmpty()
            customQuestionGetDescriptionNotEmpty = (customQuestionGetDescriptionJavaLangObjectNull) ? (!customQuestionGetDescriptionJavaLangObjectNullCustomQuestionGetDescriptionIsEmpty) : false;
            if(customQuestionGetDescriptionNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            customQuestionGetDescriptionNotEmptyViewVISIBLEViewGONE = (customQuestionGetDescriptionNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs on a flag change or a full refresh.
        TextViewBindingAdapter.setText(this.tvAddSignature, stringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature);
        this.tvSignatureSuccessfully.setVisibility(isSignatureAddedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvSignatureDescription, customQuestionGetDescription);
        // The description text is written whether or not it will be shown; only the visibility
        // depends on the null-or-empty test.
        this.tvSignatureDescription.setVisibility(customQuestionGetDescriptionNotEmptyViewVISIBLEViewGONE);
        // Runs whenever the question changes, so the question view is rebuilt from the current
        // Question object.
        SignatureBindingAdapterKt.bindSignatureView(this.tvSignatureQuestion, customQuestion);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customQuestion
      flag 1 (0x2L): isSignatureAdded
      flag 2 (0x4L): null
  flag mapping end*/
}
