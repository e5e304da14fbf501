/*
 * Applies the quick-action row's bindings using a set of dirty bits: 0x1 for a new listener, 0x2
 * for a new item and 0x4 for a full refresh. Setters raise bits and request a rebind;
 * executeBindings clears them and rewrites only the views those bits affect. The icon adapter gets
 * the item's resource id, logo and the listener on every pass. The circle background color is set
 * only on a full refresh. The item's name controls the title text and whether the title or the
 * placeholder is visible.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemQuickActionBindingImpl extends ListItemQuickActionBinding {

    public ListItemQuickActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found from tagged views, so no id table is needed. Index 0 is the root
        // ConstraintLayout, which has no field of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ListItemQuickActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCircleBg.setTag(null);
        this.ivQuickActionIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.placeHolder.setTag(null);
        this.tvQuickActionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that applies the background color. Only invalidateAll,
                // including the constructor's call, colors ivCircleBg.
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

    /**
     * Id 61 sets the listener and 71 the item; any other id returns false. These are the ids the
     * setters report through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else if (71 == variableId) {
            setQuickActionItem((com.garlero.riseliving.models.resident.home.property.QuickActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A listener change (bit 0x1) rebinds only the icon; the title and placeholder are left as
     * they are.
     */
    @Override
    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read resId, logo and name.
     */
    @Override
    public void setQuickActionItem(@Nullable com.garlero.riseliving.models.resident.home.property.QuickActions QuickActionItem) {
        this.mQuickActionItem = QuickActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits raised during this pass stay set for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        com.garlero.riseliving.models.resident.home.property.QuickActions quickActionItem = mQuickActionItem;
        int placeHolderVisibility = 0;
        java.lang.String quickActionItemName = null;
        java.lang.String quickActionItemLogo = null;
        int quickActionItemResId = 0;
        int tvQuickActionTitleVisibility = 0;
        boolean quickActionItemNameJavaLangObjectNull = false;
        boolean quickActionItemNameJavaLangObjectNull1 = false;
        boolean quickActionItemNameIsEmpty = false;
        boolean quickActionItemNameNotEmpty = false;
        // the placeholder shows while the name is missing or empty
        boolean placeHolderShown = true;

        // A null item leaves resId at 0 and the logo and name null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (quickActionItem != null) {
                // read quickActionItem.resId
                quickActionItemResId = quickActionItem.getResId();
                // read quickActionItem.logo
                quickActionItemLogo = quickActionItem.getLogo();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (quickActionItem != null) {
                    // read quickActionItem.name
                    quickActionItemName = quickActionItem.getName();
                }

                // read (quickActionItem.name) != (null)
                quickActionItemNameJavaLangObjectNull = (quickActionItemName) != (null);
                // read (quickActionItem.name) == (null)
                quickActionItemNameJavaLangObjectNull1 = (quickActionItemName) == (null);
                // Bits 0x10 and 0x20 both mean the name is non-null and lead into the isEmpty
                // check below; 0x8 and 0x40 mean null and skip it.
                if((dirtyFlags & 0x6L) != 0) {
                    if(quickActionItemNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(quickActionItemNameJavaLangObjectNull1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Only a non-null name reaches isEmpty, through either bit of mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            // read quickActionItem.name.isEmpty()
            quickActionItemNameIsEmpty = (quickActionItemName != null) ? (quickActionItemName.isEmpty()) : (false);
            if ((dirtyFlags & 0x10L) != 0) {
                // read !(quickActionItem.name.isEmpty())
                quickActionItemNameNotEmpty = !quickActionItemNameIsEmpty;
            }
        }
        // Examples: the name "Pay rent" makes the title VISIBLE and the placeholder GONE; "" or
        // null makes the title GONE and the placeholder VISIBLE. Exactly one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ((quickActionItem.name) != (null)) ? (!(quickActionItem.name.isEmpty())) : (false)
            quickActionItemNameNotEmpty = ((quickActionItemNameJavaLangObjectNull) ? (quickActionItemNameNotEmpty) : (false));
            // read ((quickActionItem.name) == (null)) ? (true) : (quickActionItem.name.isEmpty())
            placeHolderShown = ((quickActionItemNameJavaLangObjectNull1) ? (true) : (quickActionItemNameIsEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(quickActionItemNameNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(placeHolderShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            tvQuickActionTitleVisibility = ((quickActionItemNameNotEmpty) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
            placeHolderVisibility = ((placeHolderShown) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes the color resource id itself; resolving it to a color is left to the adapter.
            com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionImageBindingAdapterKt.setQuickActionCircleBgColor(this.ivCircleBg, R.color.quick_action_bg);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so a new listener alone still reaches the icon adapter with
            // the current resId and logo.
            com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionImageBindingAdapterKt.setQuickActionIcon(this.ivQuickActionIcon, quickActionItemResId, quickActionItemLogo, onAssetsReloadListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.placeHolder.setVisibility(placeHolderVisibility);
            // The title text is set even when the title's visibility becomes GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickActionTitle, quickActionItemName);
            this.tvQuickActionTitle.setVisibility(tvQuickActionTitleVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
