/*
 * Puts the card number from CardItemUIState into tvCardNumber. setCardUiState sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears mDirtyFlags under the lock, then
 * writes the number when either bit is set. The logo and the three dividers are mapped to fields
 * but receive no data here.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemCardsPaymentBindingImpl extends ItemCardsPaymentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four untagged views take slots 2 to 5; the root is 0 and tvCardNumber is 1 through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCardLogo, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ivTopDivider, 4);
        sViewsWithIds.put(R.id.ivBottomDivider, 5);
    }

    public ItemCardsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCardsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order (divider, ivBottomDivider, ivCardLogo,
        // ivTopDivider, layout, tvCardNumber), not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit replaces pending bits; the non-zero value keeps
                // hasPendingBindings true until the pass.
                mDirtyFlags = 0x2L;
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
        // Id 8 is the card UI state; other ids return false.
        if (8 == variableId) {
            setCardUiState((com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardUiState(@Nullable com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState CardUiState) {
        this.mCardUiState = CardUiState;
        synchronized(this) {
            // Sets only the state bit; the field is assigned before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the copy and clearing together keeps a concurrent setCardUiState from being
            // lost; its bit simply triggers another pass.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState cardUiState = mCardUiState;
        java.lang.String cardUiStateCardNumber = null;

        // 0x3 matches the state bit or the refresh bit. The initial all-ones value also passes, as
        // do 0x1 after a setter call and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the number null, so setText clears the text view.
                if (cardUiState != null) {
                    // read cardUiState.getCardNumber()
                    cardUiStateCardNumber = cardUiState.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardUiStateCardNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
