/*
 * Implements the lease renewal row binding. It locates the title, date and total TextViews by id
 * and records a change whenever either variable is set. On the next rebind pass it copies the
 * LeaseOffers values into those views and puts the click listener on the row's root. Every change,
 * whichever variable it touches, sets the same dirty bit 0x1, so each pass rewrites all three
 * texts and the listener together.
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
 * Binding of layout lease_renewal_list_item: its views found by id (and included bindings), with variable(s) clickListener, leaseOffers.
 */
public class LeaseRenewalListItemBindingImpl extends LeaseRenewalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings; slot 0 is the root, which is why
        // the size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvMonthlyTotal, 3);
    }

    public LeaseRenewalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeaseRenewalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slots 2, 3 and 1 are passed in the order tvDate, tvMonthlyTotal, tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Lets generic code set a variable by its BR id. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (BR.leaseOffers == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Flags are cleared before the fields are read, so a setter that runs during this pass
        // marks the binding dirty again and gets another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers offers = mLeaseOffers;
        // A null offers leaves the three texts as they were; only the listener step below still
        // runs.
        if (offers != null) {
            tvTitle.setText(offers.getTitle());
            // The two dates are joined with " - ": a from date "A" and a to date "B" show as "A -
            // B".
            tvDate.setText(String.valueOf(offers.getFromDate()) + " - " + String.valueOf(offers.getToDate()));
            tvMonthlyTotal.setText(offers.getMonthlyTotalText() + " " + String.valueOf(offers.getTotalWithCurrency()));
        }
        // Runs on every pass, so setting a null listener removes the one on the root.
        getRoot().setOnClickListener(mClickListener);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 0x1 right
     * away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
