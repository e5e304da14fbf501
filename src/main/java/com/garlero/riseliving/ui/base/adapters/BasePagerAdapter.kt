/*
 * Pager adapter base that refreshes its pages after a successful asset reload and ignores a failed
 * one.
 */
package com.garlero.riseliving.ui.base.adapters

import androidx.viewpager.widget.PagerAdapter
import com.garlero.riseliving.interfaces.OnAssetsReloadListener

abstract class BasePagerAdapter : PagerAdapter(), OnAssetsReloadListener {
    override fun onSuccessListener(success: Boolean) {
        if (success) {
            notifyDataSetChanged()
        }
    }
}
