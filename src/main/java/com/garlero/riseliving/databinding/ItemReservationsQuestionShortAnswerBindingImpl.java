/*
 * Keeps references to the three views of a short-answer question layout (a question title, its
 * description and an answer field) and binds no data to them. Construction maps the views, passes
 * them to the parent and calls invalidateAll. One dirty flag then stays set until executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemReservationsQuestionShortAnswerBindingImpl extends ItemReservationsQuestionShortAnswerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 of the bindings array hold these ids; slot 0 belongs to the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShortQuestion, 1);
        sViewsWithIds.put(R.id.tvShortQuestionDescription, 2);
        sViewsWithIds.put(R.id.etShortQuestion, 3);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single flag.
     */
    public long mDirtyFlags = -1L;

    public ItemReservationsQuestionShortAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemReservationsQuestionShortAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the title in slot 1 comes before the description in slot 2, the reverse of the
        // paragraph layout, so each argument list must follow its own parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

}
