/*
 * Renders a checkbox-type question in a multitype RecyclerView list. Each bind labels the
 * question, adding a red star if it is required, and rebuilds one check box per option. Ticking a
 * box writes the new state into the matching Realm option inside a transaction, so the Questions
 * object itself holds the answers.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class CheckBoxBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, CheckBoxBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_custom_form_question_checkbox, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            ViewUtil.addRedStar(holder.tvCheckBoxQuestion, item.questionText)
        } else {
            holder.tvCheckBoxQuestion.text = item.questionText
        }

        // Holders are recycled, so boxes left from an earlier item are cleared before this item's
        // options are added.
        holder.cbContainer.removeAllViews()

        item.options?.forEach {
            // Each box starts from the option's stored booleanValue and shows the option's key as
            // its label.
            val checkBoxItem = ViewUtil.createCheckBox(context, it.key, it.booleanValue)
            checkBoxItem.setTypeface(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/sf_pro_text_regular.ttf"
                )
            )
            checkBoxItem.setOnCheckedChangeListener { buttonView, isChecked ->
                try {
                    // Realm objects can only be changed inside a write transaction; if two options
                    // share a key, find updates only the first.
                    mRealm.executeTransaction {
                        // the option is matched by the label shown on the check box
                        val option = item.options?.find {
                            it.key == buttonView.text
                        }
                        option?.booleanValue = isChecked
                    }

                } catch (ex: IllegalStateException) {
                    // The exception is only printed, so the tick stays on screen but is not saved.
                    ex.printStackTrace()
                }
            }
            holder.cbContainer.addView(checkBoxItem)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCheckBoxQuestion: TextView = itemView.findViewById<TextView>(R.id.tvCheckBoxQuestion)!!
        val cbContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cbContainer)!!
    }
}
