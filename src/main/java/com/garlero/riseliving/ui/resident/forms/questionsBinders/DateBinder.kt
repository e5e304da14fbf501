/*
 * Binds a date question row and lets the user pick a day in a DatePickerDialog shown on the given
 * FragmentManager. The answer lives in the first option's datetimeValue as a yyyy-MM-dd string.
 * Binding displays that value, and the picker writes a new one back to both the option and the
 * field. Tapping the row opens the picker only for an unsubmitted form, or when edits are allowed.
 * The binder-level date property is shared by every row this binder binds.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import me.drakeet.multitype.ItemViewBinder

class DateBinder(
    val context: Context,
    private val fragmentManager: FragmentManager
) : ItemViewBinder<Question, DateBinder.ViewHolder>() {

    /**
     * Holds the last picked day in yyyy-MM-dd, or empty before any pick. It sets the picker's
     * starting day for all rows, not the row's stored value.
     */
    var date : String = ""
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvDateFieldQuestion?.let {
                ViewUtil.addRedStar(it, item.getQuestion())
            }
        } else {
            holder.tvDateFieldQuestion?.text = item.getQuestion()
        }

        if (item.description.isNullOrEmpty()) holder.tvDateFieldDescription?.gone()
        else {
            holder.tvDateFieldDescription?.text = item.description
            holder.tvDateFieldDescription?.visible()
        }

        // Only the first option carries the answer. With no options, or a null value, the field
        // text is cleared.
        holder.tvDateField?.text = ""
        if (!item.options.isNullOrEmpty()) {
            item.options?.get(0)?.datetimeValue?.let { datetimeValue ->
                holder.tvDateField?.text = datetimeValue
            }
        }

        holder.tvDateField?.setTextColor(
            ContextCompat.getColor(context, R.color.textColorPrimary)
        )

        // A false isSubmittedForm opens the picker directly. True or null falls through to the
        // edit check, so a null isSubmittedForm still opens the picker when isResponseEditAllowed
        // is true.
        if (item.isSubmittedForm == false) {
            holder.llDate?.setOnClickListener {
                showDatePicker(holder, item)
            }
        } else if (item.isResponseEditAllowed == true) {
            holder.llDate?.setOnClickListener {
                showDatePicker(holder, item)
            }
        }
    }

    private fun showDatePicker(holder: DateBinder.ViewHolder, item: Question) {
        // Stores the picked day and shows it on the question's field
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val selected = Calendar.getInstance()
                // Calendar months are zero-based, like the picker's monthOfYear. A monthOfYear of
                // 0 is January and formats as month 01.
                selected.set(year, monthOfYear, dayOfMonth)
                // Locale.US keeps ASCII digits whatever the app locale, so the same pattern can
                // parse the string back below.
                date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selected.time)
                holder.tvDateField?.text = date
                // Only the first option stores the answer. With no options, the picked day is
                // shown on screen but not kept in the Question.
                item.options?.firstOrNull()?.datetimeValue = date
            }
        // The dialog opens on today unless a day was already picked, in which case that day is
        // parsed back with the same pattern.
        val calendar = Calendar.getInstance()
        if (date.isNotEmpty()) calendar.time =
            DateUtils.getDateByFormat("yyyy-MM-dd", date)

        val datePickerDialog = DatePickerDialog.newInstance(
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // The app locale sets the dialog's month and weekday names, while the stored string stays
        // in the fixed pattern.
        val locale = LocaleHelper.getAppLocale()
        datePickerDialog.locale = locale
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        datePickerDialog.accentColor = ContextCompat.getColor(
            context,
            R.color.colorAccent
        )
        datePickerDialog.show(
            fragmentManager,
            "DatePickerDialog"
        )
    }

    /**
     * There is a single fixed layout here, unlike the checkbox binder's optional override.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_form_question_date, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateFieldQuestion) as? TextView
        val tvDateFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvDateFieldDescription) as? TextView
        val llDate: LinearLayout? = itemView.findViewById<View>(R.id.llDate) as? LinearLayout
        val tvDateField: TextView? = itemView.findViewById<View>(R.id.tvDateField) as? TextView
    }
}
