/*
 * Binds the fragment_task_details layout: it maps 67 view slots, two of them included layouts, to
 * typed fields and copies fields of a ResultTasks into seven text views. The bit-mask mDirtyFlags
 * records whether a rebind is pending; setTaskDetail and invalidateAll set it and call
 * requestRebind, and executeBindings later clears it, writes the texts and then runs the bindings
 * of the included comment and toolbar layouts. The two Boolean variables are accepted and stored
 * but are not read in executeBindings. Each read and write of the flags inside its methods happens
 * while synchronized on the instance.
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
 * Binding of layout fragment_task_details: its views found by id (and included bindings), with variable(s) isSuperStaff, isTaskEditDeleteVisible, taskDetail.
 */
public class FragmentTaskDetailsBindingImpl extends FragmentTaskDetailsBinding {

    /**
     * Describes which slots of the 67-entry bindings array are filled by included layouts instead
     * of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, which the private constructor reads by the
     * same index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 67 matches the count handed to mapBindings, covering slots 0 through 66.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // Both includes sit inside the view at slot 0; comment_post_layout goes to slot 7 and
        // toolbar_with_status to slot 35, which is why sViewsWithIds below skips 7 and 35.
        sIncludes.setIncludes(0,
            new String[] {"comment_post_layout", "toolbar_with_status"},
            new int[] {7, 35},
            new int[] {R.layout.comment_post_layout, R.layout.toolbar_with_status});
        // Ids go in ascending slot order from 1 to 66; adding an id needs a free slot, the size
        // passed to IncludedLayouts and mapBindings raised to match, and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAcceptTask, 1);
        sViewsWithIds.put(R.id.btnCompleteTask, 2);
        sViewsWithIds.put(R.id.btnEditEntry, 3);
        sViewsWithIds.put(R.id.btnTaskClose, 4);
        sViewsWithIds.put(R.id.btnTaskDelete, 5);
        sViewsWithIds.put(R.id.btnTaskEdit, 6);
        sViewsWithIds.put(R.id.cont, 8);
        sViewsWithIds.put(R.id.fcViewComment, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.llAssignedTo, 11);
        sViewsWithIds.put(R.id.llCost, 12);
        sViewsWithIds.put(R.id.llDescription, 13);
        sViewsWithIds.put(R.id.llEntryNote, 14);
        sViewsWithIds.put(R.id.llEquipment, 15);
        sViewsWithIds.put(R.id.llHours, 16);
        sViewsWithIds.put(R.id.llIdentification, 17);
        sViewsWithIds.put(R.id.llLocation, 18);
        sViewsWithIds.put(R.id.llNeedEstimate, 19);
        sViewsWithIds.put(R.id.llNotesClosure, 20);
        sViewsWithIds.put(R.id.llParts, 21);
        sViewsWithIds.put(R.id.llPet, 22);
        sViewsWithIds.put(R.id.llPremEnter, 23);
        sViewsWithIds.put(R.id.llPropertyName, 24);
        sViewsWithIds.put(R.id.llTaskClosedDate, 25);
        sViewsWithIds.put(R.id.llTaskCompletedDate, 26);
        sViewsWithIds.put(R.id.llUnitNumber, 27);
        sViewsWithIds.put(R.id.llWorkorderID, 28);
        sViewsWithIds.put(R.id.mainLayout, 29);
        sViewsWithIds.put(R.id.metersCont, 30);
        sViewsWithIds.put(R.id.nestedScroll, 31);
        sViewsWithIds.put(R.id.progress, 32);
        sViewsWithIds.put(R.id.rlMainLayout, 33);
        sViewsWithIds.put(R.id.stepsCont, 34);
        sViewsWithIds.put(R.id.tvAssignedBy, 36);
        sViewsWithIds.put(R.id.tvAssignedTo, 37);
        sViewsWithIds.put(R.id.tvComments, 38);
        sViewsWithIds.put(R.id.tvCost, 39);
        sViewsWithIds.put(R.id.tvEntryNote, 40);
        sViewsWithIds.put(R.id.tvEquipment, 41);
        sViewsWithIds.put(R.id.tvFinishBeforeDate, 42);
        sViewsWithIds.put(R.id.tvHours, 43);
        sViewsWithIds.put(R.id.tvIdentification, 44);
        sViewsWithIds.put(R.id.tvIdentificationValue, 45);
        sViewsWithIds.put(R.id.tvLocation, 46);
        sViewsWithIds.put(R.id.tvLocationValue, 47);
        sViewsWithIds.put(R.id.tvMeters, 48);
        sViewsWithIds.put(R.id.tvNeedEstimate, 49);
        sViewsWithIds.put(R.id.tvNotesClosure, 50);
        sViewsWithIds.put(R.id.tvParts, 51);
        sViewsWithIds.put(R.id.tvPet, 52);
        sViewsWithIds.put(R.id.tvPremEnter, 53);
        sViewsWithIds.put(R.id.tvPriotity, 54);
        sViewsWithIds.put(R.id.tvProperty, 55);
        sViewsWithIds.put(R.id.tvSteps, 56);
        sViewsWithIds.put(R.id.tvTaskClosedDate, 57);
        sViewsWithIds.put(R.id.tvTaskCompletedDate, 58);
        sViewsWithIds.put(R.id.tvTaskDescription, 59);
        sViewsWithIds.put(R.id.tvTaskDetailUnitNumber, 60);
        sViewsWithIds.put(R.id.tvTaskOpenedDate, 61);
        sViewsWithIds.put(R.id.tvTaskStatus, 62);
        sViewsWithIds.put(R.id.tvTaskType, 63);
        sViewsWithIds.put(R.id.tvUnitNumber, 64);
        sViewsWithIds.put(R.id.tvWorkorderId, 65);
        sViewsWithIds.put(R.id.vpImages, 66);
    }

    /**
     * mapBindings walks the view tree under root once and returns the 67-slot array that the
     * private constructor unpacks.
     */
    public FragmentTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view or binding type in field order and passes 0 as the local field
     * count, since no observable field is tracked; slot 0 is not passed on, and a slot holding the
     * wrong type fails here with ClassCastException.
     */
    private FragmentTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.garlero.riseliving.databinding.ToolbarWithStatusBinding) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.viewpager.widget.ViewPager) bindings[66]
            );
        // Registers the two included bindings as children, so a rebind requested by either child
        // is routed through this binding.
        setContainedBinding(this.commentLayout);
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so the texts are
        // written even if setTaskDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a write to mDirtyFlags from interleaving with executeBindings clearing it
        // on another thread.
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses; assigning rather than OR-ing also resets
            // any other bits, such as the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately for a
        // full refresh.
        commentLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or either included binding has
     * some; for example, after setTaskDetail the flags hold 0x1, so this returns true until
     * executeBindings runs.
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
        // Dispatches on the BR id; the unchecked cast means a value of the wrong type throws
        // ClassCastException rather than returning false, while an unknown id returns false.
        if (BR.isSuperStaff == variableId) {
            setIsSuperStaff((java.lang.Boolean) variable);
            return true;
        }
        if (BR.isTaskEditDeleteVisible == variableId) {
            setIsTaskEditDeleteVisible((java.lang.Boolean) variable);
            return true;
        }
        if (BR.taskDetail == variableId) {
            setTaskDetail((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsSuperStaff(@Nullable java.lang.Boolean isSuperStaff) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so on its own it
        // triggers no rebind; setIsTaskEditDeleteVisible behaves the same way.
        this.mIsSuperStaff = isSuperStaff;
    }

    @Override
    public void setIsTaskEditDeleteVisible(@Nullable java.lang.Boolean isTaskEditDeleteVisible) {
        this.mIsTaskEditDeleteVisible = isTaskEditDeleteVisible;
    }

    @Override
    public void setTaskDetail(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks taskDetail) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new task.
        this.mTaskDetail = taskDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setter calls made before then collapse into one pass.
        requestRebind();
    }

    /**
     * Returns false because the binding registers no observable fields, so no field change can
     * mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first and under the lock, so a setTaskDetail arriving while the
        // texts below are written raises the flag again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The task's description, property, unit, assignee and dates.
        com.garlero.riseliving.models.common.tasks.ResultTasks task = mTaskDetail;
        if (task != null) {
            this.tvTaskDescription.setText(task.getDescription());
            // Each nested object is null-checked before its getter; for example, a task whose
            // getProperty() returns null leaves tvProperty empty rather than throwing
            // NullPointerException.
            this.tvProperty.setText(task.getProperty() != null ? task.getProperty().getName() : null);
            this.tvUnitNumber.setText(task.getUnit() != null ? task.getUnit().getUnitNumber() : null);
            this.tvWorkorderId.setText(task.getWorkOrder() != null ? task.getWorkOrder().getServiceNumber() : null);
            this.tvAssignedTo.setText(task.getAssignedToUser() != null ? task.getAssignedToUser().getUserDisplayName() : null);
            // Both dates go through the task's own getDateFromList, so their formatting is decided
            // there rather than in this binding.
            this.tvTaskOpenedDate.setText(task.getDateFromList(task.getCreated()));
            this.tvFinishBeforeDate.setText(task.getDateFromList(task.getFinishBefore()));
        } else {
            // With no task, the same seven views are cleared so that no text from an earlier task
            // remains.
            this.tvTaskDescription.setText(null);
            this.tvProperty.setText(null);
            this.tvUnitNumber.setText(null);
            this.tvWorkorderId.setText(null);
            this.tvAssignedTo.setText(null);
            this.tvTaskOpenedDate.setText(null);
            this.tvFinishBeforeDate.setText(null);
        }
        // The included bindings run after this layout's own texts; executeBindingsOn does work
        // only when the child has pending changes.
        executeBindingsOn(commentLayout);
        executeBindingsOn(toolbar);
    }

    /**
     * Starts as all ones so the binding counts as dirty from construction; invalidateAll in the
     * constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
