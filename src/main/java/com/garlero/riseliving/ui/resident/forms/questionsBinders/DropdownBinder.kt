/*
 * Renders a dropdown form question as a RecyclerView row and writes the user's pick back into the
 * question model. onCreateViewHolder inflates the row, and the holder looks up its three views.
 * onBindViewHolder fills the title, adding a red star when the question is required, and shows or
 * hides the description. It then builds the spinner entries from the options and turns editing on
 * or off. The spinner listener changes the bound Question's options directly, so the answer is
 * kept in each option's booleanValue.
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

class DropdownBinder(val context: Context) : ItemViewBinder<Question, DropdownBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a missing id or a different view type gives null, and
         * the binder's safe calls then skip that view.
         */
        val tvDropDownQuestion: TextView? = itemView.findViewById<View>(R.id.tvDropDownQuestion) as? TextView
        val tvDropDownQuestionDescription: TextView? = itemView.findViewById<View>(R.id.tvDropDownQuestionDescription) as? TextView
        val spinnerDropDownQuestion: Spinner? = itemView.findViewById<View>(R.id.spinnerDropDownQuestion) as? Spinner
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired==true){
            holder.tvDropDownQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) }
        }else{
            holder.tvDropDownQuestion?.text = item.getQuestion()
        }

        if (item.description.isNullOrEmpty()) {
            holder.tvDropDownQuestionDescription?.gone()
        } else {
            holder.tvDropDownQuestionDescription?.text = item.description
            holder.tvDropDownQuestionDescription?.visible()
        }


        val location: ArrayList<String> = ArrayList()
        val locationId: ArrayList<String> = ArrayList()
        try {
            location.clear()
            locationId.clear()
            // A blank entry sits at index 0, so option n shows at index n. If no option has
            // booleanValue true, selectedPosition stays 0 and the spinner shows blank. For options
            // [A, B(true), C] the list is ["", A, B, C] and position 2 is selected.
            location.add("")
            var selectedPosition = 0
            var currentPosition = 0
            item.options?.forEach {
                currentPosition += 1
                it.key?.let { name ->
                    location.add(name)
                }

                it.id?.let { id ->
                    locationId.add(id)
                }

                if (it.booleanValue==true){
                    selectedPosition= currentPosition
                }
            }

            val adapter = ArrayAdapter(context, R.layout.simple_list_item_1_black, location)
            holder.spinnerDropDownQuestion?.adapter = adapter
            holder.spinnerDropDownQuestion?.setSelection(selectedPosition)
            holder.spinnerDropDownQuestion?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    // Every option is cleared first, so after a pick at most one is flagged.
                    // Picking the blank entry at position 0 leaves all of them cleared. In the
                    // example above, picking position 3 flags options[2], which is C.
                    item.options?.map {
                        it.booleanValue = false
                    }
                    try {
                        val name: String = location[position]
                        if (name.isNotEmpty()) {
                            // Index 0 is the blank entry, so options are shifted by one
                            val itemSelected = item.options?.get(position-1)
                            itemSelected?.booleanValue = true
                        }
                    }catch (e:Exception){

                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }
            }
        } catch (e: Exception) {

        }


        // Editability is restricted only for submitted forms that carry an edit flag; otherwise the spinner is enabled.
        if (item.isSubmittedForm == true && item.isResponseEditAllowed!=null) {
            val isEditable = item.isResponseEditAllowed;
            holder.spinnerDropDownQuestion?.isClickable  = isEditable!!
            holder.spinnerDropDownQuestion?.isEnabled  = isEditable!!
        } else {
            // Both flags are set in each branch because holders are recycled. A spinner disabled
            // for an earlier read-only question must be turned back on here.
            holder.spinnerDropDownQuestion?.isClickable  = true
            holder.spinnerDropDownQuestion?.isEnabled  = true
        }

        Timber.d("position: ${getPosition(holder)}")
        Timber.d("adapter: ${getAdapter()}")
        Timber.d("Context: ${holder.itemView.context}")
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params resolve.
        val root = inflater.inflate(R.layout.item_form_question_dropdown, parent, false)
        return ViewHolder(root)
    }
}
