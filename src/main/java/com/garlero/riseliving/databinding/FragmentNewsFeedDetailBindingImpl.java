/*
 * Binds the news feed detail screen. It keeps references to the inflated views, including a nested
 * comment-post binding, and pushes four variables into them: a click listener, a DataManager, a
 * comment count and a NewsFeedItem. Each setter stores its variable, raises one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and recomputes only the view properties whose inputs changed. The nested comment layout binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one, so callers can treat the pair as a single binding.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Dirty bits are 0x1 for a nested comment layout change, 0x2 for the click listener, 0x4 for the
 * data manager, 0x8 for the comment count, 0x10 for the news feed item and 0x20 for full
 * invalidation. Higher bits are only set on the local copy inside executeBindings, to record which
 * side of a condition was taken.
 */
public class FragmentNewsFeedDetailBindingImpl extends FragmentNewsFeedDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots cover view indices 0 to 29. Index 1 hosts the included comment_post_layout,
        // whose binding is placed in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"comment_post_layout"},
            new int[] {14},
            new int[] {R.layout.comment_post_layout});
        // Views that have ids but no bound expressions get fixed slots 15 to 29, so mapBindings
        // can still hand them to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 15);
        sViewsWithIds.put(R.id.nestedScroll, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.clNewsFeedHeader, 18);
        sViewsWithIds.put(R.id.ivAvatar, 19);
        sViewsWithIds.put(R.id.progressBarAvatar, 20);
        sViewsWithIds.put(R.id.tvNewsFeedDescription, 21);
        sViewsWithIds.put(R.id.webViewContent, 22);
        sViewsWithIds.put(R.id.vpImages, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.viewDivider, 25);
        sViewsWithIds.put(R.id.clActivity, 26);
        sViewsWithIds.put(R.id.viewDividerBottom, 27);
        sViewsWithIds.put(R.id.fcViewComment, 28);
        sViewsWithIds.put(R.id.pbLoader, 29);
    }

    // all bits set so that everything is bound on the first pass
    public long mDirtyFlags = -1L;

    public FragmentNewsFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 30-element array by tag and id,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the nested comment layout,
        // which is local field 0 in onFieldChange. Each cast picks a fixed slot, so the argument
        // order must match the base constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[24]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (com.garlero.riseliving.utils.views.NestedWebView) bindings[22]
            );
        // Bound views carried tags only so mapBindings could find them, and the tags are cleared
        // once the references are held.
        this.btnCTA.setTag(null);
        this.clMainLayout.setTag(null);
        // Registers the included binding as a child of this one, so its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.commentLayout);
        this.ivBack.setTag(null);
        this.ivComment.setTag(null);
        this.ivLike.setTag(null);
        this.ivManagementPost.setTag(null);
        this.ivMenu.setTag(null);
        this.ivShare.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCommentCountValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCountValue.setTag(null);
        this.tvNewsFeedTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be bound until some variable was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone lies inside every mask tested in
                // executeBindings (0x22, 0x30, 0x34, 0x3c), so every view property is recomputed
                // from the current variables.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it has to be invalidated separately for its views to
        // refresh too.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed. The check holds the lock so it sees
            // flags raised by setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 16, 12 and 56 route to the matching typed setters, and the cast throws
        // ClassCastException if the value has the wrong type. Any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setDataManagerObject((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else if (12 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 only reaches the block that reattaches listeners, so setting a listener
            // never recomputes texts or visibilities.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id used in setVariable. requestRebind then schedules
        // executeBindings rather than running it now, so several setters in a row cost one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDataManagerObject(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManagerObject) {
        this.mDataManagerObject = DataManagerObject;
        synchronized(this) {
            // 0x4 falls in masks 0x34 and 0x3c, so a new DataManager recomputes the resident-based
            // comment visibility and the comment count view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            // 0x8 is only in mask 0x3c, so a new count re-runs just the comment count view
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            // 0x10 lies in 0x30, 0x34 and 0x3c. A new item therefore refreshes the title, date,
            // like state, CTA, management badge, comment visibility and comment count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
        // owner as this one.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        // Field id 0 is the catch-all id for the child. It sets bit 0x1, which no mask in
        // executeBindings tests, so it only marks this binding as pending while executeBindingsOn
        // refreshes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single consistent set
        // even if a setter replaces a field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.ui.util.data.DataManager dataManagerObject = mDataManagerObject;
        java.lang.Integer commentCount = mCommentCount;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;
        boolean isResident = false;
        int commentCount_unbox = 0;
        boolean isCommentAllowedValue = false;
        boolean managementPostValue = false;
        int btnCTAVisibility = 0;
        android.graphics.drawable.Drawable likeImage = null;
        java.lang.String publishedDateValue = null;
        java.lang.String userDisplayName = null;
        java.lang.String titleValue = null;
        int tvLikeCountValueVisibility = 0;
        java.lang.String likeCountValue = null;
        java.lang.String ctaButtonLabelValue = null;
        boolean notCommentAllowed = false;
        boolean notManagementUpdates = false;
        boolean showManagementPost = false;
        int ivManagementPostVisibility = 0;
        boolean hideComment = false;
        int commentLayoutContainerVisibility = 0;
        int ivCommentVisibility = 0;

        // 0x3c covers the data manager, comment count, item and full invalidation. A click
        // listener change alone (0x2) skips every derived value.
        if ((dirtyFlags & 0x3cL) != 0) {

                if ((dirtyFlags & 0x34L) != 0) {

                        // read dataManagerObject.isResident()
                        isResident = (dataManagerObject != null) ? dataManagerObject.isResident() : false;
                    // Bit 0x8000 records that the user is a resident, so the !isCommentAllowed
                    // step below runs only when hideComment will use it; 0x4000 marks the other
                    // case.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(isResident) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                // read safeUnbox(commentCount)
                commentCount_unbox = androidx.databinding.ViewDataBinding.safeUnbox(commentCount);
            // A null item leaves isCommentAllowedValue false.
            if (newsFeedData != null) {
                // read newsFeedData.isCommentAllowed
                isCommentAllowedValue = newsFeedData.isCommentAllowed();
            }

            // Only a new item or full invalidation rereads the item's display fields. A null item
            // leaves the texts null, likes at 0 and the heart inactive.
            if ((dirtyFlags & 0x30L) != 0) {
                int getLikesCount = 0;
                boolean isLikedValue = false;
                com.garlero.riseliving.models.common.UsersId authorValue = null;
                boolean ctaVisibilityValue = false;

                if (newsFeedData != null) {
                    // read newsFeedData.title
                    titleValue = newsFeedData.getTitle();
                    // read newsFeedData.likesCount
                    getLikesCount = newsFeedData.getLikesCount();
                    // read newsFeedData.isLiked
                    isLikedValue = newsFeedData.isLiked();
                    // read newsFeedData.getPublishedDateInSleek(getRoot().getContext())
                    publishedDateValue = newsFeedData.getPublishedDateInSleek(getRoot().getContext());
                    // read newsFeedData.likeCount
                    likeCountValue = newsFeedData.getLikeCount();
                    // read newsFeedData.ctaButtonLabel
                    ctaButtonLabelValue = newsFeedData.getCtaButtonLabel();
                    // read newsFeedData.author
                    authorValue = newsFeedData.getAuthor();
                    // read newsFeedData.isManagementNewsFeed
                    managementPostValue = newsFeedData.isManagementNewsFeed();
                    // read newsFeedData.isCTAVisible
                    ctaVisibilityValue = newsFeedData.isCTAVisible();
                }

                if((dirtyFlags & 0x30L) != 0) {
                        if(isLikedValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // 0x2000 gates the read of isManagementUpdates below, which is needed only for
                // management posts.
                if((dirtyFlags & 0x30L) != 0) {
                        if(managementPostValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                if((dirtyFlags & 0x30L) != 0) {
                        if(ctaVisibilityValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // read getLikesCount > 0
                boolean hasLikes = getLikesCount > 0;

                // read isLiked ? @drawable/ic_heart_active : @drawable/ic_heart_inactive
                likeImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), isLikedValue ? R.drawable.ic_heart_active : R.drawable.ic_heart_inactive);

                // read ctaVisibility ? View.VISIBLE : View.GONE
                btnCTAVisibility = ctaVisibilityValue ? android.view.View.VISIBLE : android.view.View.GONE;

                if((dirtyFlags & 0x30L) != 0) {
                        if(hasLikes) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // read author.userDisplayName
                userDisplayName = (authorValue != null) ? authorValue.getUserDisplayName() : null;

                // read getLikesCount > 0 ? View.VISIBLE : View.INVISIBLE
                tvLikeCountValueVisibility = hasLikes ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Runs only when the resident branch was taken above; otherwise notCommentAllowed stays
        // false, and hideComment ignores it anyway.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !isCommentAllowed
                notCommentAllowed = !isCommentAllowedValue;
        }
        // A management post that is also a management update gives notManagementUpdates false, so
        // the badge stays GONE. A management post that is not an update shows the badge.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !newsFeedData.isManagementUpdates
                notManagementUpdates = !((newsFeedData != null) ? newsFeedData.isManagementUpdates() : false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read isManagementNewsFeed ? !isManagementUpdates : false
                showManagementPost = managementPostValue ? notManagementUpdates : false;
                if((dirtyFlags & 0x30L) != 0) {
                        if(showManagementPost) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }

                // read showManagementPost ? View.VISIBLE : View.GONE
                ivManagementPostVisibility = showManagementPost ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A resident viewing an item with comments disallowed gets hideComment true: the comment
        // input is GONE and ivComment is INVISIBLE, keeping its space. A non-resident always sees
        // both.
        if ((dirtyFlags & 0x34L) != 0) {

                // read isResident ? !isCommentAllowed : false
                hideComment = isResident ? notCommentAllowed : false;
                if((dirtyFlags & 0x34L) != 0) {
                        if(hideComment) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                }

                // read hideComment ? View.GONE : View.VISIBLE
                commentLayoutContainerVisibility = hideComment ? android.view.View.GONE : android.view.View.VISIBLE;
                // read hideComment ? View.INVISIBLE : View.VISIBLE
                ivCommentVisibility = hideComment ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // 0x22 means a listener change or full invalidation. All six clickable views share one
        // listener, which receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnCTA.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivComment.setOnClickListener(clickListener);
            this.ivLike.setOnClickListener(clickListener);
            this.ivMenu.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
        // A like count of 0 leaves tvLikeCountValue INVISIBLE rather than GONE, so it still holds
        // its place in the layout.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnCTA.setVisibility(btnCTAVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCTA, ctaButtonLabelValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeImage);
            this.ivManagementPost.setVisibility(ivManagementPostVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, publishedDateValue);
            this.tvLikeCountValue.setVisibility(tvLikeCountValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCountValue, likeCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsFeedTitle, titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDisplayName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is set on the child's root, the outer view of the included layout.
            this.commentLayout.getRoot().setVisibility(commentLayoutContainerVisibility);
            this.ivComment.setVisibility(ivCommentVisibility);
        }
        // The count view takes the comment-allowed flag, the count unboxed by safeUnbox (0 for a
        // null Integer) and the DataManager. For example, setCommentCount(5) alone sets 0x8, so
        // the 0x30 and 0x34 blocks are skipped and only this call runs.
        if ((dirtyFlags & 0x3cL) != 0) {

            com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedCommentCountView(this.tvCommentCountValue, isCommentAllowedValue, commentCount_unbox, dataManagerObject);
        }
        // Runs the included binding's pending work in the same pass, after this layout's own views
        // are set.
        executeBindingsOn(commentLayout);
    }
}
