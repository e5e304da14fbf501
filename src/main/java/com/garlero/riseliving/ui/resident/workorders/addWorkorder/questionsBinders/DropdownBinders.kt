/*
 * Binds a dropdown question to a row: the option keys fill an auto-complete field, the option
 * flagged true is shown as the current answer, and later text changes are matched against the keys
 * and written back to the options' flags in the shared Realm. The holder keeps one text-change
 * subscription, which is disposed and replaced on each bind, so only the item last bound to a row
 * receives writes. onCreateViewHolder inflates the row and onBindViewHolder fills it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class DropdownBinders(val context: Context, val mRealm: Realm) :
    ItemViewBinder<Questions, DropdownBinders.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {

        if (item.isRequired == true)
            holder.ivStarDropdown.visible()
        else
            holder.ivStarDropdown.gone()

        holder.tiDropdown.hint = item.questionText

        val dropdownItems = ArrayList<String>()
        val dropdownIds = ArrayList<String>()

        dropdownItems.clear()
        dropdownIds.clear()

        var selectedItem = ""

        // Keys and ids are collected in option order; when more than one option is flagged true,
        // the last one becomes the selected text.
        item.options?.forEach { data ->
            data.key?.let { dropdownItems.add(it) }
            data.id?.let { dropdownIds.add(it) }

            if (data.booleanValue == true)
                selectedItem = data.key ?: ""
        }
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            context,
            R.layout.simple_list_item_1_black, dropdownItems
        )

        holder.autocompleteDropdown.setAdapter(adapter)
        // The arrow opens the full list without any typing.
        holder.ivArrowDropdown.setOnClickListener {
            holder.autocompleteDropdown.showDropDown()
        }

        val textChangeListener = holder.autocompleteDropdown

        // Disposing first stops the recycled holder's old subscription from writing into the
        // question that was bound to this row before.
        holder.disposable?.dispose()
        // textChanges emits the current text as soon as it is subscribed. Each match, that one
        // included, is stored in its own transaction.
        holder.disposable = RxTextView.textChanges(textChangeListener)
            .subscribe { charSequence: CharSequence ->
                val index =
                    dropdownItems.indexOfFirst {
                        // Matching ignores case in the app locale, so typing "kitchen" finds
                        // "Kitchen"; text that is not a whole key leaves index at -1.
                        it.lowercase(LocaleHelper.appLocale)
                            .equals(charSequence.toString().lowercase(LocaleHelper.appLocale))
                    }
                try {
                    mRealm.executeTransaction {
                        try {
                            item.options?.map {
                                it.booleanValue = false
                            }

                            // When index is -1 this lookup throws, the inner catch swallows the
                            // exception, and the transaction commits with every option cleared.
                            if (dropdownItems[index].isNotEmpty()) {
                                item.options?.get(index)?.booleanValue = true
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        // The text is set after subscribing, so it passes through the matcher and the stored flags
        // end up agreeing with what the field shows.
        holder.autocompleteDropdown.setText(selectedItem)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View =
            inflater.inflate(R.layout.item_custom_form_question_dropdown, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiDropdown: TextInputLayout = itemView.findViewById<TextInputLayout>(R.id.tiDropdown)!!
        val autocompleteDropdown: AutoCompleteTextView =
            itemView.findViewById<AutoCompleteTextView>(R.id.autocompleteDropdown)!!
        val ivStarDropdown: ImageView = itemView.findViewById<ImageView>(R.id.ivStarDropdown)!!
        val ivArrowDropdown: ImageView = itemView.findViewById<ImageView>(R.id.ivArrowDropdown)!!
        var disposable: Disposable? = null
    }

}
