/*
 * Recycler adapter base that redraws every row after an asset reload reports success; a failed
 * reload leaves the list untouched.
 */
package com.garlero.riseliving.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.interfaces.OnAssetsReloadListener

abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnAssetsReloadListener {
    override fun onSuccessListener(success: Boolean) {
        if (success) {
            notifyDataSetChanged()
        }
    }
}
