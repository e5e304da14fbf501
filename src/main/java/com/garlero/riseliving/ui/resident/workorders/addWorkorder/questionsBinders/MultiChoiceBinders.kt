package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

/**
 * Binds a single-choice work order question as radio buttons, one per option, labelled by the
 * option key. The choice is written to the Realm-held options by MultiChoiceCheckedChangeListener.
 */
class MultiChoiceBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, MultiChoiceBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_form_question_multy_type, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            ViewUtil.addRedStar(holder.tvMultiChoiceQuestion, item.questionText)
        } else {
            holder.tvMultiChoiceQuestion.text = item.questionText
        }

        // Holders are recycled, so the listener is dropped and the buttons of a previously bound
        // question are removed before the new ones are added and restored.
        holder.rgMultiChoice.setOnCheckedChangeListener(null)
        holder.rgMultiChoice.removeAllViews()
        item.options?.forEach {
            holder.rgMultiChoice.addView(ViewUtil.createRadioButton(it.key, context))
        }
        item.options?.forEachIndexed { index, option ->
            if (option.booleanValue == true) {
                (holder.rgMultiChoice.getChildAt(index) as? RadioButton)?.isChecked = true
            }
        }
        holder.rgMultiChoice.setOnCheckedChangeListener(MultiChoiceCheckedChangeListener(this, item))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMultiChoiceQuestion: TextView = itemView.findViewById<TextView>(R.id.tvMultiChoiceQuestion)!!
        val rgMultiChoice: RadioGroup = itemView.findViewById<RadioGroup>(R.id.rgMultiChoice)!!
    }
}
