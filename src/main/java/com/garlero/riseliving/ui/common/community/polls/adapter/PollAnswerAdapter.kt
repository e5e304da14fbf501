/*
 * Shows poll options in a RecyclerView, one row per PollOptionData, and each row has a radio
 * button, a checkbox and a progress bar. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder hands the item to the nested ViewHolder's bind. bind sets the binding variable,
 * tints, checked and enabled state, and click listeners. A click on an enabled row reports the
 * holder's adapter position to the supplied OnItemClickListener, and the caller maps that index
 * back into pollOptionList.
 */
package com.garlero.riseliving.ui.common.community.polls.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemPollAnwerBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData

class PollAnswerAdapter(val context: Context,
                        var pollOptionList : List<PollOptionData>,
                        private val clickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(context, ItemPollAnwerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return pollOptionList.size
    }

    /**
     * The cast holds because onCreateViewHolder always creates this adapter's ViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(pollOptionList[position], holder, clickListener);
    }

    class ViewHolder(val context: Context,
                     val binding : ItemPollAnwerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PollOptionData, viewHolder: ViewHolder, clickListener: OnItemClickListener) {
            binding.apply {
                pollOptionData = item
                // Applies the binding now rather than on the next frame, so the row shows this
                // item's values before the direct view changes below.
                executePendingBindings()

                // progressColor is used as a color resource id, and 0 means none is set. Both
                // branches set all three tints, which keeps a recycled row from showing the
                // previous item's colors.
                if(item.progressColor!=0)
                {
                    binding.rbAnswer.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.progressColor))
                    binding.cbAnswer.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.progressColor))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.progressColor))
                }
                else
                {
                    binding.rbAnswer.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textColorLight))
                    binding.cbAnswer.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textColorLight))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyPasswordBackground))
                }


                // The radio button and the checkbox always get the same checked state.
                binding.rbAnswer.isChecked = item.isSelected
                binding.cbAnswer.isChecked = item.isSelected
                binding.cbAnswer.isEnabled = item.isOptionEnable
                binding.rbAnswer.isEnabled = item.isOptionEnable
                // Listeners are cleared for disabled options because a recycled row could
                // otherwise keep the previous item's listeners. mainLayout is never disabled, so
                // without this it would still report clicks.
                if(item.isOptionEnable)
                {
                    // adapterPosition is read when the click happens, so the index reflects any
                    // inserts or moves made after binding.
                    binding.rbAnswer.setOnClickListener { clickListener.onClick(viewHolder.adapterPosition) }
                    binding.cbAnswer.setOnClickListener { clickListener.onClick(viewHolder.adapterPosition) }
                    binding.mainLayout.setOnClickListener { clickListener.onClick(viewHolder.adapterPosition) }
                }
                else
                {
                    binding.rbAnswer.setOnClickListener(null)
                    binding.cbAnswer.setOnClickListener(null)
                    binding.mainLayout.setOnClickListener(null)
                }
            }
        }

    }


}
