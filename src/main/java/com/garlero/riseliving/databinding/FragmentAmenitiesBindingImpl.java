/*
 * Concrete binding for the amenities layout, whose eighteen slots cover a toolbar, a search bar, a
 * refresh layout with a shimmer list and an empty-results text. The constructor resolves every
 * view once through mapBindings and passes them typed to the parent. The binding carries no
 * variables, so rebinding only resets the dirty flag, and callers change views directly.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAmenitiesBindingImpl extends FragmentAmenitiesBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The numbers 1 to 17 are positions in the mapped array; slot 0 is the root, read in the
    // constructor as rootView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clContainerToolbar, 1);
    sViewsWithIds.put(R.id.clToolBar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.ivFilter, 6);
    sViewsWithIds.put(R.id.ivMyReservation, 7);
    sViewsWithIds.put(R.id.view5, 8);
    sViewsWithIds.put(R.id.clSearchToolbar, 9);
    sViewsWithIds.put(R.id.ivSearchIcon, 10);
    sViewsWithIds.put(R.id.etSearch, 11);
    sViewsWithIds.put(R.id.ivClose, 12);
    sViewsWithIds.put(R.id.progressSearch, 13);
    sViewsWithIds.put(R.id.clAmenityRoot, 14);
    sViewsWithIds.put(R.id.refreshLayout, 15);
    sViewsWithIds.put(R.id.veilRecyclerView, 16);
    sViewsWithIds.put(R.id.tvNoResults, 17);
  }

  public FragmentAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private FragmentAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type the layout inflates at that slot, otherwise construction
    // throws ClassCastException; for example slot 9 is cast to CardView and slot 16 to
    // ShimmerRecyclerFrameView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        );
    // Done after mapping so the root's tag can hold this binding instead.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so the flag stays 1
    // until then.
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
    // No observable fields are tracked (local field count 0), so no field change triggers a
    // rebind.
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
