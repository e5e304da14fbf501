/*
 * Shows a list of Document attachments as data-bound rows and decides for each row which icons
 * appear, based on the resident flag and the work order status. Every bind reads the current
 * status, so a change to workOrderStatus only affects rows bound after it. Row taps and edit-icon
 * taps both go to the same OnRecyclerItemClickListener, as item clicks and edit clicks.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.estimation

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

class EstimateAttachmentAdapter(
    val context: Context?,
    val data: ArrayList<Document>,
    val isResident: Boolean = false,
    var workOrderStatus: Int? = null,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<EstimateAttachmentAdapter.ViewHolder>() {
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.bind(item, position, clickListener)
        // Reads adapterPosition at tap time, so the index stays correct after rows move; the edit
        // tap below instead uses the position captured at bind.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemAttachmentBinding = ListItemAttachmentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)

    }

    inner class ViewHolder(val binding: ListItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Document, position: Int, clickListener: OnRecyclerItemClickListener) {
            binding.documentItem = item
            // Applies the new document to the layout now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()

            // Status codes: 4 and 3 show the attachment to staff, 2 allows editing
            binding.ivAttachment.setVisible(!isResident && (workOrderStatus == 4 || workOrderStatus == 3) || isResident)
            // Residents never get the edit icon: for example, a resident with status 2 sees only
            // the attachment icon.
            binding.ivEdit.setVisible(!isResident && workOrderStatus != null && workOrderStatus == 2)
            binding.clAttachmentBlock.setMargins(
                0,
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_2dp),
                0,
                0
            )
            // Padding is set only when a context was supplied.
            context?.resources?.let {
                binding.tvAttachmentTitle.setPadding(
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp)
                )
            }

            binding.ivEdit.setOnClickListener {
                clickListener.onEditItemClick(position)
            }
        }
    }
}
