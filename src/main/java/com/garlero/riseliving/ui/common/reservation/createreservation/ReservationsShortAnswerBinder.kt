/*
 * Shows a form Question as a short-answer row in a multitype RecyclerView list. The binder
 * inflates the row layout and hands each item, with the one callback it was built with, to the
 * holder. The holder writes typed text back into the question's first option.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.databinding.ItemReservationsQuestionShortAnswerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ReservationsShortAnswerBinder(
	val itemClickListener: () -> Unit
) : ItemViewBinder<Question, ReservationsShortAnswerBinder.ViewHolder>() {

	override fun onBindViewHolder(holder: ViewHolder, item: Question) {
		holder.bind(item, itemClickListener)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(
		ItemReservationsQuestionShortAnswerBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
	)

	class ViewHolder(
		private val bindings: ItemReservationsQuestionShortAnswerBinding
	) : RecyclerView.ViewHolder(bindings.root) {

		private var textDisposable: Disposable? = null

		fun bind(item: Question, itemClickListener: () -> Unit) = bindings.run {
			// Holders are recycled, so the last subscription is dropped first; otherwise it would
			// keep writing into the previously bound question.
			textDisposable?.dispose()
			executePendingBindings()

			if (item.isRequired == true) ViewUtil.addRedStar(tvShortQuestion, item.question) else tvShortQuestion.setText(
				item.question
			)

			if (!item.description.isNullOrEmpty()) {
				tvShortQuestionDescription.setText(item.description)
				tvShortQuestionDescription.visible()
			} else tvShortQuestionDescription.gone()

			if (!item.options.isNullOrEmpty()) {
				// The field is filled only when options exist; with none, text left from a
				// recycled row stays.
				etShortQuestion.setText(item.options?.get(0)?.value ?: "")
			}

			// RxBinding emits the current text on subscribe, so for a required question the
			// callback also fires once during bind.
			textDisposable = RxTextView.textChanges(etShortQuestion)
				.subscribe {
					if (!item.options.isNullOrEmpty()) {
						item.options?.get(0)?.value = it.toString()

						if (item.isRequired == true) {
							// The callback carries no data; it only signals that a required answer
							// changed.
							itemClickListener.invoke()
						}
					}
				}

			etShortQuestion.isFocusableInTouchMode = true
			// Focus is limited only for submitted forms, and only when the edit flag is non-null.
			if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let { etShortQuestion.isFocusable = it }
            }
		}
	}
}
