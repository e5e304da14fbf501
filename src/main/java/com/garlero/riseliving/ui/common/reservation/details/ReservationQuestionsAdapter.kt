/*
 * RecyclerView adapter that shows one question and its answer per row from the data list.
 * onBindViewHolder passes each item and the optional listener to ViewHolder.bind. bind builds the
 * answer text from the item's options according to its type id and writes the question and answer
 * into the data-binding layout. For one type id it turns the answer into a tappable label that
 * hands the first option's value to the listener.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReservationQuestionLayoutBinding
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

class ReservationQuestionsAdapter(
    val context: Context,
    var data: List<CustomQuestion>,
    private val listener: ViewSignatureListener? = null
) :
    RecyclerView.Adapter<ReservationQuestionsAdapter.ViewHolder>() {

    interface ViewSignatureListener {
        fun viewSignature(url: String)
    }

    class ViewHolder(val context: Context, val binding: ItemReservationQuestionLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once at construction so that recycled rows tinted for the signature type can
         * get back the layout's original answer colors.
         */
        private val defaultAnswerColors = binding.tvAnswer.textColors

        fun bind(data: CustomQuestion, listener: ViewSignatureListener?) {
            // Starts empty so the joining branch can append to it, and any unmatched type shows an
            // empty answer. The first three branches set null when no option qualifies.
            var value: String? = ""

            // The first two ids take the first option's value, and the third takes the key of the
            // first option whose booleanValue is true. The fourth joins the keys of every true
            // option with ", ", so keys A and C give "A, C".
            when (data.type) {
                "5bd007fdb4a34fbfed9d377a" -> value = data.options?.firstOrNull()?.value
                "5bd007fdb4a34fbfed9d377b" -> value = data.options?.firstOrNull()?.value
                "5bd007fdb4a34fbfed9d3777" -> value = data.options?.firstOrNull { option ->
                    option.booleanValue == true
                }?.key
                "5bd007fdb4a34fbfed9d3778" -> data.options
                    ?.filter { option -> option.booleanValue == true }
                    ?.also { filteredList ->
                        filteredList.forEachIndexed { index, item ->
                            value += if (index != filteredList.size - 1) "${item.key}, " else item.key
                        }
                    }
                "5f96afe5ae495c694ba440e7" -> {
                    // The label is set only when the first option has a non-empty value; otherwise
                    // the answer stays empty.
                    if (!data.options.isNullOrEmpty() && !data.options?.get(0)?.value.isNullOrEmpty()) {
                        value = context.resources.getString(R.string.reservation_view_signature)
                    }
                }
            }

            binding.customAnswer = value
            binding.customQuestion = data.questionName
            // Applies the bound values at once so the text is set before this row's color and
            // click handling change.
            binding.executePendingBindings()

            if (data.type == "5f96afe5ae495c694ba440e7") {
                binding.tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                binding.tvAnswer.setOnClickListener {
                    // A null listener makes the tap do nothing.
                    data.options?.firstOrNull()?.value?.let { url -> listener?.viewSignature(url) }
                }
            } else {
                binding.tvAnswer.setTextColor(defaultAnswerColors)
                // Removes any click listener left from a signature row when this view is recycled.
                binding.tvAnswer.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemReservationQuestionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }
}
