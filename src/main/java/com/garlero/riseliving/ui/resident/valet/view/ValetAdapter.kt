/*
 * Lists ValetItem rows through data binding and forwards a tap on a whole row to the listener only
 * when that item's isSigned compares equal to false. Only one view type is created, which is why
 * onBindViewHolder can cast every holder to this ViewHolder.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemValetResidentBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.ValetItem

class ValetAdapter(
    val context: Context,
    val data: List<ValetItem >,
    val onItemClickListener: OnItemClickListener,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(context, onItemClickListener, ItemValetResidentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position is used directly as an index into data, so data has to hold as many
            // entries as getItemCount reports, which it does because that count is data.size.
            val item = data[position]
            (holder as ViewHolder).bindItem(item, holder.adapterPosition)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        class ViewHolder(
            val context: Context,
            val onItemClickListener: OnItemClickListener?,
            val binding: ItemValetResidentBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindItem(item: ValetItem, position: Int) {
                binding.item = item
                binding.executePendingBindings()

                itemView.setOnClickListener {
                    // Rows whose isSigned is anything other than false ignore taps. The position
                    // passed on is the one captured when the row was bound.
                    if (item.isSigned == false) {
                        onItemClickListener?.onClick(position)
                    }
                }
            }
        }
    }
