/*
 * Applies the selection flag and the title to the resident item's views: the check image shows
 * only when the flag is true, and the title is copied into the name text. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose inputs changed. Bit 0x1 is the flag, 0x2 is the
 * title, and 0x4, set by invalidateAll, forces both.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemResidentBindingImpl extends ItemResidentBinding {

    public long mDirtyFlags = -1L;

    public ItemResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the three views are found through the layout's own tags and land in
        // slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.ivDone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (40 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
            // Copying and zeroing under the lock means a setter that runs during this pass either
            // lands in this copy or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        String title = mTitle;
        int viewIsVisible = 0;

        // Mask 0x5 is the flag bit or the full refresh. After only setTitle, dirtyFlags is 0x2, so
        // 0x2 & 0x5 is 0 and visibility is skipped, while 0x2 & 0x6 updates the text. A null flag
        // unboxes to false, giving GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (ViewDataBinding.safeUnbox(isSelected)) ? (0x10L) : (0x8L);
            viewIsVisible = (ViewDataBinding.safeUnbox(isSelected)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivDone.setVisibility(viewIsVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, title);
        }
    }

}
