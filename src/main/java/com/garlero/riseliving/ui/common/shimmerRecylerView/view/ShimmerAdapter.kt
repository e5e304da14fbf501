/*
 * Shows one shimmer placeholder row per ShimmerData entry, each inflated from
 * ItemShimmerLayoutBinding around the same user layout. updateParams replaces the entries and
 * rebinds every row. onBindViewHolder sets up a row's itemShimmerMain from its entry the first
 * time, and only restarts the shimmer after that. Row clicks go to the optional listener with
 * their position.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.garlero.riseliving.databinding.ItemShimmerLayoutBinding
import com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces.ShimmerItemOnClickListener
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

class ShimmerAdapter(
    @LayoutRes private val userLayout: Int,
    private val onItemClickListener: ShimmerItemOnClickListener? = null,
    isPagination: Boolean = false,
) : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>(){

    /**
     * The adapter's own copy of the entries, read by getItemCount and onBindViewHolder.
     */
    private val shimmerList: ArrayList<ShimmerData> = arrayListOf()

    /**
     * Copies params rather than keeping the reference, so later changes to the caller's list are
     * not seen until the next call. An empty list leaves no rows.
     */
    fun updateParams(params:List<ShimmerData>){
        shimmerList.clear()
        shimmerList.addAll(params)
        notifyDataSetChanged()
    }

    class ShimmerViewHolder(val binding: ItemShimmerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = shimmerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val mBinding = ItemShimmerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ShimmerViewHolder(mBinding).apply {
            // The position is read when the click happens, not when the holder is created, so it
            // reflects later list changes. A holder that is no longer in the adapter reports
            // RecyclerView.NO_POSITION.
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClicked(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        val shimmerData = shimmerList[position]
        with(holder.binding) {

            // Entry settings are applied only while getLayout() reports -1. Any other value just
            // restarts the shimmer, so a later bind does not reapply these settings.
            if (itemShimmerMain.getLayout() == -1) {
                itemShimmerMain.setLayout(userLayout)

                // Use the item's own shimmer if set, otherwise build one from its colour settings
                val shimmer = shimmerData.shimmer
                if (shimmer != null) {
                    itemShimmerMain.setShimmer(shimmer)
                } else {
                    val sb = Shimmer.ColorHighlightBuilder()
                    sb.setBaseColor(shimmerData.baseColor)
                    sb.setBaseAlpha(shimmerData.baseAlpha)
                    sb.setHighlightColor(shimmerData.highlightColor)
                    sb.setHighlightAlpha(shimmerData.highlightAlpha)
                    sb.setDropoff(shimmerData.dropOff)
                    itemShimmerMain.setShimmer(sb.build())
                }
                itemShimmerMain.setRadius(shimmerData.radius)
                itemShimmerMain.setDrawable(shimmerData.drawable)
                itemShimmerMain.setShimmerEnable(shimmerData.shimmerEnable)
                itemShimmerMain.setDefaultChildVisible(shimmerData.defaultChildVisible)
            } else {
                itemShimmerMain.startShimmer()
            }
            itemShimmerMain.showShimmerMask()
        }
    }

}
