/*
 * Binds a NewsFeedItem poll to a list row. Setting the item marks it dirty and asks for a rebind;
 * executeBindings later reads the item and writes the date, question, author line, pin visibility
 * and the vote button's look. A click listener can also be stored through setVariable. mDirtyFlags
 * is shared by the setters and executeBindings and is guarded by synchronized(this). Bit 0x4 means
 * everything is stale and bit 0x2 means the item changed.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemPollsBindingImpl extends ItemPollsBinding  {

    /**
     * Maps layout ids of views with no binding expressions to their slots in the bindings array;
     * the static block at the end fills it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemPollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 5 are views found by their binding tags, and 6 to 9
        // come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemPollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange below never
        // has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to locate these views; clearing them leaves the
        // views without a binding tag.
        this.ivPin.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoteNow.setTag(null);
        setRootTag(root);
        // Marks all state dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since executeBindings tests the
                // combined mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x2 from setNewsFeedItem, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false so the caller can tell this layout has no such
        // variable; 11 routes to the click listener and 58 to the news feed item.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener without touching mDirtyFlags, so this call requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedItem) {
        this.mNewsFeedItem = NewsFeedItem;
        synchronized(this) {
            // Sets 0x2 under the same lock executeBindings uses to read and clear the flags, so
            // the change cannot fall between those two steps.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches for this item.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together; a setter that runs after this sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsFeedItemPublishedDateInSleek = null;
        boolean newsFeedItemAlreadyVoted = false;
        java.lang.String newsFeedItemQuestions = null;
        boolean newsFeedItemManagementNewsFeed = false;
        com.garlero.riseliving.models.common.UsersId newsFeedItemAuthor = null;
        java.lang.String newsFeedItemAuthorUserDisplayName = null;
        java.lang.String tvUserNameText = null;
        int tvVoteNowTextColor = 0;
        android.graphics.drawable.Drawable tvVoteNowBackground = null;
        java.lang.String tvVoteNowText = null;
        boolean showPin = false;
        int ivPinVisibility = 0;
        // Read once into a local so every value in this pass comes from the same item.
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedItem = mNewsFeedItem;

        // With a null item every read below keeps its default, false flags and null texts, so the
        // row gets the vote-now look and a hidden pin.
        if ((dirtyFlags & 0x6L) != 0) {
                if (newsFeedItem != null) {
                    // read newsFeedItem.publishedDateInSleek
                    newsFeedItemPublishedDateInSleek = newsFeedItem.getPublishedDateInSleek(getRoot().getContext());
                    // read newsFeedItem.alreadyVoted
                    newsFeedItemAlreadyVoted = newsFeedItem.isAlreadyVoted();
                    // read newsFeedItem.questions
                    newsFeedItemQuestions = newsFeedItem.getQuestions();
                    // read newsFeedItem.managementNewsFeed
                    newsFeedItemManagementNewsFeed = newsFeedItem.isManagementNewsFeed();
                    // read newsFeedItem.author
                    newsFeedItemAuthor = newsFeedItem.getAuthor();
                }
            // Bits 0x8 through 0x1000 only record which branch was taken in this local copy; of
            // them only 0x100 is tested later.
            if((dirtyFlags & 0x6L) != 0) {
                if(newsFeedItemAlreadyVoted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(newsFeedItemManagementNewsFeed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: alreadyVoted true gives grey text on the disabled fill with the
                // thanks-for-voting string; false gives blue text on the bordered white button
                // with the vote-now string.
                tvVoteNowTextColor = (newsFeedItemAlreadyVoted) ? getColorFromResource(tvVoteNow, R.color.textLightGrey) : getColorFromResource(tvVoteNow, R.color.dark_sky_blue);
                tvVoteNowBackground = (newsFeedItemAlreadyVoted) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.background_disable_fill_rect) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.button_blue_border_white_bg);
                tvVoteNowText = (newsFeedItemAlreadyVoted) ? tvVoteNow.getResources().getString(R.string.common_thanks_for_voting) : tvVoteNow.getResources().getString(R.string.community_poll_votenow);

                if(newsFeedItemAuthor != null) {
                    // read newsFeedItem.author.userDisplayName
                    newsFeedItemAuthorUserDisplayName = newsFeedItemAuthor.getUserDisplayName();
                }

                // Prefixes the author's display name with the poll-from string and a single space.
                tvUserNameText = tvUserName.getResources().getString(R.string.community_poll_from) + (" ") + newsFeedItemAuthorUserDisplayName;
        }
        // 0x100 is set only when the item is a management news feed item, so managementUpdates is
        // read just in that case.
        if ((dirtyFlags & 0x100L) != 0) {
                boolean newsFeedItemManagementUpdates = false;
                if (newsFeedItem != null) {
                    // read newsFeedItem.managementUpdates
                    newsFeedItemManagementUpdates = newsFeedItem.isManagementUpdates();
                }

                // Example: managementNewsFeed true and managementUpdates false gives showPin true;
                // managementUpdates true gives false.
                showPin = !newsFeedItemManagementUpdates;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the pin is shown only for management news feed items that are not management updates
            if(!newsFeedItemManagementNewsFeed) {
                showPin = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showPin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden pin takes no space in the row.
                ivPinVisibility = (showPin) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All seven view writes happen only when the item changed or everything was invalidated;
        // storing a click listener alone triggers none of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPin.setVisibility(ivPinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedItemPublishedDateInSleek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsFeedItemQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVoteNow, tvVoteNowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteNow, tvVoteNowText);
            this.tvVoteNow.setTextColor(tvVoteNowTextColor);
        }
    }
    static {
        // Only these four views are found by id; their slots 6 to 9 match the casts passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderBlock, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.llUserNameBlock, 9);
    }
}
