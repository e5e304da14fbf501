/*
 * Binds one chat message row. It holds a ChatSeller item and records changed inputs as bits in
 * mDirtyFlags. On the next rebind it copies the item's message, time and username into three text
 * views. Setters and invalidateAll only set bits and call requestRebind. executeBindings later
 * takes and clears the mask under the object lock, so several changes are applied in one pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public class ItemChatSellerBindingImpl extends ItemChatSellerBinding {

    /**
     * Maps ids of views that carry no binding expressions to array slots 4 to 6; slots 1 to 3 are
     * the bound text views, found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ItemChatSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are reserved: the root at 0, the three text views at 1 to 3, and the
        // id-mapped views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemChatSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (CircularImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (ExpandCollapseTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the texts reflect the item, or are empty, before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything and falls inside the 0x6 mask that executeBindings
                // tests, so all three texts are rewritten.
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
        // Id 11 goes to the click listener and id 10 to the chat item; any other id returns false,
        // so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setChatSellerItem((ChatSeller) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setChatSellerItem(@Nullable ChatSeller ChatSellerItem) {
        this.mChatSellerItem = ChatSellerItem;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. The property notification goes out under id 10,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chatSellerItemTime = null;
        String chatSellerItemUsername = null;
        String chatSellerItemMessage = null;
        ChatSeller chatSellerItem = mChatSellerItem;

        // A null item leaves all three strings null, so each text view is set to null and shows
        // empty text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (chatSellerItem != null) {
                    // read chatSellerItem.time
                    chatSellerItemTime = chatSellerItem.getTime();
                    // read chatSellerItem.username
                    chatSellerItemUsername = chatSellerItem.getUsername();
                    // read chatSellerItem.message
                    chatSellerItemMessage = chatSellerItem.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, chatSellerItemMessage);
            TextViewBindingAdapter.setText(this.tvTime, chatSellerItemTime);
            TextViewBindingAdapter.setText(this.tvUserName, chatSellerItemUsername);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
