/*
 * Shows one poll option from PollOptionData. The answer text goes on both a check box and a radio
 * button, and isMultiple picks which one is visible; a progress bar and a percentage label show
 * the result. setPollOptionData, or setVariable with id 65, stores the data, sets bit 0x1 and
 * requests a rebind; the constructor sets 0x4 through invalidateAll. executeBindings takes and
 * clears the flags under the lock and, when 0x1 or 0x4 is set, reads every option value once and
 * rewrites every bound view. A null option gives null texts, progress 0, disabled and unchecked
 * buttons, a visible radio button and percentage, and a hidden check box.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;

public class ItemPollAnwerBindingImpl extends ItemPollAnwerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only clAnswer has no binding expression, so it gets slot 5; slots 0 to 4 are the root
        // and the four bound views.
        sViewsWithIds.put(R.id.clAnswer, 5);
    }

    public ItemPollAnwerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPollAnwerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (RadioButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.cbAnswer.setTag(null);
        this.mainLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rbAnswer.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own already passes the 0x5 check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 11 selects the click listener, 65 the option data, and any other id returns false with
        // no change.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setPollOptionData((PollOptionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setPollOptionData(@Nullable PollOptionData PollOptionData) {
        this.mPollOptionData = PollOptionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes are handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A locked read and clear keeps bits that a setter sets meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pollOptionDataIsOptionEnable = false;
        Integer pollOptionDataPercentage = null;
        String pollOptionDataPercentageValue = null;
        int rbAnswerViewGONECbAnswerViewVISIBLE = 0;
        boolean pollOptionDataIsSelected = false;
        int progressBarProgressPollOptionDataPercentage = 0;
        int pollOptionDataIsOptionEnableViewGONEViewVISIBLE = 0;
        boolean pollOptionDataIsMultiple = false;
        PollOptionData pollOptionData = mPollOptionData;
        String pollOptionDataAnswer = null;
        int cbAnswerViewVISIBLEViewGONE = 0;
        boolean pollOptionDataIsOptionEnable1 = false;

        // The mask 0x5 combines the data bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // All getters are skipped for null data, so the defaults declared above are used.
                if (pollOptionData != null) {
                    // read pollOptionData.isOptionEnable
                    pollOptionDataIsOptionEnable = pollOptionData.isOptionEnable();
                    // read pollOptionData.percentage
                    pollOptionDataPercentage = pollOptionData.getPercentage();
                    // read pollOptionData.isOptionEnable
                    pollOptionDataIsOptionEnable1 = pollOptionData.isOptionEnable();
                    // read pollOptionData.percentageValue
                    pollOptionDataPercentageValue = pollOptionData.getPercentageValue();
                    // read pollOptionData.answer
                    pollOptionDataAnswer = pollOptionData.getAnswer();
                    // read pollOptionData.isMultiple
                    pollOptionDataIsMultiple = pollOptionData.isMultiple();
                    // read pollOptionData.isSelected
                    pollOptionDataIsSelected = pollOptionData.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks the enabled branch and 0x8 the disabled one, on the local copy only.
                if(pollOptionDataIsOptionEnable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x40 and 0x100 mark the multiple-choice branch, and 0x20 and 0x80 the
                // single-choice branch.
                if(pollOptionDataIsMultiple) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // safeUnbox turns a null percentage into 0, so a missing value shows an empty bar; 42
            // gives progress 42.
            progressBarProgressPollOptionDataPercentage = ViewDataBinding.safeUnbox(pollOptionDataPercentage);
            // Inverted: an enabled option hides the percentage label, and a disabled one shows it.
            pollOptionDataIsOptionEnableViewGONEViewVISIBLE = ((pollOptionDataIsOptionEnable) ? (View.GONE) : (View.VISIBLE));
            // These two values are always opposite: isMultiple true shows the check box and hides
            // the radio button, and false does the reverse.
            rbAnswerViewGONECbAnswerViewVISIBLE = ((pollOptionDataIsMultiple) ? (View.GONE) : (View.VISIBLE));
            cbAnswerViewVISIBLEViewGONE = ((pollOptionDataIsMultiple) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // isSelected drives only the check box's checked state.
            CompoundButtonBindingAdapter.setChecked(this.cbAnswer, pollOptionDataIsSelected);
            // Both buttons take their enabled state from the same isOptionEnable value, which is
            // read twice into separate locals.
            this.cbAnswer.setEnabled(pollOptionDataIsOptionEnable1);
            TextViewBindingAdapter.setText(this.cbAnswer, pollOptionDataAnswer);
            this.cbAnswer.setVisibility(cbAnswerViewVISIBLEViewGONE);
            // The bar shows the option's percentage on every refresh, whether or not the label is
            // shown.
            this.progressBar.setProgress(progressBarProgressPollOptionDataPercentage);
            TextViewBindingAdapter.setText(this.rbAnswer, pollOptionDataAnswer);
            this.rbAnswer.setEnabled(pollOptionDataIsOptionEnable1);
            this.rbAnswer.setVisibility(rbAnswerViewGONECbAnswerViewVISIBLE);
            this.tvPercentage.setVisibility(pollOptionDataIsOptionEnableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPercentage, pollOptionDataPercentageValue);
        }
    }
    // 0x1L: pollOptionData changed, 0x4L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
