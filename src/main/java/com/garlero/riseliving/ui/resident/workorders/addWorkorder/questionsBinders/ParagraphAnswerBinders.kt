/*
 * Binds a free-text question to a multiline field: the first option's value fills the field, and
 * each later edit is saved back into that value in its own Realm transaction. The holder keeps one
 * subscription, which is replaced on every bind, and the required marker and the hint come from
 * the question.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class ParagraphAnswerBinders(val context: Context, val mRealm: Realm) :
    ItemViewBinder<Questions, ParagraphAnswerBinders.ViewHolder>() {

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {

        if (item.isRequired == true)
            holder.ivRequired.visible()
        else
            holder.ivRequired.gone()

        holder.tiParagraphQuestion.hint = item.questionText

        // While a finger is down on the field, the parent is told not to intercept touches, so the
        // field can scroll its own text inside the list. ACTION_UP gives control back, and
        // returning false lets the EditText still handle the event.
        holder.etParagraphQuestion.setOnTouchListener { v, event ->
            if (v.id == R.id.etParagraphQuestion) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // The old subscription is disposed before setText, so restoring this item's text cannot be
        // saved into the question bound to the row before; skipInitialValue then keeps the bind
        // itself from writing anything.
        holder.disposable?.dispose()
        holder.etParagraphQuestion.setText(item.options?.get(0)?.value)

        // Each text change after binding is written as the value of the first option.
        // The question's answer lives in that single slot.
        holder.disposable = RxTextView.textChanges(holder.etParagraphQuestion)
            .skipInitialValue()
            .subscribe { charSequence: CharSequence ->
                try {
                    mRealm.executeTransaction {
                        item.options?.get(0)?.value = charSequence.toString()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View =
            inflater.inflate(R.layout.item_custom_form_question_paragraph_answer, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tiParagraphQuestion: TextInputLayout = itemView.findViewById<TextInputLayout>(R.id.tiParagraphQuestion)!!
        val etParagraphQuestion: EditText = itemView.findViewById<EditText>(R.id.etParagraphQuestion)!!
        val ivRequired: ImageView = itemView.findViewById<ImageView>(R.id.ivRequired)!!
        var disposable: Disposable? = null

    }

}
