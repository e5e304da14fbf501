/*
 * Shows Document attachments as data-bound RecyclerView rows and reports row taps and delete-icon
 * taps to the listener by adapter position. For work order lists, the resident flag and the work
 * order status decide whether the attachment icon or the delete icon is visible. Those rows also
 * get a top margin and title padding; other lists only get a start margin on the icon.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemAttachmentBinding
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

import java.util.ArrayList

/**
 * workOrderStatus is mutable but is read only in bind, so rows pick up a new value only when they
 * are bound again.
 */
class AttachmentAdapter(
    val context: Context?,
    val data: ArrayList<Document>,
    val isWorkOrderAttachment: Boolean? = false,
    val isResident: Boolean = false,
    var workOrderStatus: Int? = null,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, position, clickListener)

        // The position is captured at bind time, so a tap reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemAttachmentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ListItemAttachmentBinding, ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Document, position: Int, clickListener: OnRecyclerItemClickListener) {
            binding.documentItem = item
            binding.executePendingBindings()

            if (isWorkOrderAttachment == true) {
                // Non-residents always see the attachment icon, and residents see it only for
                // status 3 or 4. For example, a resident with status null has the icon hidden and
                // the delete icon shown.
                binding.ivAttachment.setVisible(if (isResident) (isResident && (workOrderStatus == 3 || workOrderStatus == 4)) else true)

                // This is the resident-only complement of the icon above: shown for any status but
                // 3 and 4, and never shown to non-residents.
                binding.ivDelete.setVisible(isResident && workOrderStatus != 3 && workOrderStatus != 4)

                binding.clAttachmentBlock.setMargins(0 , context?.resources?.getDimensionPixelSize(R.dimen.dimen_2dp) , 0 , 0 )

                // With no context, the title keeps its inflated padding.
                context?.resources?.let {
                    binding.tvAttachmentTitle.setPadding(it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp))
                }
            } else {
                binding.ivAttachment.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_10dp) , 0,0,0)
            }

            // The delete listener is attached on every bind in both branches.
            binding.ivDelete.setOnClickListener {
                clickListener.onDeleteItemClick(position)
            }
        }
    }
}
