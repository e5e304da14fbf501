/*
 * Concrete binding for fragment_add_news_feed, which nests layout_make_post_visible as a child
 * binding. One tree walk fills an Object[21]: the child binding goes in slot 1 and nineteen
 * id-bearing views go in slots 2 to 20. The clickListener variable goes straight onto ivSend. The
 * rebind cycle keeps one dirty bit of its own and passes invalidation, pending checks and
 * execution on to the child, so both stay in step.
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
 * Binding of layout fragment_add_news_feed: its views found by id (and included bindings), with variable(s) clickListener.
 */
public class FragmentAddNewsFeedBindingImpl extends FragmentAddNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count and must equal the size passed to mapBindings; the include is
        // registered under slot 0, the root, as its parent view.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Parallel arrays with one entry per include: the tag name, the target slot 1, and the
        // layout id.
        sIncludes.setIncludes(0,
            new String[] {"layout_make_post_visible"},
            new int[] {1},
            new int[] {R.layout.layout_make_post_visible});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 2 to 20, after the root and the include.
        sViewsWithIds.put(R.id.clAddImage, 2);
        sViewsWithIds.put(R.id.clDescription, 3);
        sViewsWithIds.put(R.id.clMakePost, 4);
        sViewsWithIds.put(R.id.clTitle, 5);
        sViewsWithIds.put(R.id.clToolBar, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.etDescription, 8);
        sViewsWithIds.put(R.id.etTitle, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivCamera, 12);
        sViewsWithIds.put(R.id.ivSend, 13);
        sViewsWithIds.put(R.id.nestedScroll, 14);
        sViewsWithIds.put(R.id.progressBarAvatar, 15);
        sViewsWithIds.put(R.id.rvPhoto, 16);
        sViewsWithIds.put(R.id.tvAddPhoto, 17);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 18);
        sViewsWithIds.put(R.id.tvTitleTextCount, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
    }

    public FragmentAddNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (LayoutMakePostVisibleBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Registers the included binding as contained in this one, before invalidateAll below
        // reaches it.
        setContainedBinding(this.layoutMakePostVisible);
        setRootTag(root);
        // Must follow the super call, because it calls into layoutMakePostVisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well lets a single call mark the whole screen dirty.
        layoutMakePostVisible.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bit is
        // clear.
        if (layoutMakePostVisible.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.clickListener is accepted; a value that is not an OnClickListener fails the cast
        // with a ClassCastException, and any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is applied at once instead of through a dirty bit, so it works without
        // waiting for executeBindings.
        this.mClickListener = clickListener;
        // the send button takes the screen's click listener (the fragment posts on R.id.ivSend)
        this.ivSend.setOnClickListener(clickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed local fields were passed to super, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; after clearing its bit it runs the child's
        // pending bindings.
        executeBindingsOn(layoutMakePostVisible);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
