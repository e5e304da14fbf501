/*
 * Binds a poll detail screen to two variables, a click listener and a NewsFeedItem poll, and turns
 * the poll into the submit button's state, a date, an author line and a multiple-choice hint. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 stands for the listener, 0x2 for the poll and 0x4 for a full refresh;
 * higher bits record which side of each condition was taken.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentPollDetailBindingImpl extends FragmentPollDetailBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills, so these slot numbers must
     * agree with the indexes cast in the constructor; slots 0 to 6 are left out and hold the root
     * and the six views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 7);
        sViewsWithIds.put(R.id.clToolbar, 8);
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.clPollHeader, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.progressBarAvatar, 13);
        sViewsWithIds.put(R.id.tvPollQuestion, 14);
        sViewsWithIds.put(R.id.rvAnswer, 15);
        sViewsWithIds.put(R.id.pbLoader, 16);
    }

    public FragmentPollDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot (16) in sViewsWithIds; the null
        // passes no included-layout information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentPollDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order, so each cast must use
        // its view's slot; for example, slot 12 is R.id.ivAvatar's slot and is cast to
        // CircularImageView. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvSelectMultiple.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x7, 0x6 and 0x5 tests in
                // executeBindings, so every bound view is rewritten.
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
        // Ids 11 and 64 match the ids the setters pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setPollDetailData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x1 reaches the submit button's click handling and the back and share icons, but not
        // any text or colour.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPollDetailData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem PollDetailData) {
        // Bit 0x2 reaches every text, colour and visibility update and the submit button's click
        // state, but not the back and share listeners.
        this.mPollDetailData = PollDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no fields are observed, edits inside the poll object appear only after
        // setPollDetailData or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean pollDetailDataIsMultiple = null;
        // With a null poll these defaults stand: safeUnbox turns null into false, so
        // tvSelectMultiple is GONE and the button keeps its submit look and stays clickable.
        boolean pollDetailDataIsMultipleUnboxed = false;
        boolean pollDetailDataStatisticsNot = false;
        java.lang.String btnSubmitText = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String pollDetailDataPublishedDateInSleek = null;
        android.graphics.drawable.Drawable btnSubmitBackground = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem pollDetailData = mPollDetailData;
        java.lang.String tvUserNameText = null;
        java.lang.String pollDetailDataAuthorUserDisplayName = null;
        com.garlero.riseliving.models.common.UsersId pollDetailDataAuthor = null;
        java.lang.Boolean pollDetailDataStatistics = null;
        int btnSubmitTextColor = 0;
        int tvSelectMultipleVisibility = 0;

        // Example: after setClickListener alone the flags are 0x1, so this block runs but the 0x6
        // part is skipped, and only the button's click state and the icon listeners are reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (pollDetailData != null) {
                    // read pollDetailData.isMultiple
                    pollDetailDataIsMultiple = pollDetailData.isMultiple();
                    // read pollDetailData.getPublishedDateInSleek(context)
                    pollDetailDataPublishedDateInSleek = pollDetailData.getPublishedDateInSleek(getRoot().getContext());
                    // read pollDetailData.author
                    pollDetailDataAuthor = pollDetailData.getAuthor();
                }

                // read pollDetailData.isMultiple
                pollDetailDataIsMultipleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(pollDetailDataIsMultiple);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= pollDetailDataIsMultipleUnboxed ? 0x1000L : 0x800L;
                }

                // read pollDetailData.author.userDisplayName
                pollDetailDataAuthorUserDisplayName = (pollDetailDataAuthor != null) ? pollDetailDataAuthor.getUserDisplayName() : null;
                // read pollDetailData.isMultiple ? View.VISIBLE : View.GONE
                tvSelectMultipleVisibility = pollDetailDataIsMultipleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                // Joins the community_poll_from string, a space and the display name; a null
                // author or name gives the text "null".
                tvUserNameText = tvUserName.getResources().getString(R.string.community_poll_from) + ' ' + pollDetailDataAuthorUserDisplayName;
            }

            // Read outside the 0x6 test because the button's click state needs it even when only
            // the listener changed.
            if (pollDetailData != null) {
                // read pollDetailData.statistics
                pollDetailDataStatistics = pollDetailData.getStatistics();
            }

                // read !pollDetailData.statistics
                pollDetailDataStatisticsNot = !androidx.databinding.ViewDataBinding.safeUnbox(pollDetailDataStatistics);
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= pollDetailDataStatisticsNot ? 0x10L : 0x8L;
                dirtyFlags |= pollDetailDataStatisticsNot ? 0x100L : 0x80L;
                dirtyFlags |= pollDetailDataStatisticsNot ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= pollDetailDataStatisticsNot ? 0x40L : 0x20L;
            }
            // With no statistics the button gets background_blue_curve, white text and
            // common_submit; otherwise it gets background_disable_fill_rect, textLightGrey and
            // common_thanks_for_voting.
            if((dirtyFlags & 0x6L) != 0) {
                // read !pollDetailData.statistics ? @drawable/background_blue_curve : @drawable/background_disable_fill_rect
                btnSubmitBackground = pollDetailDataStatisticsNot ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), R.drawable.background_blue_curve) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(), R.drawable.background_disable_fill_rect);
                // read !pollDetailData.statistics ? @color/white : @color/textLightGrey
                btnSubmitTextColor = pollDetailDataStatisticsNot ? getColorFromResource(btnSubmit, R.color.white) : getColorFromResource(btnSubmit, R.color.textLightGrey);
                // read !pollDetailData.statistics ? @string/common_submit : @string/common_thanks_for_voting
                btnSubmitText = btnSubmit.getResources().getString(pollDetailDataStatisticsNot ? R.string.common_submit : R.string.common_thanks_for_voting);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            this.btnSubmit.setTextColor(btnSubmitTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pollDetailDataPublishedDateInSleek);
            this.tvSelectMultiple.setVisibility(tvSelectMultipleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the submit button is clickable only while the poll has no statistics yet
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSubmit, clickListener, pollDetailDataStatisticsNot);
        }
        // A new poll alone does not reach here; both icons share one listener, which must tell
        // them apart by the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): pollDetailData
        flag 2 (0x4L): null
    flag mapping end*/
}
