/*
 * Shows a list of UserContact entries in a RecyclerView, one data-bound row per contact:
 * onCreateViewHolder inflates the row binding and onBindViewHolder hands the contact at that
 * position to it.
 */
package com.garlero.riseliving.ui.resident.community.unitresident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.LayoutResidentItemBinding
import com.garlero.riseliving.models.common.UserContact

class UnitResidentAdapter(val context: Context, var userList: List<UserContact>)  :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * userList is a var, but assigning a new list does not refresh the rows unless the caller also
     * calls one of the adapter's notify methods.
     */
    override fun getItemCount(): Int = userList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = userList[position]
        (holder as ViewHolder).bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutResidentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: LayoutResidentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserContact) {
            binding.userContact = item
            // Applies the new contact at once, so a recycled row does not briefly show the
            // previous contact's data.
            binding.executePendingBindings()
        }
    }
}
