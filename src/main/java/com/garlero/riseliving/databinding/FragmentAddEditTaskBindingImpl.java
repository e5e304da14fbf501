/*
 * Binds an AddEditTaskRequest, the taskItem variable, to the add/edit task layout. Title,
 * description and private note flow both ways through three edit texts, while the finish-before
 * text and a priority label are only displayed. setTaskItem or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model once, picks the priority label through extra branch bits, and writes the
 * views. The three inverse listeners, attached only on a full rebind, copy edited text back into
 * whichever taskItem is current when the text changes.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddEditTaskBindingImpl extends FragmentAddEditTaskBinding  {

    /**
     * Maps the ids of views that have no binding expressions to their slot in the bindings array.
     * Slot 0 is the root and slots 1 to 5 hold the views that carry expressions, so these entries
     * start at 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.userDetailLayout, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.progressBarAvatar, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.llPriority, 11);
        sViewsWithIds.put(R.id.llAssignedToStaffBlock, 12);
        sViewsWithIds.put(R.id.llStaff, 13);
        sViewsWithIds.put(R.id.tvAsignStaff, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.btnAddEdit, 16);
    }
    /**
     * Runs when the description field's text changes and writes that text into the current
     * taskItem; with no taskItem the edit is dropped. The field is read at call time, so after
     * setTaskItem the edits go to the new object.
     */
    public androidx.databinding.InverseBindingListener etEnterDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTaskItem.description
            //         is mTaskItem.setDescription(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterDescription);
            com.garlero.riseliving.models.staff.AddEditTaskRequest mTaskItem = FragmentAddEditTaskBindingImpl.this.mTaskItem;
            // mTaskItem != null
            boolean hasTaskItem = false;



            hasTaskItem = (mTaskItem) != (null);
            if (hasTaskItem) {


                mTaskItem.setDescription(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as the description listener, for the private note field.
     */
    public androidx.databinding.InverseBindingListener etEnterNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTaskItem.privateNote
            //         is mTaskItem.setPrivateNote(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterNote);
            com.garlero.riseliving.models.staff.AddEditTaskRequest mTaskItem = FragmentAddEditTaskBindingImpl.this.mTaskItem;
            // mTaskItem != null
            boolean hasTaskItem = false;



            hasTaskItem = (mTaskItem) != (null);
            if (hasTaskItem) {


                mTaskItem.setPrivateNote(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back again, for the title field.
     */
    public androidx.databinding.InverseBindingListener etEnterTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTaskItem.title
            //         is mTaskItem.setTitle(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterTitle);
            com.garlero.riseliving.models.staff.AddEditTaskRequest mTaskItem = FragmentAddEditTaskBindingImpl.this.mTaskItem;
            // mTaskItem != null
            boolean hasTaskItem = false;



            hasTaskItem = (mTaskItem) != (null);
            if (hasTaskItem) {


                mTaskItem.setTitle(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * mapBindings walks the inflated tree into a 17-slot array (indexes 0 to 16), using
     * sViewsWithIds for the views without expressions, and the private constructor receives that
     * array.
     */
    public FragmentAddEditTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Hands each slot to the base class by position, so every slot number here must match
     * sViewsWithIds or the layout's binding tags. The 0 says no observable fields are tracked.
     */
    private FragmentAddEditTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // The bound views and the root carry tags that mapBindings used to find them; they are
        // cleared once the views are held in fields.
        this.etEnterDescription.setTag(null);
        this.etEnterNote.setTag(null);
        this.etEnterTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFinish.setTag(null);
        this.tvPriority.setTag(null);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // pass, which both fills the views and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. 0x2 alone is enough
                // because it passes both the value check (mask 0x3) and the watcher check (mask
                // 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between an invalidate or setter call and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the id this class uses for taskItem, the same one passed to notifyPropertyChanged
        // below. Any other id leaves state unchanged and returns false, so the caller knows the
        // value was not consumed.
        if (77 == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.AddEditTaskRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.AddEditTaskRequest TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            // Setting 0x1 rebinds the values but not the text watchers, which stay attached from
            // the first full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here. Changes made
        // inside taskItem show only after another setTaskItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step, so a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mTaskItemPriority = null;
        int priorityValue = 0;
        java.lang.String mTaskItemFinishBefore = null;
        // The model is read once into a local, so every view in this pass sees the same object.
        com.garlero.riseliving.models.staff.AddEditTaskRequest mTaskItem = this.mTaskItem;
        java.lang.String mTaskItemTitle = null;
        boolean priorityIsHigh = false;
        java.lang.String mTaskItemDescription = null;
        java.lang.String mTaskItemPrivateNote = null;
        java.lang.String priorityText = null;
        boolean priorityIsLow = false;
        int checkedPriorityValue = 0;
        boolean priorityIsPm = false;

        // Values are recomputed when the variable changed (0x1) or a full rebind is due (0x2).
        // With a null taskItem every getter result stays null, and safeUnbox turns the null
        // priority into 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mTaskItem != null) {
                // read mTaskItem.priority
                mTaskItemPriority = mTaskItem.getPriority();
                // read mTaskItem.finishBefore
                mTaskItemFinishBefore = mTaskItem.getFinishBefore();
                // read mTaskItem.title
                mTaskItemTitle = mTaskItem.getTitle();
                // read mTaskItem.description
                mTaskItemDescription = mTaskItem.getDescription();
                // read mTaskItem.privateNote
                mTaskItemPrivateNote = mTaskItem.getPrivateNote();
            }


            // read safeUnbox(mTaskItem.priority)
            priorityValue = androidx.databinding.ViewDataBinding.safeUnbox(mTaskItemPriority);


            // read safeUnbox(mTaskItem.priority) == 1
            priorityIsHigh = (priorityValue) == (1);
            // These branch bits steer the rest of the pass: 0x20 when priority is 1, otherwise
            // 0x10, which makes the next blocks test for 2 and then 3.
            if((dirtyFlags & 0x3L) != 0) {
                if(priorityIsHigh) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when priority is not 1. Example: priority 2 makes priorityIsLow true and
        // sets 0x80, so the 0x40 block is skipped and priorityText stays null until the low string
        // is applied below.
        if ((dirtyFlags & 0x10L) != 0) {

                // read safeUnbox(mTaskItem.priority)
                checkedPriorityValue = androidx.databinding.ViewDataBinding.safeUnbox((mTaskItem != null) ? mTaskItem.getPriority() : mTaskItemPriority);


                // read safeUnbox(mTaskItem.priority) == 2
                priorityIsLow = (checkedPriorityValue) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(priorityIsLow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached when priority is neither 1 nor 2. A value of 3 gives the common_pm string; any
        // other value, including 0 from a null priority, gives an empty string.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(mTaskItem.priority) == 3
                priorityIsPm = (checkedPriorityValue) == (3);
            if((dirtyFlags & 0x40L) != 0) {
                if(priorityIsPm) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read priority == 3 ? @string/common_pm : ""
                priorityText = ((priorityIsPm) ? (tvPriority.getResources().getString(R.string.common_pm)) : (""));
        }

        // Labels resolve from the deepest case outward. The low string overrides the 0x40 result,
        // and the high string in the next step overrides both, so exactly one label is kept.
        if((dirtyFlags & 0x10L) != 0) {
                priorityText = priorityIsLow ?
                            tvPriority.getResources().getString(R.string.common_low)
                        :
                            priorityText;
        }

        if((dirtyFlags & 0x3L) != 0) {
                priorityText = priorityIsHigh ?
                            tvPriority.getResources().getString(R.string.common_high)
                        :
                            priorityText;
        }
        // All five text views are set together; a null taskItem clears them, and the priority
        // label then gets the empty string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterDescription, mTaskItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterNote, mTaskItemPrivateNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterTitle, mTaskItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, mTaskItemFinishBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, priorityText);
        }
        // Watchers are attached only on a full rebind (0x2), that is, at construction or after
        // invalidateAll, not on each setTaskItem. Each links its edit text to the matching inverse
        // listener above.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterTitleandroidTextAttrChanged);
        }
    }
    // Dirty flags: 0x1 taskItem, 0x2 full rebind,
    // 0x4/0x8 priority != 3 / == 3, 0x10/0x20 priority != 1 / == 1, 0x40/0x80 priority != 2 / == 2
    public long mDirtyFlags = 0xffffffffffffffffL;
}
