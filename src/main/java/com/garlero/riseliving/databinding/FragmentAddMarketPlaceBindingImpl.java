/*
 * Concrete binding for the add-marketplace layout. Its single variable, the click listener, is
 * wired to four views: ivBack, clAddImage, tvCategoryValue and btnSubmit. setClickListener or
 * invalidateAll set a dirty bit and request a rebind. executeBindings then snapshots and clears
 * the bits and, if either bit is set, gives the same listener to all four views. The listener
 * therefore gets clicks from all four, with the clicked View as its argument.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddMarketPlaceBindingImpl extends FragmentAddMarketPlaceBinding  {

    /**
     * Slots 5 to 22 go to the views without expressions. Slots 1 to 4 are the four clickable
     * views, found by their layout tags, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.progressBarAvatar, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.clImage, 9);
        sViewsWithIds.put(R.id.rvPhoto, 10);
        sViewsWithIds.put(R.id.clTitle, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvTitleTextCount, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 16);
        sViewsWithIds.put(R.id.clPrice, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.etPrice, 19);
        sViewsWithIds.put(R.id.dividerPrice, 20);
        sViewsWithIds.put(R.id.clCategory, 21);
        sViewsWithIds.put(R.id.tvCategory, 22);
    }
    public FragmentAddMarketPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 to 22, matching the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentAddMarketPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot; for example btnSubmit is slot 4, clAddImage 2,
        // tvCategoryValue 3 and ivBack 1. These are the same four views whose tags are cleared and
        // which get the listener.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the four bound views and the root once they are held in
        // fields.
        this.btnSubmit.setTag(null);
        this.clAddImage.setTag(null);
        this.ivBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCategoryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other pending bits; 0x2 alone still passes the 0x3 mask in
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class uses for clickListener, the same one passed to
        // notifyPropertyChanged below; other ids return false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // A null listener is accepted and, after the rebind, is passed to all four views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setter call during this pass sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Runs for either bit. The listener was read once before the check, so all four views get
        // the same value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(clickListener);
            this.clAddImage.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvCategoryValue.setOnClickListener(clickListener);
        }
    }
    // Dirty flags: 0x1 clickListener, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
