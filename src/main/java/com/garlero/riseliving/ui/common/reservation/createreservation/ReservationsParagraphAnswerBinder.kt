/*
 * Shows a free-text form question as an EditText whose answer is stored in the first option's
 * value. Each bind fills in the question and description, disposes the subscription from the
 * holder's previous bind, preloads the text from options[0], and subscribes to text changes so
 * each edit is copied back. When options is null or empty, the field is neither preloaded nor
 * saved.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.databinding.ItemReservationsQuestionParagraphAnswerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.ItemViewBinder

internal class ReservationsParagraphAnswerBinder (val itemClickListener: () -> Unit) :
    ItemViewBinder<Question, ReservationsParagraphAnswerBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemReservationsQuestionParagraphAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder constructor(val bindings: ItemReservationsQuestionParagraphAnswerBinding) : RecyclerView.ViewHolder(bindings.root) {

        /**
         * Kept on the holder so that a recycled row can stop writing into the Question it showed
         * before.
         */
        private var textChangesDisposable: Disposable? = null

        fun bind(item: Question, itemClickListener: () -> Unit) {
            with(bindings) {
                executePendingBindings()
                if (item.isRequired == true){
                    ViewUtil.addRedStar(tvParagraphAnswerQuestion, item.question)
                }else{
                    tvParagraphAnswerQuestion.text = item.question
                }
                if(item.description.isNullOrEmpty()) {
                    tvParagraphAnswerDescription.gone()
                }else{
                    tvParagraphAnswerDescription.text = item.description
                    tvParagraphAnswerDescription.visible()
                }
                // Disposing before setText matters, because otherwise the old subscription would
                // receive the new text and store it in the previous Question's option.
                textChangesDisposable?.dispose()
                if (item.options?.isNotEmpty() == true) {
                    // A null value becomes an empty string, which clears any text left from the
                    // row's previous Question.
                    etParagraphAnswer.setText(item.options?.get(0)?.value ?: "")
                }

                // RxTextView.textChanges emits the current text on subscribe, so this writes the
                // text straight back and, for a required question, calls itemClickListener once
                // during bind. Each bind replaces the previous subscription.
                textChangesDisposable = RxTextView.textChanges(etParagraphAnswer).subscribe {
                    if (item.options?.isNotEmpty() == true) {
                        item.options?.get(0)?.value = it.toString()
                        if (item.isRequired == true) itemClickListener()
                    }
                }

                // Touch-mode focus is turned back on at each bind, since the submitted-form check
                // below may have turned focus off for an earlier item on this recycled holder.
                etParagraphAnswer.isFocusableInTouchMode = true
                if (item.isSubmittedForm == true)
                    item.isResponseEditAllowed?.let { etParagraphAnswer.isFocusable = it }
            }
        }
    }
}
