/*
 * Builds the resident visitor details binding by walking the inflated tree once into an 18-slot
 * array and casting each slot into the abstract parent's constructor. The static tables assign
 * view ids and included layouts to slot numbers, and mapBindings uses them to fill the array. The
 * layout has no variables or observed fields, so the dirty-flag cycle only forwards invalidation,
 * pending checks and execution to toolbar and commentLayout.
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
 * Binding of layout activity_visitors_details_resident: its views found by id (and included bindings), with no variables.
 */
public class ActivityVisitorsDetailsResidentBindingImpl extends ActivityVisitorsDetailsResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, the two includes take slots 1 and 2, and fifteen views with ids
        // take slots 3 to 17, giving 18 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Include set for slot 0, the root. The layout name, slot and layout id at the same array
        // position describe one include.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_user_details", "comment_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_user_details, R.layout.comment_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neestedScroll, 3);
        sViewsWithIds.put(R.id.vpImages, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.guestCont, 7);
        sViewsWithIds.put(R.id.llLiftCode, 8);
        sViewsWithIds.put(R.id.tvLiftCode, 9);
        sViewsWithIds.put(R.id.llRefreshLiftCode, 10);
        sViewsWithIds.put(R.id.tvGenerateLiftCode, 11);
        sViewsWithIds.put(R.id.llButtons, 12);
        sViewsWithIds.put(R.id.btnApprove, 13);
        sViewsWithIds.put(R.id.btnDecline, 14);
        sViewsWithIds.put(R.id.tvComentsLikes, 15);
        sViewsWithIds.put(R.id.rvChat, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }

    public ActivityVisitorsDetailsResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so each field receives
        // the view found at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityVisitorsDetailsResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tables above. btnApprove's id was put at 13, so bindings[13]
        // becomes btnApprove. Changing a number in one place without the other casts the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (CommentLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (ToolbarUserDetailsBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Registers both nested bindings as contained in this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.commentLayout);
        // setRootTag tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Starts fully dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used and just marks that a pass is needed, since there are
            // no variables.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        commentLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each nested binding; any pending one makes this
            // binding pending.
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
        // There are no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested bindings run, so an invalidate
            // that arrives during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(commentLayout);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
