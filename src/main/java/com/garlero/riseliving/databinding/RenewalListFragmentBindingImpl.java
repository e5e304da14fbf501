/*
 * Implements the renewal list screen binding. It locates the list, refresh layout, no-results
 * text, progress bar and shadow view by id, and embeds the binding of an included offer summary
 * layout. Setting leaseOffers marks this binding dirty. The rebind pass forwards the value to the
 * included summary binding and runs that binding's pending work at once. Invalidation and the
 * pending-bindings check both reach into the included binding as well.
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
 * Binding of layout renewal_list_fragment: its views found by id (and included bindings), with variable(s) leaseOffers.
 */
public class RenewalListFragmentBindingImpl extends RenewalListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included summary binding, and 2 to 6 are the views
        // mapped below. The include sits inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"renewal_offer_summary_fragment"},
            new int[] {1},
            new int[] {R.layout.renewal_offer_summary_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarShadow, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvData, 4);
        sViewsWithIds.put(R.id.tvNoResults, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public RenewalListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RenewalListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.databinding.RenewalOfferSummaryFragmentBinding) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as a child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutRenewalOfferSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also redraws the summary.
        layoutRenewalOfferSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included summary still has work, even if this
        // binding's own flags are clear.
        if (layoutRenewalOfferSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.leaseOffers == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers) {
        this.mLeaseOffers = leaseOffers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Passed on unchanged, null included.
        layoutRenewalOfferSummary.setLeaseOffers(mLeaseOffers);
        // Runs the child's pending bindings inside this pass rather than waiting for a separate
        // one, so both update together.
        executeBindingsOn(layoutRenewalOfferSummary);
        executeBindingsOn(layoutRenewalOfferSummary);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
