/*
 * Concrete binding for fragment_mindbody_class_detail that finds its sixteen id-bearing views once
 * and passes them to the parent constructor, holding no variables of its own. The static table
 * gives each view id a slot in the array that mapBindings fills from the view tree. The private
 * constructor then reads those slots in the parent's parameter order. A single dirty-flag word
 * records whether a binding pass is pending, and since nothing is bound, a pass only clears it.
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
 * Binding of layout fragment_mindbody_class_detail: its views found by id (and included bindings), with no variables.
 */
public class FragmentMindbodyClassDetailBindingImpl extends FragmentMindbodyClassDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 index the bindings array; no entry here uses slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivClassImage, 2);
        sViewsWithIds.put(R.id.tvClassName, 3);
        sViewsWithIds.put(R.id.tvClassTimings, 4);
        sViewsWithIds.put(R.id.tvClassLocation, 5);
        sViewsWithIds.put(R.id.tvClassInstructor, 6);
        sViewsWithIds.put(R.id.tvAvailableSpots, 7);
        sViewsWithIds.put(R.id.tvClassDescription, 8);
        sViewsWithIds.put(R.id.tvPaymentRequired, 9);
        sViewsWithIds.put(R.id.tvNoSpotsAvailable, 10);
        sViewsWithIds.put(R.id.btnRegister, 11);
        sViewsWithIds.put(R.id.btnBookClass, 12);
        sViewsWithIds.put(R.id.btnPayForClass, 13);
        sViewsWithIds.put(R.id.btnCancelClass, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.tvProgressMessage, 16);
    }

    public FragmentMindbodyClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 sizes the array to cover indexes 0 through 16, one more than the highest
        // slot in sViewsWithIds. A new view given slot 17 would not fit unless this count is
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMindbodyClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slot order into the parent's alphabetical parameter order; for example,
        // btnBookClass is the first argument but reads slot 12, while ivBack reads slot 1. The
        // leading 0 is the local field count, consistent with onFieldChange having nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Stores this binding as a tag on the root view before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so 0x1 means everything is dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the 0x1 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the parent constructor returns but before setRootTag. The
     * constructor's invalidateAll then replaces the all-ones value with 0x1, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
