/*
 * Shows a single-choice form question as a radio group in a MultiType list and writes the user's
 * pick back into the Question's options. onCreateViewHolder inflates the row, and bind refills it
 * with the question text, an optional description and one radio button per option. A
 * checked-change listener keeps at most one option's booleanValue true by matching the checked
 * button's text against option.key. The final loop re-checks the buttons for options already
 * marked true.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemReservationsQuestionMultyTypeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Option
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

/**
 * itemClickListener is called from the row's listener only when the question is required, once for
 * each checked change.
 */
internal class ReservationMultiChoiceBinder(
    val itemClickListener: () -> Unit,
    ) :
    ItemViewBinder<Question, ReservationMultiChoiceBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemReservationsQuestionMultyTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder constructor(val bindings: ItemReservationsQuestionMultyTypeBinding) : RecyclerView.ViewHolder(bindings.root) {

        fun bind(item: Question, itemClickListener: () -> Unit) {
            with(bindings) {
                executePendingBindings()
                if (item.isRequired == true){
                    ViewUtil.addRedStar(tvMultiChoiceQuestion, item.question)
                }else{
                    tvMultiChoiceQuestion.text = item.question
                }
                if(item.description.isNullOrEmpty()) {
                    tvMultiChoiceDescription.gone()
                }else{
                    tvMultiChoiceDescription.text = item.description
                    tvMultiChoiceDescription.visible()
                }

                // Rows are recycled, so buttons left over from a previous Question are removed
                // before this one's are added.
                rgMultiChoice.removeAllViews()

                item.options?.forEach { option ->
                    val radioButton =
                        ViewUtil.createRadioButtonForReservation(
                            option.key,
                            bindings.root.context
                        )
                    // Clickability changes only for a submitted form with a non-null edit flag;
                    // otherwise the button keeps whatever ViewUtil gave it.
                    if (item.isSubmittedForm == true)
                        item.isResponseEditAllowed?.let { radioButton.isClickable = it }

                    rgMultiChoice.addView(radioButton)
                }

                rgMultiChoice.setOnCheckedChangeListener { group, checkedId ->
                    val checkedRadioButton =
                        group.findViewById<RadioButton>(checkedId)
                    // Clearing every option first leaves at most one true. If no option key equals
                    // the checked button's text, all options stay false.
                    item.options?.forEach { option -> option.booleanValue = false }
                    val option = item.options?.find { option ->
                        option.key == checkedRadioButton?.text
                    }
                    if (option != null) {
                        option.booleanValue = checkedRadioButton?.isChecked == true
                    }
                    if (item.isRequired == true) {
                        itemClickListener()
                    }

                }

                // Index i maps to the i-th radio button because the group was just filled in
                // option order. The listener is already set, so checking a button here runs it,
                // which rewrites the options and, for a required question, calls itemClickListener
                // during bind.
                item.options?.forEachIndexed{ index: Int, option: Option ->
                    if (option.booleanValue == true) {
                        (rgMultiChoice.getChildAt(index) as? RadioButton)?.isChecked = true
                    }
                }
            }
        }
    }
}
