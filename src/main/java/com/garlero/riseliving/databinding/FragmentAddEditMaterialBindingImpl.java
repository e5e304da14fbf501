/*
 * Concrete binding for fragment_add_edit_material: one tree walk finds its sixteen id-bearing
 * views, which are passed in order to the abstract parent. There are no variables or observed
 * fields, so the rebind cycle tracks one dirty bit: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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
 * Binding of layout fragment_add_edit_material: its views found by id (and included bindings), with no variables.
 */
public class FragmentAddEditMaterialBindingImpl extends FragmentAddEditMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings resolves only plain views.
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; no id takes slot 0, so the
        // ids fill slots 1 to 16 and the array size below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMaterial, 1);
        sViewsWithIds.put(R.id.etMaterialCategory, 2);
        sViewsWithIds.put(R.id.etQuantity, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivMaterial, 5);
        sViewsWithIds.put(R.id.ivMaterialCategory, 6);
        sViewsWithIds.put(R.id.llBillable, 7);
        sViewsWithIds.put(R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.switchBasicTax, 9);
        sViewsWithIds.put(R.id.switchBillable, 10);
        sViewsWithIds.put(R.id.switchMarkupTaxRate, 11);
        sViewsWithIds.put(R.id.tvBasicTask, 12);
        sViewsWithIds.put(R.id.tvCost, 13);
        sViewsWithIds.put(R.id.tvMarkUpTax, 14);
        sViewsWithIds.put(R.id.tvTotalCost, 15);
        sViewsWithIds.put(R.id.tvUserName, 16);
    }

    public FragmentAddEditMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAddEditMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange never reacting; each cast must
        // match the view's class in the layout, or construction fails here.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Tags the root with this binding so that it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is set; it replaces the all-ones start value of mDirtyFlags
        // with 0x1.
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
        // No variables exist, so every id is refused and the caller learns that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write into views; clearing the bit keeps hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
