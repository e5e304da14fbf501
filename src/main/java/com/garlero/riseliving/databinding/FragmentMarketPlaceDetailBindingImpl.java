/*
 * Binds a marketplace item and a click listener onto the detail screen's views. The constructor
 * maps the inflated layout into 31 view slots, hands them to the parent's fields and calls
 * invalidateAll, which schedules the first bind. Each setter records a bit in mDirtyFlags (0x1
 * listener, 0x2 item, 0x4 full invalidate) and requests a rebind; executeBindings later takes and
 * clears those bits under a lock and updates only the views whose inputs changed. The listener
 * goes onto seven clickable views, while the item fills five text views and decides whether the
 * category label is shown.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public class FragmentMarketPlaceDetailBindingImpl extends FragmentMarketPlaceDetailBinding  {

    /**
     * Maps a view id to its slot in the array built by mapBindings. Slots 13 to 30 hold the views
     * listed here; slots 0 to 12 hold the root and the twelve views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 13);
        sViewsWithIds.put(R.id.clToolbar, 14);
        sViewsWithIds.put(R.id.clMarketPlaceHeader, 15);
        sViewsWithIds.put(R.id.ivAvatar, 16);
        sViewsWithIds.put(R.id.progressBarAvatar, 17);
        sViewsWithIds.put(R.id.nestedScroll, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.flCarouselImage, 20);
        sViewsWithIds.put(R.id.tvMarketPlaceDescription, 21);
        sViewsWithIds.put(R.id.clMarketplaceDisclaimer, 22);
        sViewsWithIds.put(R.id.icon_alert_disclaimer, 23);
        sViewsWithIds.put(R.id.tvMarketplaceDisclaimerLabel, 24);
        sViewsWithIds.put(R.id.tvMarketplaceDisclaimer, 25);
        sViewsWithIds.put(R.id.tvConversations, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.rvSellerThread, 28);
        sViewsWithIds.put(R.id.pbLoader, 29);
        sViewsWithIds.put(R.id.tvDateChat, 30);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarketPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one slot for each index from 0 to 30 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentMarketPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked locally, which is why
        // onFieldChange has nothing to handle. Each argument casts one slot to the parent's view
        // type in the parent constructor's order; for example slot 11 becomes btnContactSeller and
        // slot 21 the ExpandCollapseTextView description. A wrong index here would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (CircularImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and on the twelve views not listed in sViewsWithIds, so
        // those views carry no tag after construction.
        this.btnContactSeller.setTag(null);
        this.btnMarkSold.setTag(null);
        this.ivBack.setTag(null);
        this.ivDisclaimerCollapse.setTag(null);
        this.ivDisclaimerExpand.setTag(null);
        this.ivMenu.setTag(null);
        this.ivShare.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCategory.setTag(null);
        this.tvDate.setTag(null);
        this.tvMarketPlacePrice.setTag(null);
        this.tvMarketPlaceTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep the layout's own values until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither setter's bit but is covered by both masks tested in
                // executeBindings, 0x5 and 0x6, so one invalidate rebinds the listeners and the
                // item text together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use; the result is true from construction
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 = clickListener, 56 = newsFeedData
        if (11 == variableId) {
            // The value is cast to the setter's type, so a value of another type under a known id
            // throws ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            // Any other id leaves both variables untouched and reports false, meaning the id names
            // no variable of this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is assigned before the rebind is requested, so the scheduled bind already sees
        // the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps bits from other pending changes; for example a pending item change 0x2
            // plus this 0x1 gives 0x3, and a single executeBindings then handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that variable id 11, the click listener,
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            // Only bit 0x2 is added, so the next executeBindings refreshes the text views and
            // category visibility but leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change that calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this bind
        // sets a fresh bit that the next bind picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so a setter running concurrently cannot swap
        // them partway through this bind.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;
        int tvCategoryVisibility = android.view.View.VISIBLE;
        java.lang.String tvDateGetCreatedDateInSleekNewsFeedDataAndroidContentContext = null;
        java.lang.String newsFeedDataAuthorGetUserDisplayName = null;
        com.garlero.riseliving.models.common.UsersId newsFeedDataAuthor = null;
        com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult newsFeedDataMarketPlaceCategoryInfo = null;
        java.lang.String tvMarketPlacePriceNewsFeedDataMarketPlacePrice = null;
        java.lang.String tvMarketPlaceTitleNewsFeedDataTitle = null;
        java.lang.String newsFeedDataMarketPlaceCategoryInfoName = null;

        // Mask 0x6 matches the item bit 0x2 or the full-invalidate bit 0x4. For example, after
        // only setNewsFeedData the flags are 0x2, so this block runs and the 0x5 block below does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item every getter is skipped, the strings and author stay null and
                // the category counts as missing, so all five texts are set to null and tvCategory
                // is set to GONE.
                if (newsFeedData != null) {
                    // The relative creation date is formatted with the root view's context.
                    tvDateGetCreatedDateInSleekNewsFeedDataAndroidContentContext = newsFeedData.getCreatedDateInSleek(getRoot().getContext());
                    tvMarketPlacePriceNewsFeedDataMarketPlacePrice = newsFeedData.getMarketPlacePrice();
                    tvMarketPlaceTitleNewsFeedDataTitle = newsFeedData.getTitle();
                    newsFeedDataAuthor = newsFeedData.getAuthor();
                    newsFeedDataMarketPlaceCategoryInfo = newsFeedData.getMarketPlaceCategoryInfo();
                }

                // The author can be null even when the item is not; the user name text is then set
                // to null.
                if (newsFeedDataAuthor != null) {
                    newsFeedDataAuthorGetUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
                }
                boolean hasMarketPlaceCategoryInfo = newsFeedDataMarketPlaceCategoryInfo != null;
                dirtyFlags |= hasMarketPlaceCategoryInfo ? 0x10L : 0x8L;

                if (newsFeedDataMarketPlaceCategoryInfo != null) {
                    newsFeedDataMarketPlaceCategoryInfoName = newsFeedDataMarketPlaceCategoryInfo.getName();
                }
                // the category label is hidden when the item has no category
                if (!hasMarketPlaceCategoryInfo) {
                    tvCategoryVisibility = android.view.View.GONE;
                }
        }
        // Mask 0x5 matches the listener bit 0x1 or full invalidate 0x4; the same listener,
        // possibly null, is put on all seven clickable views.
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnContactSeller.setOnClickListener(clickListener);
                this.btnMarkSold.setOnClickListener(clickListener);
                this.ivBack.setOnClickListener(clickListener);
                this.ivDisclaimerCollapse.setOnClickListener(clickListener);
                this.ivDisclaimerExpand.setOnClickListener(clickListener);
                this.ivMenu.setOnClickListener(clickListener);
                this.ivShare.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Visibility is set on every item rebind, so an item with a category shows the
                // label again after an item without one hid it.
                this.tvCategory.setVisibility(tvCategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, newsFeedDataMarketPlaceCategoryInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateGetCreatedDateInSleekNewsFeedDataAndroidContentContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPlacePrice, tvMarketPlacePriceNewsFeedDataMarketPlacePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPlaceTitle, tvMarketPlaceTitleNewsFeedDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedDataAuthorGetUserDisplayName);
        }
    }
}
