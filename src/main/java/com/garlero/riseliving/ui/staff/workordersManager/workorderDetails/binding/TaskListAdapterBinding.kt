/*
 * Data binding adapters for task rows. The first builds an "assigned <date> by <user>" line from a
 * task. The second turns a numeric priority into a label and a colour.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.tasks.ResultTasks

@BindingAdapter("taskItem")
fun bindTaskAssignedBy(
    view: TextView,
    tasks: ResultTasks?
) {
    val assigned = view.context.resources.getString(R.string.common_assigned)
    // The date comes from the task's created value, formatted as MM/dd/yyyy, for example
    // 03/07/2024. A null task gives a null date.
    val date = tasks?.getTaskDateTime(
        tasks.created,
        "MM/dd/yyyy"
    )
    val by = view.context.resources.getString(R.string.common_by)
    // With a null task, the date and display name are both null, and the string template prints
    // them as the text "null".
    view.text = "$assigned $date $by ${tasks?.assignedByUser?.getUserDisplayName()}"
}

// 1 = high, 2 = low, 3 = PM
@BindingAdapter("priority")
fun bindTaskPriority(
    view: TextView,
    priority: Int?
) {
    // Any other value, including null, leaves the view's current text and colour untouched.
    when (priority) {
        1 -> {
            view.text = view.context?.resources?.getString(R.string.common_high)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.red)) }
        }
        2 -> {
            view.text = view.context?.resources?.getString(R.string.common_low)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.green)) }
        }
        3 -> {
            view.text = view.context?.resources?.getString(R.string.common_pm)
            view.context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.grey)) }
        }
    }
}
