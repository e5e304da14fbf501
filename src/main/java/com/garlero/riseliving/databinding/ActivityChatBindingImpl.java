/*
 * Concrete binding for activity_chat: it finds nine views by id and one included comment_layout
 * binding, and forwards rebinding to that child. The constructor has mapBindings fill an
 * eleven-slot array and passes the slots to the parent, then links the child binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own dirty flag
 * and then on commentLayout. A rebind of the chat screen therefore always refreshes the included
 * layout too.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_chat: its views found by id (and included bindings), with no variables.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. setIncludes registers
        // comment_layout as included under the view in slot 0 and places its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"comment_layout"},
            new int[] {1},
            new int[] {R.layout.comment_layout});
        sViewsWithIds = new SparseIntArray();
        // View ids take slots 2 to 10, after the include in slot 1, so the highest slot, 10, fits
        // the array of 11.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.civAvatar, 3);
        sViewsWithIds.put(R.id.progressBarAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.chatErrorMessage, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.rvData, 10);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not slot order. For example,
        // chatErrorMessage is taken from slot 8, civAvatar from 3 and commentLayout from 1; a slot
        // holding another type would fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
            , (CommentLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Links commentLayout to this binding as its container. This must happen before
        // invalidateAll below, which calls into the child.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means it has pending work on the next rebind, even though
        // this binding itself binds nothing.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this flag or the included binding is dirty. The child is
        // checked outside the lock, so that lock is not held while calling into the child.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies any pending state of the included layout as part of this binding's pass.
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with all bits set, which counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
