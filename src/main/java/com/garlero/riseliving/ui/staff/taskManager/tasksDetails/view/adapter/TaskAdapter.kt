/*
 * Shows tasks in a RecyclerView as a progress row for any item whose showLoading flag is set and a
 * data-bound task row otherwise. getItemViewType picks the type from the item, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder binds it and attaches the optional click
 * listener to task rows.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemTaskResidentBinding
import com.garlero.riseliving.models.common.tasks.ResultTasks

class TaskAdapter(
    val context: Context,
    val data: List<ResultTasks>,
    private val clickListener: ((ResultTasks, pos: Int) -> Unit)?
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =
        data.size

    override fun getItemViewType(position: Int): Int {
        // The loader row is an entry in data itself, so paging progress is shown by placing a
        // showLoading item in the list.
        return if (data[position].showLoading)
            viewTypeLoader
        else
            viewTypeTaskList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeTaskList) {
            val item = data[position]
            (holder as ViewHolder).bind(item)
            clickListener?.let { listener ->
                holder.itemView.setOnClickListener {
                    // The holder's position is read at click time rather than captured at bind
                    // time, so it stays correct if rows move after binding.
                    listener.invoke(item, holder.absoluteAdapterPosition)
                }
            }
        }else if (viewType == viewTypeLoader) {
            (holder as TaskAdapter.ViewHolderLoaderItem).bind()
        }
    }

    class ViewHolder(val binding: ItemTaskResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResultTasks) {
            binding.taskItem = item
            // The binding is applied at once so a recycled row shows the new item before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeTaskList gets the loader layout.
        return if (viewType == viewTypeTaskList) {
            val binding =
                ItemTaskResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding =
                ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    /**
     * These are the type ids returned by getItemViewType, and they only need to differ from each
     * other.
     */
    private val viewTypeTaskList = 1
    private val viewTypeLoader = 2
}
