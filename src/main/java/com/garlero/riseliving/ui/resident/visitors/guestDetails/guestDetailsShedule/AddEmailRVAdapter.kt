/*
 * A RecyclerView adapter that shows one editable text row with a delete icon for each string in
 * emailList. The caller owns that list. Edits are written straight back into it, so the caller can
 * read the current emails from the list without querying the views. Tapping a delete icon only
 * passes the row position to clickListener. Removing the entry and notifying the adapter is left
 * to the caller.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemEditTextWithDeleteIconBinding
import com.garlero.riseliving.onTextChanged

class AddEmailRVAdapter(
    val context: Context,
    val emailList: ArrayList<String>,
    private val clickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<AddEmailRVAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemEditTextWithDeleteIconBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emailList: ArrayList<String>, position: Int, clickListener: (position: Int) -> Unit) {
            // Positions outside the list, such as RecyclerView.NO_POSITION (-1), leave the field
            // as it is instead of throwing.
            if(position >= 0 && position < emailList.size)
                binding.editText.setText(emailList[position])
            binding.deleteIcon.setOnClickListener {
                // The position is captured when the row is bound, so the callback reports the
                // index the row had at that bind.
                clickListener(position)
            }
        }

        // Keeps the adapter's email list in sync with what the user types
        fun setTextWatcher() {
            binding.editText.onTextChanged {
                emailList[absoluteAdapterPosition] = it
            }
        }
    }

    override fun getItemCount(): Int {
        return emailList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddEmailRVAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_edit_text_with_delete_icon, parent, false)
        val viewHolder = ViewHolder(binding as ItemEditTextWithDeleteIconBinding)
        // The watcher is attached once per holder at creation rather than on each bind, so
        // recycled rows never get a second listener.
        viewHolder.setTextWatcher()
        return viewHolder
    }

    override fun onBindViewHolder(holder: AddEmailRVAdapter.ViewHolder, position: Int) {
        // The holder's current adapter position is passed instead of the position argument, and
        // bind guards against it being -1.
        holder.bind(emailList, holder.absoluteAdapterPosition, clickListener)
    }

}
