/*
 * Shows or hides the whole loader row from the isLoader flag. setIsLoader stores the value, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings turns the flag into the root layout's
 * visibility. Bit 0x2 comes from invalidateAll, and both bits share mDirtyFlags under
 * synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ItemProgressLoaderBindingImpl extends ItemProgressLoaderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // pbLoader has no binding expression, so it is found by id into slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.pbLoader, 1);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProgressLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemProgressLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    // The root ConstraintLayout, not pbLoader, is the view whose visibility this binding changes.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (37 == variableId) {
      // Unboxes the argument, so a null variable throws NullPointerException instead of being
      // ignored.
      setIsLoader((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoader(boolean IsLoader) {
    this.mIsLoader = IsLoader;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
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
    boolean isLoader = mIsLoader;
    int loaderVisibility = 0;

    // Mask 0x3 covers both the setter bit and the invalidate bit; 0x4 and 0x8 only mark the branch
    // taken in the local copy.
    if ((dirtyFlags & 0x3L) != 0) {
      if((dirtyFlags & 0x3L) != 0) {
        if(isLoader) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // read (isLoader) ? (View.VISIBLE) : (View.GONE)
      loaderVisibility = (isLoader) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: isLoader true makes the row VISIBLE; false makes it GONE so the row collapses.
      this.mboundView0.setVisibility(loaderVisibility);
    }
  }
  /**
   * Declared last, yet like any field initializer it runs before the constructor body, so
   * invalidateAll's 0x2 replaces these all-ones bits.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
