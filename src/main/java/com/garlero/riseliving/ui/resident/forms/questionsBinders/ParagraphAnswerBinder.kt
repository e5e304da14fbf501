/*
 * Binds a form Question as a free-text answer, showing its title and description and keeping the
 * EditText's text in the value of the question's first option. Each bind disposes the holder's
 * previous text subscription, fills the field from the stored value, and then subscribes again so
 * typing writes into the Question now shown.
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

class ParagraphAnswerBinder(val context: Context, private val differentLayout: Int? = null, private val listener: DataChangeListener? = null): ItemViewBinder<Question, ParagraphAnswerBinder.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvParagraphAnswerQuestion: TextView? = view.findViewById<View>(R.id.tvParagraphAnswerQuestion) as? TextView
        val tvParagraphAnswerDescription: TextView? = view.findViewById<View>(R.id.tvParagraphAnswerDescription) as? TextView
        val etParagraphAnswer: EditText? = view.findViewById<View>(R.id.etParagraphAnswer) as? EditText
        /**
         * Subscription from the latest bind, kept on the holder so a recycled view can stop
         * updating the question it showed before.
         */
        var disposable: Disposable? = null
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if(item.isRequired == true){
            holder.tvParagraphAnswerQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) }
        }else{
            holder.tvParagraphAnswerQuestion?.text = item.getQuestion()
        }

        if(item.description.isNullOrEmpty()){
            holder.tvParagraphAnswerDescription?.gone()
        }else{
            holder.tvParagraphAnswerDescription?.text = item.description
            holder.tvParagraphAnswerDescription?.visible()
        }

        // Disposing before setText stops the old subscription from copying this question's text
        // into the previously bound question.
        holder.disposable?.dispose()
        // A null options list or a null value leaves the field empty.
        holder.etParagraphAnswer?.setText(item.options?.get(0)?.value ?: "")

        holder.etParagraphAnswer?.let {
            // textChanges emits the current text on subscribe, so the stored value is written back
            // once straight away and, for required questions, onDataChanged fires during binding.
            holder.disposable = RxTextView.textChanges(it).subscribe {
                item.options?.get(0)?.value = it.toString()
                if(item.isRequired == true){
                    listener?.onDataChanged()
                }
            }
        }

        // When isResponseEditAllowed is null, focusability stays as the layout or an earlier bind
        // of this holder left it.
        if(item.isSubmittedForm == true){
            item.isResponseEditAllowed?.let { holder.etParagraphAnswer?.isFocusable = it }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(differentLayout ?: R.layout.item_form_question_paragraph_answer, parent, false)
        return ViewHolder(itemView)
    }

}
