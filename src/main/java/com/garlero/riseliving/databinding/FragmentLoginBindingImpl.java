/*
 * Completes FragmentLoginBinding by finding all fourteen of its views through a static table of
 * ids numbered 0 to 13. mapBindings fills an array of that size, and the private constructor casts
 * each slot into the matching parent parameter. Slot 0 holds mainLayout, whose own tag is cleared
 * before setRootTag attaches this binding to root. With no variables or observed fields,
 * executeBindings only resets the dirty flag that invalidateAll sets.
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
 * Binding of layout fragment_login: its views found by id (and included bindings), with no variables.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mainLayout is the only view mapped to slot 0, which is why the constructor clears its
        // tag and not that of any other view.
        sViewsWithIds.put(R.id.mainLayout, 0);
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCWSEmailMessage, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.ivEmailStatusIcon, 4);
        sViewsWithIds.put(R.id.vEmailLine, 5);
        sViewsWithIds.put(R.id.tvEmailError, 6);
        sViewsWithIds.put(R.id.clPassword, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.ivPasswordStatusIcon, 9);
        sViewsWithIds.put(R.id.vPasswordLine, 10);
        sViewsWithIds.put(R.id.tvPasswordError, 11);
        sViewsWithIds.put(R.id.tvForgotPassword, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed, one for each index from 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that mainLayout carries in the layout, before setRootTag(root) sets the
        // binding's own tag.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 0x1 and a rebind is requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because _localFieldCount is 0, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is changed here. Resetting the flag under the lock ends the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll, so the all-ones value is never
     * seen after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
