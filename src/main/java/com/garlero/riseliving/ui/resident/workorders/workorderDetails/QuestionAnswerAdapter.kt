/*
 * Shows each work-order question as a list row with its answer text, and hides any question whose
 * options yield no answer. The adapter creates a single holder type and hands each Questions item
 * to bind, which builds the answer from the item's options. For two type ids it keeps a single
 * option value. For every other type it joins the keys of the options whose booleanValue is true.
 */
package com.garlero.riseliving.ui.resident.workorders.workorderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.WorkorderCustomQuestionItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible

class QuestionAnswerAdapter(
    val context: Context?,
    var data: List<Questions>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The holder has a single view type, so the unchecked cast in onBindViewHolder always finds
     * this class.
     */
    class ViewHolderQuestionItem(val binding: WorkorderCustomQuestionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(questionsItem: Questions) {
            with(binding) {
                this.questionsItem = questionsItem
                // Pushes the new questionsItem into the layout now, so a recycled row does not
                // show the previous question until the next frame.
                binding.executePendingBindings()
                var answer = ""
                // Hiding both views first matters because holders are reused and may still be
                // visible from an earlier item.
                binding.tvAnswer.gone()
                binding.tvQuestion.gone()
                // When options is null or empty the loop never runs, so the row stays hidden by the
                // reset above.
                questionsItem.options?.let { answerOptions ->
                    for ((index, item) in answerOptions.withIndex()) {
                        // These two question types carry a single free-form value instead of selectable options
                        if (questionsItem.type == "5bd007fdb4a34fbfed9d377a" || questionsItem.type == "5bd007fdb4a34fbfed9d377b") {
                            item.value?.let {
                                // Each option with a non-null value overwrites answer, so the last
                                // such value in the list is the one shown.
                                answer = item.value.toString()
                            }
                        } else {
                            if (item.booleanValue == true) {
                                item.key?.let {
                                    // Joins checked keys with a comma; options A(true), B(false),
                                    // C(true) give "A, C".
                                    if (answer.isNotEmpty()) answer += ", "
                                    answer += item.key
                                }
                            }
                        }

                        // Visibility is decided only once, after the last option has been read.
                        if (index == answerOptions.size - 1) {
                            if (answer.isNotEmpty()) {
                                binding.tvAnswer.text = answer
                                binding.tvAnswer.visible()
                                binding.tvQuestion.visible()
                            } else {
                                binding.tvAnswer.gone()
                                binding.tvQuestion.gone()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolderQuestionItem(WorkorderCustomQuestionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ViewHolderQuestionItem).bind(item)
    }

    override fun getItemCount() = data.size
}
