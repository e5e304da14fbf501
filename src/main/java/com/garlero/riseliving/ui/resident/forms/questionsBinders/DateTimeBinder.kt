/*
 * Binds a form Question to a row of three spinners (hour, minute and AM/PM) and stores the chosen
 * time in the question's first option value as text like "09:05:PM". onBindViewHolder fills the
 * spinners from the hours, mins and meridian lists. It then calls initTime to select the stored
 * time and attaches listeners that call setTime on each selection. Both methods rely on the same
 * layout: position n holds hour n and minute n, position 0 is blank, and minute 0 sits at position
 * 60. The mins list is a field shared by every row this binder binds.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

import timber.log.Timber

class DateTimeBinder(
    val context: Context,
) : ItemViewBinder<Question, DateTimeBinder.ViewHolder>() {

    /**
     * Each index matches its hour, so initTime can pass the parsed hour straight to setSelection;
     * index 0 is blank, meaning no hour chosen.
     */
    val hours = arrayOf("","1","2", "3", "4","5","6","7","8", "9","10","11","12")
    /**
     * Refilled on each bind; initTime finds a minute's spinner position with indexOf on this list.
     */
    val mins = ArrayList<String>()
    /**
     * Index 1 is AM and index 2 is PM, the positions initTime selects.
     */
    private val meridian = arrayOf("","AM","PM")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_form_question_date_time, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // A null isRequired counts as not required; required questions get the red star added to
        // the label by ViewUtil.
        if(item.isRequired == true){
            holder.tvDateTimeFieldQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) }
        }else{
            holder.tvDateTimeFieldQuestion?.text = item.getQuestion()
        }
        if (item.description.isNullOrEmpty()) holder.tvDateTimeDescription?.gone() else {
            holder.tvDateTimeDescription?.text = item.description
            holder.tvDateTimeDescription?.visible()
        }
        val hoursAdapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, hours)
        holder.spinnerHours?.adapter = hoursAdapter

        // Rebuild the minute list so repeated binds do not append duplicates
        mins.clear()
        mins.add("")
        for (i in 1..59) mins.add(i.toString())
        // Minute zero takes the place of 60, so every other minute keeps its position
        mins.add("0")
        val minutesAdapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, mins)
        holder.spinnerMinutes?.adapter = minutesAdapter

        val meridianAdapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, meridian)
        holder.spinnerMeridian?.adapter = meridianAdapter

        // initTime throws when the stored value is shorter than six characters, because
        // replaceRange needs index 5; the exception is only logged, so binding goes on to attach
        // the listeners.
        try {
            initTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
        } catch (error: Exception) {
            Timber.d("error: ${error.message}")
        }
        // Each spinner writes the whole time back through setTime, so changing any one of the
        // three updates the stored value once all three hold entries.
        holder.spinnerHours?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long,
            ) {
                setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {}
        }

        holder.spinnerMinutes?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long,
                ) {
                    setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }

        holder.spinnerMeridian?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long,
                ) {
                    setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }

        // Determine if the field should be editable or disabled
        if (item.isSubmittedForm == true) {
            // Enabled state changes only for submitted forms with a non-null
            // isResponseEditAllowed; otherwise the spinners are left as they are.
            item.isResponseEditAllowed?.let {
                holder.spinnerHours?.isClickable = it
                holder.spinnerMinutes?.isClickable = it
                holder.spinnerMeridian?.isClickable = it
                holder.spinnerHours?.isEnabled = it
                holder.spinnerMinutes?.isEnabled = it
                holder.spinnerMeridian?.isEnabled = it
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * as? gives null when the view is missing or of another type, which is why every use goes
         * through ?.
         */
        val tvDateTimeFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateTimeFieldQuestion) as? TextView
        val tvDateTimeDescription: TextView? = itemView.findViewById<View>(R.id.tvDateTimeDescription) as? TextView
        val spinnerHours: Spinner? = itemView.findViewById<View>(R.id.spinerHours) as? Spinner
        val spinnerMinutes: Spinner? = itemView.findViewById<View>(R.id.spinerMins) as? Spinner
        val spinnerMeridian: Spinner? = itemView.findViewById<View>(R.id.spinermeridian) as? Spinner
    }

    fun setTime(
        spinnerHours: Spinner?,
        spinnerMinutes: Spinner?,
        spinnerMeridian: Spinner?,
        item: Question,
    ) {
        // A blank entry, or a null spinner whose selection prints as "null", gives null from
        // toIntOrNull, so nothing is written until hour and minute are chosen.
        val hours = spinnerHours?.selectedItem.toString().toIntOrNull() ?: return
        val minutes = spinnerMinutes?.selectedItem.toString().toIntOrNull() ?: return
        val meridian = spinnerMeridian?.selectedItem
        // Minute 0 passes because the check is >= 0. Example: hour 9, minute 5 and PM give
        // "09:05:PM".
        if (hours > 0 && minutes >= 0 && meridian.toString().isNotEmpty()) {
            // Only options[0] is written; a null or empty options list leaves the question
            // unchanged.
            item.options?.let { options ->
                if (options.isNotEmpty()) {
                    options[0]?.value = "%02d".format(hours) + ":" + "%02d".format(minutes) + ":" + meridian
                }
            }
        }
    }


    fun initTime(
        spinnerHours: Spinner?,
        spinnerMinutes: Spinner?,
        spinnerMeridian: Spinner?,
        question: Question,
    ) {
        var defaultTime = ""
        // Replaces the character at index 5 with a space, turning "09:30:PM" into "09:30 PM" so
        // the meridian can be split off after the space.
        question.options?.let { options -> if (options.isNotEmpty()) options[0]?.value?.let { defaultTime = it.replaceRange(5, 6, " ").toString() } }
        Timber.d("time: $defaultTime")
        // For "09:30 PM", hoursStr is "09", minutesStr is "30 PM" and meridian is "PM".
        val hoursStr = defaultTime.substringBefore(":")
        val minutesStr = defaultTime.substringAfter(":")
        val meridian = defaultTime.substringAfter(" ")
        var hoursInt: Int
        try {
            // take(2) of "09" parses to 9; on failure, including an empty stored value, the hour
            // falls back to 0, the blank entry.
            hoursInt = hoursStr.take(2).replace(" ", "").toInt()
        } catch (error: Exception) {
            hoursInt = 0
            Timber.d("error hoursInt toInt : ${error.message}")
        }

        var minutesInt: Int
        try {
            // take(3) of "30 PM" is "30 ", which gives 30 once spaces are dropped; -1 marks a
            // minute that could not be parsed.
            minutesInt = minutesStr.take(3).replace(" ", "").toInt()
        } catch (error: Exception) {
            minutesInt = -1
            Timber.d("error minutesInt toInt : ${error.message}")
        }

        Timber.d("hoursInt: $hoursInt")
        Timber.d("minutesInt: $minutesInt")
        spinnerHours?.setSelection(hoursInt)
        // indexOf finds "30" at position 30 and "0" at 60; "-1" is not in the list, so
        // coerceAtLeast moves it to the blank position 0.
        spinnerMinutes?.setSelection(mins.indexOf(minutesInt.toString()).coerceAtLeast(0))
        // Anything other than "AM", including an empty meridian, selects PM.
        if (meridian == "AM") spinnerMeridian?.setSelection(1) else spinnerMeridian?.setSelection(2)
    }
}
