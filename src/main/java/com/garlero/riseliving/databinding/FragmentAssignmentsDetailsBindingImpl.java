/*
 * Connects the fragment_assignments_details layout to an assignment detail object and its two
 * included layouts. The public constructor resolves all 30 view slots in one pass using the static
 * include and id tables, then the private constructor casts each slot into the typed base-class
 * fields. Setting the assignment marks a dirty bit and requests a rebind. executeBindings later
 * clears the flags, copies the assignment's fields into the text views, and then runs the comment
 * and toolbar child bindings. Pending-work checks and invalidation are always passed on to both
 * children.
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
 * Binding of layout fragment_assignments_details: its views found by id (and included bindings), with variable(s) assignmentDetailResponse, clickListener.
 */
public class FragmentAssignmentsDetailsBindingImpl extends FragmentAssignmentsDetailsBinding {

    /**
     * Describes the two included layouts under slot 0, the root: comment_post_layout lands in slot
     * 6 and toolbar_menu in slot 17. These match the CommentPostLayoutBinding and
     * ToolbarMenuBinding casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 30 equals the slot count given to mapBindings. Slot 0 is the root, and slots 1
        // to 29 are the values passed to super.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout", "toolbar_menu"},
            new int[] {6, 17},
            new int[] {R.layout.comment_post_layout, R.layout.toolbar_menu});
        // Maps each view id to its slot in the bindings array. Slots 6 and 17 are missing here
        // because they are filled as includes, not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddedBy, 1);
        sViewsWithIds.put(R.id.clCategory, 2);
        sViewsWithIds.put(R.id.clExpirationDate, 3);
        sViewsWithIds.put(R.id.clStatus, 4);
        sViewsWithIds.put(R.id.clTitle, 5);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.fcViewComment, 8);
        sViewsWithIds.put(R.id.flCarouselImage, 9);
        sViewsWithIds.put(R.id.ivAssignment, 10);
        sViewsWithIds.put(R.id.llInfo, 11);
        sViewsWithIds.put(R.id.mainLayout, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.rvCustomFields, 15);
        sViewsWithIds.put(R.id.rvPDFs, 16);
        sViewsWithIds.put(R.id.tvAddedBy, 18);
        sViewsWithIds.put(R.id.tvAddedByHeading, 19);
        sViewsWithIds.put(R.id.tvCategory, 20);
        sViewsWithIds.put(R.id.tvCategoryHeading, 21);
        sViewsWithIds.put(R.id.tvCommentsLikes, 22);
        sViewsWithIds.put(R.id.tvDescription, 23);
        sViewsWithIds.put(R.id.tvExpirationDate, 24);
        sViewsWithIds.put(R.id.tvExpiryDateHeading, 25);
        sViewsWithIds.put(R.id.tvStatus, 26);
        sViewsWithIds.put(R.id.tvStatusHeading, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.tvTitleHeading, 29);
    }

    /**
     * mapBindings walks the tree once and returns an array indexed by slot. The private
     * constructor then relies on each slot holding the view class it casts to.
     */
    public FragmentAssignmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super is the local field count, meaning no observable fields are tracked;
     * this is why onFieldChange always returns false.
     */
    private FragmentAssignmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.garlero.riseliving.databinding.ToolbarMenuBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Registers both included bindings as children of this one so their lifecycle follows it.
        // This must happen before invalidateAll, which calls into both of them.
        setContainedBinding(this.commentLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind, so views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; any non-zero value means a rebind is owed.
            mDirtyFlags = 0x1L;
        }
        commentLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flag is set or if either child has pending work.
     * The flag is read under the lock, but the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known variable ids and false for any other, so callers can
        // tell an unknown variable apart. A value of the wrong class throws ClassCastException at
        // the cast.
        if (BR.assignmentDetailResponse == variableId) {
            setAssignmentDetailResponse((com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse) variable);
            return true;
        }
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAssignmentDetailResponse(@Nullable com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse assignmentDetailResponse) {
        this.mAssignmentDetailResponse = assignmentDetailResponse;
        synchronized (this) {
            // The field is written before the dirty bit is set, so the scheduled rebind reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the assignment is read. A set that arrives during this method
        // sets the bit again and triggers another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The assignment's name, category, status, expiration date, author and description.
        com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse response = mAssignmentDetailResponse;
        // With a null assignment nothing is written, so the views keep whatever text they last
        // showed.
        if (response != null) {
            this.tvTitle.setText(response.getName());
            // A null category or author yields setText(null) rather than an exception.
            this.tvCategory.setText(response.getAssignmentCategory() != null ? response.getAssignmentCategory().getName() : null);
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentStatus(this.tvStatus, response.getStatus());
            String expiration = response.getExpirationDate();
            // Both null and empty dates show "-". For example, an empty expiration string is shown
            // as "-" and never reaches TimeUtil.getDateFromLists.
            this.tvExpirationDate.setText(expiration == null || expiration.isEmpty() ? "-" : com.garlero.riseliving.utils.TimeUtil.getDateFromLists(expiration));
            this.tvAddedBy.setText(response.getAuthor() != null ? response.getAuthor().getUserDisplayName() : null);
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentDescription(this.tvDescription, response.getDescription());
        }
        // The children are bound after this layout's own views, on every pass, even when the
        // assignment is null.
        executeBindingsOn(commentLayout);
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1.
     * Access is always synchronized on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
