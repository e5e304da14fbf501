/*
 * Fills the preauthorized detail binding's fields from the inflated view tree, including a nested
 * toolbar_user_details binding. The static block builds an include table that puts the included
 * toolbar at slot 1 under the view at slot 0. It also builds an id table that maps 42 view ids to
 * slot 0 and slots 2 to 42. mapBindings fills a 43-slot array, and the private constructor passes
 * the slots to the superclass. After that, invalidation, pending checks and binding passes all
 * reach the nested toolbar binding as well as this one. This binding itself tracks only a one-bit
 * dirty flag, since it has no variables or observed fields.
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
 * Binding of layout activity_visitors_preauthorized_detail: its views found by id (and included bindings), with no variables.
 */
public class ActivityVisitorsPreauthorizedDetailBindingImpl extends ActivityVisitorsPreauthorizedDetailBinding {

    /**
     * Records which included layouts live under which slot, so mapBindings can create their
     * bindings; here there is one include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 43 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Under the view in slot 0, the include of layout toolbar_user_details is bound as a
        // nested binding and stored in slot 1. That is why slot 1 is absent from the id table
        // below.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_user_details"},
            new int[] {1},
            new int[] {R.layout.toolbar_user_details});
        sViewsWithIds = new SparseIntArray();
        // rootView takes slot 0, the same slot that carries the include, so the include is
        // resolved within the rootView's tree.
        sViewsWithIds.put(R.id.rootView, 0);
        sViewsWithIds.put(R.id.clToolBar, 2);
        sViewsWithIds.put(R.id.btnEdit, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.tvUnitNumberLabel, 5);
        sViewsWithIds.put(R.id.tvUnitNumber, 6);
        sViewsWithIds.put(R.id.tvCategoryLabel, 7);
        sViewsWithIds.put(R.id.tvCategory, 8);
        sViewsWithIds.put(R.id.llFloor, 9);
        sViewsWithIds.put(R.id.tvFloorLabel, 10);
        sViewsWithIds.put(R.id.tvFloor, 11);
        sViewsWithIds.put(R.id.llSuite, 12);
        sViewsWithIds.put(R.id.tvSuiteLabel, 13);
        sViewsWithIds.put(R.id.tvSuite, 14);
        sViewsWithIds.put(R.id.llPhone, 15);
        sViewsWithIds.put(R.id.tvPhoneLabel, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.llPhoneSecond, 18);
        sViewsWithIds.put(R.id.tvPhoneSecondLabel, 19);
        sViewsWithIds.put(R.id.tvPhoneSecond, 20);
        sViewsWithIds.put(R.id.llEmail, 21);
        sViewsWithIds.put(R.id.tvEmailLabel, 22);
        sViewsWithIds.put(R.id.tvEmail, 23);
        sViewsWithIds.put(R.id.llEmailSecond, 24);
        sViewsWithIds.put(R.id.tvEmailSecondLabel, 25);
        sViewsWithIds.put(R.id.tvEmailSecond, 26);
        sViewsWithIds.put(R.id.llAddedBy, 27);
        sViewsWithIds.put(R.id.tvAddedByLabel, 28);
        sViewsWithIds.put(R.id.tvAddedBy, 29);
        sViewsWithIds.put(R.id.llVisitorPermission, 30);
        sViewsWithIds.put(R.id.tvPermissionValueLabel, 31);
        sViewsWithIds.put(R.id.tvPermissionValue, 32);
        sViewsWithIds.put(R.id.clUnitLockAccess, 33);
        sViewsWithIds.put(R.id.tvUnitLockAccessView, 34);
        sViewsWithIds.put(R.id.tvUnitLockAccess, 35);
        sViewsWithIds.put(R.id.llSpecialInstruction, 36);
        sViewsWithIds.put(R.id.tvSpecialInstructionLabel, 37);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 38);
        sViewsWithIds.put(R.id.clRecipientEmail, 39);
        sViewsWithIds.put(R.id.rvVisitorPassDetail, 40);
        sViewsWithIds.put(R.id.btnGetApproval, 41);
        sViewsWithIds.put(R.id.btnSendNoty, 42);
    }

    public ActivityVisitorsPreauthorizedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover 0 to 42. Slot 42 (btnSendNoty) is the highest, so adding a view would
        // require raising this and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityVisitorsPreauthorizedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameters. For example, slot 3 (btnEdit)
        // goes first, slot 0 becomes rootView, and slot 1 is cast to ToolbarUserDetailsBinding as
        // the toolbar field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (ToolbarUserDetailsBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the rootView view once mapBindings has used it, so leftover tag text
        // is not exposed on that view.
        this.rootView.setTag(null);
        // Registers the toolbar binding as a child, so it is tied to this binding's lifecycle and
        // owner.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view. This follows the child registration and comes
        // before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Also marks the nested toolbar binding dirty, so one invalidation refreshes both.
        toolbar.invalidateAll();
        // Schedules a pass that will run executeBindings here and, through it, on the toolbar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar has unbound changes, even if this binding's
        // own flag is already 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to apply, but it must still run the toolbar's
        // pending bindings; without this call, the included toolbar would not be refreshed by this
        // pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Replaced with 1 by invalidateAll in the constructor, and cleared to 0 by each
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
