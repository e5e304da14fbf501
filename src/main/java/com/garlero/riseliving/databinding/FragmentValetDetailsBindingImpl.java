/*
 * Binds the fragment_valet_details layout by mapping twelve view slots by id, keeping the included
 * comment_post_layout as a nested binding, and holding one variable, a click listener, which it
 * applies to btnCancel. Setting the listener sets a dirty bit and asks for a rebind. The data
 * binding library later calls executeBindings, which clears the bits, sets the listener on the
 * button and runs the nested binding's pending work. Dirty bits are read and written under the
 * instance lock, but the listener field is not.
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
 * Binding of layout fragment_valet_details: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class FragmentValetDetailsBindingImpl extends FragmentValetDetailsBinding {

    /**
     * Slot 0, the root ConstraintLayout, holds one include whose binding is stored in slot 1; the
     * table is sized for all 12 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout"},
            new int[] {1},
            new int[] {R.layout.comment_post_layout});
        // Maps each view id to its slot in the array that mapBindings fills; slot 1 does not
        // appear because the include takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 0);
        sViewsWithIds.put(R.id.toolbarShadow, 2);
        sViewsWithIds.put(R.id.nestedScroll, 3);
        sViewsWithIds.put(R.id.clValetContent, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.tvActivity, 8);
        sViewsWithIds.put(R.id.tvNewComment, 9);
        sViewsWithIds.put(R.id.fcViewComment, 10);
        sViewsWithIds.put(R.id.pbLoader, 11);
    }

    public FragmentValetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 12 entries, indexed as in the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentValetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast index must match the slot given to that id above;
        // a wrong index throws ClassCastException or binds the wrong view. The 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (CommentPostLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that marked the root for mapBindings, registers the include as a child
        // binding, tags root so it maps back to this binding, then schedules the first bind.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only dirty bit this class uses.
            mDirtyFlags = 0x1L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has a dirty bit or the included comment binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only clickListener is accepted. The cast lets null through but throws ClassCastException
        // for any other type, and false tells the caller the id is unknown.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the scheduled pass reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setter called during this pass
            // sets the bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Applied on every pass whatever bits were set; a null listener removes the button's
        // listener.
        btnCancel.setOnClickListener(mClickListener);
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with every bit set, meaning pending; the constructor's invalidateAll then replaces it
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
