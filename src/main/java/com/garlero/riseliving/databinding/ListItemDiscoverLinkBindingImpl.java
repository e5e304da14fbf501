/*
 * Fills a discover link row from a DiscoverLinkResult: it loads the profile image with a
 * placeholder and the reload listener, and sets the title and subtitle. Each setter stores its
 * value, ORs a bit into mDirtyFlags and calls requestRebind. executeBindings later takes and
 * clears those bits under the same lock and updates only the views that depend on a changed
 * variable. The constructor maps the layout's views into an array, hands them to the base class
 * fields and calls invalidateAll, so the first pass writes every bound view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;
import com.garlero.riseliving.ui.resident.discover.view.DiscoverBindingAdapterKt;

public class ListItemDiscoverLinkBindingImpl extends ListItemDiscoverLinkBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each number is the slot it
        // gets in the array from mapBindings. The private constructor reads those slots at indexes
        // 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvLayout, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
    }

    public ListItemDiscoverLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slots 1 to 3 hold the tagged image and text views, slot 0
        // the ConstraintLayout, and slots 4 and 5 the views registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListItemDiscoverLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been placed in the array; setRootTag
        // then links this binding to the root view.
        this.ivDiscoverProfile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDiscoverSubTitle.setTag(null);
        this.tvDiscoverTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 on its own already passes both the 0x7
                // and 0x6 tests in executeBindings, so it rewrites the image, title and subtitle.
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
        // Any id other than these two returns false and changes nothing, so the caller can tell
        // that the variable was ignored.
        if (61 == variableId) {
            setOnAssetsReloadListener((OnAssetsReloadListener) variable);
        }
        else if (19 == variableId) {
            setDiscoverItem((DiscoverLinkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // Bit 0x1 passes only the 0x7 test, so a new listener reloads the image but leaves
            // both text views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setDiscoverItem(@Nullable DiscoverLinkResult DiscoverItem) {
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and 0x6 tests, so a new item refreshes the image and
            // both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 given to the
        // superclass, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        DiscoverLinkResult discoverItem = mDiscoverItem;
        String discoverItemDiscoverSubTitle = null;
        int discoverItemPlaceHolderDrawable = 0;
        String discoverItemProfileImage = null;
        String discoverItemDiscoverTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setOnAssetsReloadListener the flags are 0x1, so this block is
            // skipped and the strings stay null. The text views are not written either, because
            // the 0x6 test below fails as well.
            if (((dirtyFlags & 0x6L) != 0) && (discoverItem != null)) {
                    // read discoverItem.discoverTitle
                    discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                    // read discoverItem.discoverSubTitle
                    discoverItemDiscoverSubTitle = discoverItem.getDiscoverSubTitle();
            }
            // A null item leaves the placeholder at 0 and the image string null, and
            // bindDiscoverImage is still called with those values.
            if (discoverItem != null) {
                    // read discoverItem.placeHolderDrawable
                    discoverItemPlaceHolderDrawable = discoverItem.getPlaceHolderDrawable();
                    // read discoverItem.profileImage
                    discoverItemProfileImage = discoverItem.getProfileImage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DiscoverBindingAdapterKt.bindDiscoverImage(this.ivDiscoverProfile, discoverItemProfileImage, discoverItemPlaceHolderDrawable, onAssetsReloadListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DiscoverBindingAdapterKt.bindDiscoverSubTitle(this.tvDiscoverSubTitle, discoverItemDiscoverSubTitle);
            TextViewBindingAdapter.setText(this.tvDiscoverTitle, discoverItemDiscoverTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAssetsReloadListener
        flag 1 (0x2L): discoverItem
        flag 2 (0x4L): null (set by invalidateAll)
    flag mapping end*/
}
