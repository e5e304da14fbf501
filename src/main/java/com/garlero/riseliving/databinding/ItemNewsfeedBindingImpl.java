/*
 * Turns the five bindable variables into view state for one news-feed row. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step, recomputes only the values that depend on dirty
 * variables, and applies them to the views. Bit 0x20 from invalidateAll stands for every variable
 * at once, so the first pass after construction sets every view. Higher bits are set only on a
 * local copy of the flags during a pass, to record which branch a condition took.
 */
package com.garlero.riseliving.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding  {

    /**
     * These views have ids but no binding expressions. Each is mapped to its slot, 13 to 16, in
     * the bindings array so mapBindings can place it by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderBlock, 13);
        sViewsWithIds.put(R.id.ivAvatar, 14);
        sViewsWithIds.put(R.id.progressBarAvatar, 15);
        sViewsWithIds.put(R.id.llUserNameBlock, 16);
    }
    // dirty bits: 0x1 dataManager, 0x2 dbHelper, 0x4 clickListener,
    // 0x8 onAssetsReloadListener, 0x10 newsFeedItem, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills an array of 17 slots. The private
     * constructor then casts those slots and passes them to the base class in its field order.
     */
    public ItemNewsfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemNewsfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.garlero.riseliving.utils.views.NonScrollingTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Every bound view has its tag cleared once it has been located. This includes the root
        // ConstraintLayout in slot 0, which has no field of its own.
        this.clCommentLike.setTag(null);
        this.ivComment.setTag(null);
        this.ivLike.setTag(null);
        this.ivNewsFeedImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvManagementPost.setTag(null);
        this.tvNewsFeedPending.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. 0x20 alone already forces every block
     * in executeBindings to run, because each block's mask includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the initial -1 value before invalidateAll
     * replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. Each id here is the same one the matching setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setDataManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else if (18 == variableId) {
            setDbHelper((com.garlero.riseliving.ui.util.data.DBHelper) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else if (58 == variableId) {
            setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow one pattern. The field is stored before the bit is set under the
     * lock, so a pass that later clears the bit also sees the new value. notifyPropertyChanged
     * informs listeners registered on this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setDataManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManager) {
        this.mDataManager = DataManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDbHelper(@Nullable com.garlero.riseliving.ui.util.data.DBHelper DBHelper) {
        this.mDbHelper = DBHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Example: changing only the listener sets 0x4, so the next pass matches just the 0x24 mask
     * and only ivLike's click listener is reassigned.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedItem) {
        this.mNewsFeedItem = NewsFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so changes inside the variables
     * never trigger a rebind. The views update only when a setter is called again or invalidateAll
     * runs.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore leaves its bit set for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and every later block works from these
        // snapshots.
        DataManager dataManager = mDataManager;
        DBHelper dbHelper = mDbHelper;
        View.OnClickListener clickListener = mClickListener;
        OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        NewsFeedItem newsFeedItem = mNewsFeedItem;
        boolean dataManagerIsResident = false;
        String newsFeedItemNewsFeedImage = null;
        boolean newsFeedItemNewsFeedImageIsEmpty = false;
        String newsFeedItemPublishedDateInSleek = null;
        String newsFeedItemCommentCount = null;
        boolean newsFeedItemIsManagementNewsFeed = false;
        boolean newsFeedItemIsLiked = false;
        int newsFeedItemLikesCount = 0;
        String newsFeedItemTitle = null;
        UsersId newsFeedItemAuthor = null;
        String newsFeedItemLikeCount = null;
        String newsFeedItemContent = null;
        String newsFeedItemAuthorUserDisplayName = null;
        Drawable ivLikeDrawable = null;
        int tvLikeCountVisibility = 0;
        int ivNewsFeedImageVisibility = 0;
        int newsFeedItemCommentsCount = 0;
        boolean newsFeedItemIsCommentAllowed = false;
        int newsFeedItemFetchPMApprovalStatus = 0;
        boolean newsFeedItemCommentNotAllowed = false;
        boolean newsFeedItemNotManagementUpdates = false;
        int tvManagementPostVisibility = 0;
        int ivCommentVisibility = 0;

        // Resident status feeds the comment views, so it is read when dataManager, newsFeedItem or
        // a full rebind is dirty (mask 0x31). A null dataManager counts as not resident. Bit
        // 0x20000 then marks the resident branch for the check further down.
        if ((dirtyFlags & 0x31L) != 0) {
                if (dataManager != null) {
                    // read dataManager.isResident()
                    dataManagerIsResident = dataManager.isResident();
                }
                if(dataManagerIsResident) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // Mask 0x3b covers every variable except the click listener, because no item-derived value
        // depends on that listener.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Display values are read from the item only when the item changed or on a full pass.
            // A null item leaves each value at its default of null, false or 0.
            if ((dirtyFlags & 0x30L) != 0) {
                if (newsFeedItem != null) {
                    newsFeedItemNewsFeedImage = newsFeedItem.getNewsFeedImage();
                    newsFeedItemPublishedDateInSleek = newsFeedItem.getPublishedDateInSleek(getRoot().getContext());
                    newsFeedItemCommentCount = newsFeedItem.getCommentCount();
                    newsFeedItemIsManagementNewsFeed = newsFeedItem.isManagementNewsFeed();
                    newsFeedItemIsLiked = newsFeedItem.isLiked();
                    newsFeedItemLikesCount = newsFeedItem.getLikesCount();
                    newsFeedItemTitle = newsFeedItem.getTitle();
                    newsFeedItemAuthor = newsFeedItem.getAuthor();
                    newsFeedItemLikeCount = newsFeedItem.getLikeCount();
                    newsFeedItemContent = newsFeedItem.getContent();
                }
                // 0x800 records a management news feed, so the isManagementUpdates check below
                // runs only for such items.
                if(newsFeedItemIsManagementNewsFeed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(newsFeedItemIsLiked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // A null image URL leaves the empty flag false, so ivNewsFeedImage stays VISIBLE.
                // An empty string gives GONE, which removes the image's space from the row.
                if (newsFeedItemNewsFeedImage != null) {
                    newsFeedItemNewsFeedImageIsEmpty = newsFeedItemNewsFeedImage.isEmpty();
                }
                // newsFeedItem.isLiked() ? @drawable/ic_heart_active : @drawable/ic_heart_inactive
                ivLikeDrawable = AppCompatResources.getDrawable(ivLike.getContext(),
                        newsFeedItemIsLiked ? R.drawable.ic_heart_active : R.drawable.ic_heart_inactive);
                // Example: a likes count of 0 gives INVISIBLE, so tvLikeCount keeps its space; any
                // positive count shows it.
                boolean newsFeedItemHasLikes = newsFeedItemLikesCount > 0;
                if(newsFeedItemHasLikes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (newsFeedItemAuthor != null) {
                    newsFeedItemAuthorUserDisplayName = newsFeedItemAuthor.getUserDisplayName();
                }
                boolean newsFeedItemHasNewsFeedImage = !newsFeedItemNewsFeedImageIsEmpty;
                tvLikeCountVisibility = newsFeedItemHasLikes ? View.VISIBLE : View.INVISIBLE;
                if(newsFeedItemHasNewsFeedImage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                ivNewsFeedImageVisibility = newsFeedItemHasNewsFeedImage ? View.VISIBLE : View.GONE;
            }
            // The image URL is also re-read when only onAssetsReloadListener changed, because
            // bindNewsFeedImage below takes both values together.
            if ((dirtyFlags & 0x38L) != 0 && newsFeedItem != null) {
                newsFeedItemNewsFeedImage = newsFeedItem.getNewsFeedImage();
            }
            // The comment count and permission come from the item, but they are also re-read when
            // dataManager changes, because the comment views combine them with resident status.
            if ((dirtyFlags & 0x31L) != 0 && newsFeedItem != null) {
                newsFeedItemCommentsCount = newsFeedItem.getCommentsCount();
                newsFeedItemIsCommentAllowed = newsFeedItem.isCommentAllowed();
            }
            // The approval status feeds two adapters that also take dbHelper, and in one case
            // dataManager, so it is re-read when any of those or the item changes.
            if ((dirtyFlags & 0x33L) != 0 && newsFeedItem != null) {
                newsFeedItemFetchPMApprovalStatus = newsFeedItem.fetchPMApprovalStatus();
            }
        }
        // This runs only on the resident branch; for any other user the not-allowed flag stays
        // false.
        if ((dirtyFlags & 0x20000L) != 0) {
            newsFeedItemCommentNotAllowed = !newsFeedItemIsCommentAllowed;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            newsFeedItemNotManagementUpdates = !(newsFeedItem != null ? newsFeedItem.isManagementUpdates() : false);
        }
        // Example: a management news feed item with isManagementUpdates false shows
        // tvManagementPost; a management update, a regular post or a null item gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            // management post icon only for management news feed that is not a management update
            boolean showManagementPost = newsFeedItemIsManagementNewsFeed ? newsFeedItemNotManagementUpdates : false;
            if(showManagementPost) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            tvManagementPostVisibility = showManagementPost ? View.VISIBLE : View.GONE;
        }
        // Example: a resident viewing an item with comments disallowed gets INVISIBLE, so the icon
        // keeps its space. A non-resident, or a null dataManager, always sees the icon.
        if ((dirtyFlags & 0x31L) != 0) {
            // residents don't see the comment icon where comments are not allowed
            boolean hideComment = dataManagerIsResident ? newsFeedItemCommentNotAllowed : false;
            if(hideComment) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            ivCommentVisibility = hideComment ? View.INVISIBLE : View.VISIBLE;
        }

        // Views are written from here on. Each block uses the same mask as the values it reads, so
        // a view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            NewsFeedBindingKt.bindNewsFeedCommentLikeView(this.clCommentLike, newsFeedItemFetchPMApprovalStatus, dbHelper);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivComment.setVisibility(ivCommentVisibility);
            NewsFeedBindingKt.bindNewsFeedCommentCountView(this.tvCommentCount, newsFeedItemIsCommentAllowed, newsFeedItemCommentsCount, dataManager);
        }
        // Only ivLike depends on the listener; no other variable changes it.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivLike.setOnClickListener(clickListener);
        }
        // When the item is dirty, the comment-count adapter above and the setText call here both
        // write tvCommentCount. setText runs second, so its text is the last one written.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            this.ivNewsFeedImage.setVisibility(ivNewsFeedImageVisibility);
            TextViewBindingAdapter.setText(this.tvCommentCount, newsFeedItemCommentCount);
            TextViewBindingAdapter.setText(this.tvDate, newsFeedItemPublishedDateInSleek);
            NewsFeedBindingKt.bindNewsFeedDescription(this.tvDescription, newsFeedItemContent);
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            TextViewBindingAdapter.setText(this.tvLikeCount, newsFeedItemLikeCount);
            this.tvManagementPost.setVisibility(tvManagementPostVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, newsFeedItemTitle);
            TextViewBindingAdapter.setText(this.tvUserName, newsFeedItemAuthorUserDisplayName);
        }
        // Runs when the item, the reload listener or a full pass is dirty, handing the URL and the
        // listener to the image adapter together.
        if ((dirtyFlags & 0x38L) != 0) {
            NewsFeedBindingKt.bindNewsFeedImage(this.ivNewsFeedImage, newsFeedItemNewsFeedImage, onAssetsReloadListener);
        }
        // Re-run when dataManager, dbHelper or the item changes, since the pending label depends
        // on all three together with the approval status.
        if ((dirtyFlags & 0x33L) != 0) {
            NewsFeedBindingKt.bindNewsFeedApproval(this.tvNewsFeedPending, newsFeedItemFetchPMApprovalStatus, dbHelper, dataManager);
        }
    }
}
