/*
 * Shows a chat's participant list in a RecyclerView, with room for a separate "add admins" row
 * type. Each UserContact carries its own viewType, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder all agree on the layout per row through that one field. Participant rows fill
 * the data-bound layout and load a circular avatar. The adapter itself is handed to each
 * participant holder as the OnAssetsReloadListener for avatar loading. removeItem changes the
 * backing list and the view in step.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemAddAdminsBinding
import com.garlero.riseliving.databinding.ItemParticipantsBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

/**
 * Row type values matched against UserContact.viewType; 0 is a participant row and 1 is the
 * add-admins row.
 */
const val TYPE_NORMAL_ITEM = 0
const val TYPE_ADD_ADMINS = 1

class ParticipantsAdapter(val context: Context, var data: ArrayList<UserContact>) : BaseListAdapter() {

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // A viewType other than 0 or 1 gets no bind call, so its row keeps whatever it showed
        // before.
        when (item.viewType) {
            TYPE_ADD_ADMINS -> {
                (holder as ViewHolderAdmin).bind()
            }

            TYPE_NORMAL_ITEM -> {
                (holder as ViewHolderParticipant).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_ADD_ADMINS gets a participant holder, so that holder is the
        // fallback for unknown values.
        return when (viewType) {
            TYPE_ADD_ADMINS -> ViewHolderAdmin(
                context, ItemAddAdminsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                // The adapter is passed as the third argument because it fills the
                // OnAssetsReloadListener parameter. ParticipantsAdapter declares no interface
                // itself, so it gets this through BaseListAdapter.
                ViewHolderParticipant(
                    context, ItemParticipantsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),this
                )
            }
        }
    }

    class ViewHolderAdmin(val context: Context, val binding: ItemAddAdminsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The add-admins row has no per-item data, so binding only flushes the layout's pending
         * bindings.
         */
        fun bind() {
            binding.executePendingBindings()
        }
    }

    class ViewHolderParticipant(
        val context: Context,
        val binding: ItemParticipantsBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserContact) {
            binding.userContactItem = item
            // Pending bindings are flushed right away so the row shows the new contact before the
            // avatar loads, not on the next frame.
            binding.executePendingBindings()
            ViewUtil.loadAvatarImage(
                avatarImage = item.profileImg,
                symbolName = item.getSymbolName(),
                imageView = binding.ivAvatar,
                context = context,
                progressBarAvatar = binding.progressBarAvatar,
                isCircle = true,
                listener = onAssetsReloadListener
            )
        }
    }

    /**
     * The index must be within data, or removeAt throws. Removing before notifying keeps the count
     * reported to RecyclerView correct. For example, removeItem(2) on five rows leaves four, and
     * the old rows 3 and 4 become 2 and 3.
     */
    fun removeItem(index: Int) {
        data.removeAt(index)
        this.notifyItemRemoved(index)
    }
}
