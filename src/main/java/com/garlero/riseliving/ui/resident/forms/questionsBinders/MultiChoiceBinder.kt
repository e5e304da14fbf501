/*
 * Renders a form Question as a titled radio group in a multitype RecyclerView list and writes the
 * user's choice back into the question's options. onCreateViewHolder inflates the supplied layout
 * or the default one, and onBindViewHolder fills the title, description and one radio button per
 * option, then restores the stored selection. The Question object is shared state: the
 * checked-change listener rewrites its options' booleanValue flags, and the listener is only
 * notified for required questions.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class MultiChoiceBinder(val context: Context, private val differentLayout: Int? = null, private val listener: DataChangeListener? = null): ItemViewBinder<Question, MultiChoiceBinder.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvMultiChoiceQuestion: TextView? = view.findViewById<View>(R.id.tvMultiChoiceQuestion) as? TextView
        val tvMultiChoiceDescription: TextView? = view.findViewById<View>(R.id.tvMultiChoiceDescription) as? TextView
        val rgMultiChoice: RadioGroup? = view.findViewById<View>(R.id.rgMultiChoice) as? RadioGroup
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if(item.isRequired == true){
            holder.tvMultiChoiceQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) }
        }else{
            holder.tvMultiChoiceQuestion?.text = item.getQuestion()
        }

        if(item.description.isNullOrEmpty()){
            holder.tvMultiChoiceDescription?.gone()
        }else{
            holder.tvMultiChoiceDescription?.text = item.description
            holder.tvMultiChoiceDescription?.visible()
        }

        // Holders are recycled, so buttons left from a previously bound question are removed
        // before this question's options are added.
        holder.rgMultiChoice?.removeAllViews()
        item.options?.forEach {
            // The third argument is true whenever a custom layout was passed to the constructor.
            holder.rgMultiChoice?.addView(ViewUtil.createRadioButton(it.key, context, differentLayout != null).apply {
                // On an already submitted form, isResponseEditAllowed sets clickability; when it
                // is null the button keeps its default.
                if(item.isSubmittedForm == true){
                    item.isResponseEditAllowed?.let { isClickable = it }
                }
            })
        }

        holder.rgMultiChoice?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            // All flags are cleared first, so at most one option is true afterwards; if keys
            // repeat, only the first option matching the button text is set.
            item.options?.forEach { itemOption -> itemOption.booleanValue = false }
            item.options?.find { it.key == radioButton.text }?.let {
                it.booleanValue = radioButton.isChecked
            }
            if(listener != null && item.isRequired == true){
                listener.onDataChanged()
            }
        }

        // This runs after the listener is attached, so each check made here fires it, which
        // rewrites the flags to the same choice and, for required questions, calls onDataChanged
        // during binding. The index lines up with the child order because buttons were added in
        // options order.
        item.options?.forEachIndexed { index, option ->
            if(option.booleanValue == true){
                (holder.rgMultiChoice?.getChildAt(index) as? RadioButton)?.isChecked = true
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(differentLayout ?: R.layout.item_form_question_multy_type, parent, false)
        return ViewHolder(itemView)
    }

}
