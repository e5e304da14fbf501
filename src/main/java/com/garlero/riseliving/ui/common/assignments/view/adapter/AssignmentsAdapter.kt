/*
 * Shows a list of Assignments in a RecyclerView, with each row either a full assignment card or a
 * progress-loader row depending on the item's showLoading flag. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * fills it. Card rows bind the item through data binding, load its image, and report taps to the
 * click listener by position.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAssignmentsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AssignmentsAdapter(val context: Context,
                         private var dataList: List<Assignments>,
                         private val clickListener: OnRecyclerItemClickListener) :
    BaseListAdapter() {
    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder; the two values must differ, or loader rows would be inflated as cards.
     */
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeEventList) {
            val binding = ItemAssignmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Passing this compiles only because BaseListAdapter is an OnAssetsReloadListener, and
            // the holder hands it on to the image loader.
            ViewHolder(binding, this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val itemViewType = getItemViewType(position)

        when (itemViewType) {
            viewTypeEventList -> {
                val viewHolder = holder as ViewHolder
                viewHolder.bind(item)
                viewHolder.itemView.setOnClickListener {
                    // adapterPosition is read when the tap happens, not captured at bind time, so
                    // the reported index follows any later inserts or removals.
                    clickListener.onItemClick(viewHolder.adapterPosition)
                }
            }

            viewTypeLoader -> {
                val viewHolderLoaderItem = holder as ViewHolderLoaderItem
                viewHolderLoaderItem.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, if the last item has showLoading set to true, that row gets viewTypeLoader
        // and shows the spinner instead of a card.
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else
            viewTypeEventList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: ItemAssignmentsBinding, private val onAssetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Assignments) {

            binding.assignmentItem = item
            // Pushes the bound values into the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()

            // A null or empty image name falls back to the bundled icon and never reaches the
            // image loader.
            if (item.assignmentImage.isNullOrEmpty())
                binding.ivAvatar.setImageResource(R.drawable.icon)
            else
                ViewUtil.loadImage(
                    item.assignmentImage, binding.ivAvatar, binding.root.context,
                    true, binding.progressBarAvatar, false, true,
                    onAssetsReloadListener
                )

        }

    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

}
