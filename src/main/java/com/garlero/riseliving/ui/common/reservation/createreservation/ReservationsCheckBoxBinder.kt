/*
 * Shows a multi-select form question as a column of check boxes separated by dividers, and keeps
 * each Option's booleanValue in step with its box. bind empties the container, then for each
 * option creates a check box already set to booleanValue, attaches a listener and appends the box.
 * Toggling a box writes isChecked to the option whose key equals the box's text and, for a
 * required question, calls itemClickListener.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemReservationsQuestionCheckboxBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

internal class ReservationsCheckBoxBinder (val itemClickListener: () -> Unit) :
    ItemViewBinder<Question, ReservationsCheckBoxBinder.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, item: Question) {
            holder.bind(item, itemClickListener)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(
                ItemReservationsQuestionCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        class ViewHolder constructor(val bindings: ItemReservationsQuestionCheckboxBinding) : RecyclerView.ViewHolder(bindings.root) {

            fun bind(
                item: Question,
                itemClickListener: () -> Unit
            ) {
                with(bindings) {
                    executePendingBindings()
                    if (item.isRequired == true){
                        ViewUtil.addRedStar(tvCheckBoxQuestionQuestion, item.question)
                    }else{
                        tvCheckBoxQuestionQuestion.text = item.question
                    }
                    if(item.description.isNullOrEmpty()) {
                        tvCheckBoxDescription.gone()
                    }else{
                        tvCheckBoxDescription.text = item.description
                        tvCheckBoxDescription.visible()
                    }

                    // The container still holds the boxes and dividers of the Question this holder
                    // showed before, so it is cleared before rebuilding.
                    cbContainer.removeAllViews()
                    item.options?.let { options ->
                        options.forEachIndexed { index, option ->
                            val checkBox = ViewUtil.createCheckBoxForReservation(bindings.root.context, option.key, option.booleanValue)

                            // Clickability changes only for a submitted form with a non-null edit
                            // flag.
                            if (item.isSubmittedForm == true)
                                item.isResponseEditAllowed?.let { checkBox.isClickable = it }

                            // The listener is attached after the box gets its initial state, so
                            // building the row neither writes to the options nor calls
                            // itemClickListener.
                            checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                                val existingOption = item.options?.find { opt -> opt.key == compoundButton.text }
                                // The first option whose key matches is updated; if none matches,
                                // nothing is written.
                                existingOption?.booleanValue = isChecked
                                if (item.isRequired == true) {
                                    itemClickListener()
                                }
                            }

                            cbContainer.addView(checkBox)

                            // Dividers go only between check boxes, not after the last one
                            if (index < options.size - 1) {
                                // With three options the container ends as box, divider, box,
                                // divider, box, which is five children.
                                val divider = ViewUtil.createReservationDivider(bindings.root.context)
                                cbContainer.addView(divider)
                            }
                        }
                    }
                }
            }
        }
}
