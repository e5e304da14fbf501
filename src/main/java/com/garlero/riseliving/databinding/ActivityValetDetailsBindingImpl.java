/*
 * Resolves the views of activity_valet_details into the fields declared by
 * ActivityValetDetailsBinding and runs the rebind cycle for a layout that has no variables or
 * observed fields. Static tables assign a slot number to each included layout and to each view
 * with an id. mapBindings walks the root once to fill an array of 15 slots, and the private
 * constructor casts those slots into the superclass fields. The only dirty state is mDirtyFlags,
 * guarded by synchronized(this). invalidateAll sets it, executeBindings clears it, and both also
 * forward to the two contained bindings.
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
 * Binding of layout activity_valet_details: its views found by id (and included bindings), with no variables.
 */
public class ActivityValetDetailsBindingImpl extends ActivityValetDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The included toolbar_user_details goes to slot 1 and comment_layout
        // goes to slot 2, and both are attached under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_user_details", "comment_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_user_details, R.layout.comment_layout});
        // Views with ids take slots 3 to 14. One root plus 2 includes plus 12 ids gives 15, the
        // count passed to mapBindings. Adding a view means updating this table, that count and the
        // cast list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.mainCont, 5);
        sViewsWithIds.put(R.id.tvValetUnitLabel, 6);
        sViewsWithIds.put(R.id.tvUnit, 7);
        sViewsWithIds.put(R.id.tvValetID, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.btnPickedUp, 10);
        sViewsWithIds.put(R.id.tvCommentsNumberValet, 11);
        sViewsWithIds.put(R.id.rvChat, 12);
        sViewsWithIds.put(R.id.clCommentLayout, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    public ActivityValetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, so the filled array can reach the private
        // constructor as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityValetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. The arguments
        // follow the superclass field order, not slot order; for example, btnPickedUp is the first
        // argument but comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (CommentLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (ToolbarUserDetailsBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Registering both included bindings as children ties their lifecycle and rebinding to
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Forwarding the invalidation makes the included layouts rebind on the same pass as this
        // one.
        toolbar.invalidateAll();
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock; the two children are asked
        // afterwards and report through their own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child passes run. An invalidateAll that arrives while
            // they run sets it to 1 again and requests another pass, so no change is lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(commentLayout);
    }

    /**
     * Any nonzero value means a pass is pending. This initializer runs after the superclass
     * constructor returns, and then the constructor body resets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
