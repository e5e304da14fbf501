/*
 * Concrete binding for fragment_discover_detail. mapBindings collects the toolbar, loader,
 * carousel frame, profile image, description and fragment container into a seven-slot array, and
 * the private constructor casts them into the superclass fields. The discoverItem variable can be
 * set by id through setVariable or directly, but it is only stored. executeBindings clears the
 * single dirty bit and writes nothing to the views.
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
 * Binding of layout fragment_discover_detail: its views found by id (and included bindings), with variable(s) discoverItem.
 */
public class FragmentDiscoverDetailBindingImpl extends FragmentDiscoverDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pbLoader, 2);
        sViewsWithIds.put(R.id.flCarouselImage, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        // Slot numbers are the array indexes read by the casts in the constructor. For example,
        // fcvDiscoverLink is slot 6 but is passed as the first view argument.
        sViewsWithIds.put(R.id.fcvDiscoverLink, 6);
    }

    public FragmentDiscoverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding, because neither variable changes nor field changes
            // set other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR ids are app-wide ints, and any id other than discoverItem returns false so a caller
        // can tell the variable was not taken. The cast throws ClassCastException for an object of
        // another type.
        if (BR.discoverItem == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem) {
        // Assignment only: mDirtyFlags stays as it is and no rebind is requested.
        this.mDiscoverItem = discoverItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
