/*
 * Renders a short-answer form question in a RecyclerView row and writes whatever the user types
 * back into the question's first option value. The multitype adapter calls onCreateViewHolder to
 * inflate either the default layout or differentLayout, then calls onBindViewHolder for each item.
 * The holder keeps one text-change subscription, which each bind disposes before attaching a new
 * one for the current item.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class ShortAnswerBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, ShortAnswerBinder.ViewHolder>() {


    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvShortQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) }
        } else {
            holder.tvShortQuestion?.text = item.getQuestion()
        }
        if (item.description.isNullOrEmpty()) {
            holder.tvShortQuestionDescription?.gone()
        } else {
            holder.tvShortQuestionDescription?.text = item.description
            holder.tvShortQuestionDescription?.visible()
        }
        // Disposed before setText so that a subscription left on a recycled holder does not copy
        // the new item's text into the previous item's option.
        holder.disposable?.dispose()
        holder.disposable = null
        holder.etShortQuestion?.setText(item.options?.get(0)?.value ?: "")
        holder.etShortQuestion?.let {
            // RxBinding's textChanges emits the current text on subscribe, so this at once writes
            // the just-set value back and, for a required question, notifies the listener.
            holder.disposable = RxTextView.textChanges(it).subscribe { input ->
                item.options?.get(0)?.value = input.toString()
                if (item.isRequired == true) {
                    listener?.onDataChanged()
                }
            }
        }
        // Focusability changes only for submitted forms: a false isResponseEditAllowed makes the
        // field unfocusable, and a null flag leaves it as it was.
        if (item.isSubmittedForm == true) {
            item.isResponseEditAllowed?.let {
                holder.etShortQuestion?.isFocusable = it
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View =
            inflater.inflate(differentLayout ?: R.layout.item_form_question_short_answer, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up with safe casts, so a differentLayout without one of these ids gives
     * null and the binder skips that view.
     */
    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvShortQuestion: TextView? = itemView.findViewById<View>(R.id.tvShortQuestion) as? TextView
        val tvShortQuestionDescription: TextView? = itemView.findViewById<View>(R.id.tvShortQuestionDescription) as? TextView
        val etShortQuestion: EditText? = itemView.findViewById<View>(R.id.etShortQuestion) as? EditText
        var disposable: Disposable? = null
    }
}
