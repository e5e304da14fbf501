/*
 * Binds the chat-type picker, whose LinearLayout root holds three LinearLayouts, three ImageViews
 * and two TextViews. The mapped array has nine slots, and the private constructor casts each slot
 * to the view type the superclass expects. With no variables or observable fields, the binding's
 * only state is mDirtyFlags: invalidateAll sets it and executeBindings clears it without touching
 * any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentChatTypePickerBindingImpl extends FragmentChatTypePickerBinding  {

    /**
     * llDirect takes slot 1 and btnCancel takes slot 8. Because the superclass wants btnCancel
     * first, the constructor passes bindings[8] ahead of the lower slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDirect, 1);
        sViewsWithIds.put(R.id.ivMail, 2);
        sViewsWithIds.put(R.id.llGroup, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.tvEnterManual, 5);
        sViewsWithIds.put(R.id.llCancel, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }
    /**
     * Set to -1 at creation, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentChatTypePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentChatTypePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this binding uses; requestRebind then schedules
                // executeBindings.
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
        // Clears the flag under the lock, since there is nothing to copy into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
