/*
 * Builds the data binding for the activity details screen by mapping every view with an id, plus
 * one included comment layout, into a 32-slot array. It then passes the entries to the parent
 * constructor in a fixed order. sIncludes says slot 1 holds the binding of the included
 * comment_layout, and sViewsWithIds gives each other view id a slot from 2 to 31, with slot 0
 * being the root. The layout has no variables or expressions, so a rebind only clears one dirty
 * bit and runs the included comment binding, with mDirtyFlags guarded by the instance lock.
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
 * Binding of layout activity_activity_details: its views found by id (and included bindings), with no variables.
 */
public class ActivityActivityDetailsBindingImpl extends ActivityActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 32 here must equal the slot count given to mapBindings, because both describe the
        // same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Parallel arrays for the include inside the root (slot 0): its tag name, the slot that
        // receives its binding (1), and the layout it inflates.
        sIncludes.setIncludes(0,
            new String[] {"comment_layout"},
            new int[] {1},
            new int[] {R.layout.comment_layout});
        // Each view id gets a fixed slot, and the private constructor reads those same slots, so
        // adding a view means changing this map, the count of 32 and the cast list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.progressBarAvatar, 6);
        sViewsWithIds.put(R.id.neestedScroll, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tvComments, 10);
        sViewsWithIds.put(R.id.tvDateActivity, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvUnit, 14);
        sViewsWithIds.put(R.id.tvLocation, 15);
        sViewsWithIds.put(R.id.tvCategory, 16);
        sViewsWithIds.put(R.id.tvCategoryLabel, 17);
        sViewsWithIds.put(R.id.llUnit, 18);
        sViewsWithIds.put(R.id.llLocation, 19);
        sViewsWithIds.put(R.id.llUnsafe, 20);
        sViewsWithIds.put(R.id.llCorrective, 21);
        sViewsWithIds.put(R.id.tvCorrectiveAction, 22);
        sViewsWithIds.put(R.id.tvUnsafe, 23);
        sViewsWithIds.put(R.id.vpImages, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.mainLayout, 26);
        sViewsWithIds.put(R.id.rvChat, 27);
        sViewsWithIds.put(R.id.tvActivityDetailUnit, 28);
        sViewsWithIds.put(R.id.ivBack, 29);
        sViewsWithIds.put(R.id.llCategory, 30);
        sViewsWithIds.put(R.id.ivEmail, 31);
    }

    public ActivityActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, so views are found by slot
        // rather than by repeated id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and order of the parent constructor's parameters, or the
        // cast fails when the binding is created. The 0 means no observable fields are tracked,
        // which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (CommentLayoutBinding) bindings[1]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[25]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Registers the included comment binding as a child of this one, so it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.comentLayout);
        // Tags the root view with this binding so that later bind or getBinding calls on the same
        // view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh reaches the included comment layout as
        // well.
        comentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts as pending for this one.
        if (comentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the child runs, so an invalidateAll made
            // after this point sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(comentLayout);
    }

    /**
     * Any non-zero value means a rebind is pending; the constructor's invalidateAll replaces this
     * all-ones start with 0x1, the only bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
