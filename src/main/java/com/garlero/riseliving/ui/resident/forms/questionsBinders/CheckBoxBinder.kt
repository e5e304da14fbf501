/*
 * Binds a multiple-choice checkbox question to a list row. It sets the question title, with a red
 * star when the question is required, and shows the description only when it is non-empty. It then
 * rebuilds one checkbox per option. Each checkbox writes its checked state back into its option's
 * booleanValue, so the Question object holds the answers. A non-null differentLayout replaces the
 * row layout and is also passed as a flag to checkbox creation.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class CheckBoxBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, CheckBoxBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvCheckBoxQuestionQuestion?.let {
                ViewUtil.addRedStar(it, item.getQuestion())
            }
        } else {
            holder.tvCheckBoxQuestionQuestion?.text = item.getQuestion()
        }

        if (item.description.isNullOrEmpty()) {
            holder.tvCheckBoxDescription?.gone()
        } else {
            holder.tvCheckBoxDescription?.text = item.description
            holder.tvCheckBoxDescription?.visible()
        }

        // Rows are recycled, so checkboxes from a previously bound item must be cleared, or they
        // would pile up under the new item's options.
        holder.cbContainer?.removeAllViews()
        item.options?.let { options ->
            for (option in options) {
                val checkBox = ViewUtil.createCheckBox(
                    context,
                    option.key,
                    option.booleanValue,
                    differentLayout != null
                )

                // Clickability changes only for a submitted form whose isResponseEditAllowed is
                // non-null. In every other case the checkbox keeps whatever
                // ViewUtil.createCheckBox set.
                item.isSubmittedForm?.let {
                    if (it) {
                        item.isResponseEditAllowed?.let { isEditAllowed ->
                            checkBox.isClickable = isEditAllowed
                        }
                    }
                }

                // The option is found by comparing its key with the checkbox text. If two options
                // share a key, only the first match is updated.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    val childItem =
                        item.options?.find { it.key == buttonView.text }
                    childItem?.booleanValue = isChecked
                    // Only required questions notify the listener, and only when one was supplied.
                    if (listener != null && item.isRequired == true) listener.onDataChanged()
                }

                holder.cbContainer?.addView(checkBox)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layoutResId = if (differentLayout != null) differentLayout else R.layout.item_form_question_checkbox
        val view: View = inflater.inflate(layoutResId, parent, false)
        return ViewHolder(view)
    }

    /**
     * The safe casts yield null when a view id is absent or has another type, and every use goes
     * through ?.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCheckBoxQuestionQuestion: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxQuestionQuestion) as? TextView
        val tvCheckBoxDescription: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxDescription) as? TextView
        val cbContainer: LinearLayout? = itemView.findViewById<View>(R.id.cbContainer) as? LinearLayout
    }
}
