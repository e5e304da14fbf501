/*
 * Keeps its own list of rows and redraws the whole list whenever submitList replaces them. Each
 * row is inflated from the one layout. On binding, the adapter writes the row's position and the
 * current click listener into the item itself before setting it as the layout's variable.
 */
package com.garlero.riseliving.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.BR

/**
 * A list of [ListItemViewModel] rows shown with one data-binding layout, whose variable
 * listItemViewModel is the row's item; a row click reaches the listener with its position.
 */
class GenericAdapter<T : ListItemViewModel>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<GenericAdapter.GenericViewHolder>() {

    /**
     * Filled by copying in submitList, so later changes to the caller's list do not show until the
     * next submit.
     */
    private val items = ArrayList<T>()
    private var onListItemViewClickListener: OnListItemViewClickListener? = null

    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only rows bound after this call get the new listener; rows already on screen keep the one
     * they were bound with until they are rebound.
     */
    fun setOnListItemViewClickListener(listener: OnListItemViewClickListener?) {
        onListItemViewClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return GenericViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        val item = items[position]
        // Written on every bind, since after a submitList the same item may sit at another
        // position.
        item.adapterPosition = position
        item.onListItemViewClickListener = onListItemViewClickListener
        holder.binding.setVariable(BR.listItemViewModel, item)
        // Runs the binding now, so the row shows this item before it is drawn rather than on a
        // later frame.
        holder.binding.executePendingBindings()
    }

    class GenericViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int)
    }
}
