/*
 * Renders one short-answer question row and keeps its answer in Realm. Binding sets the required
 * marker and the hint from the question, then copies the first option's stored value into the
 * EditText. It then subscribes to text changes and writes each one back to that option in a Realm
 * transaction. The subscription lives on the ViewHolder, so each bind first drops the previous one
 * before a new one can be made.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible

import io.reactivex.disposables.Disposable
import io.realm.Realm

import me.drakeet.multitype.ItemViewBinder

class ShortAnswerBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, ShortAnswerBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_custom_form_question_short_answer, parent, false)
        return ViewHolder(root)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        // isRequired is nullable, so only an explicit true shows the marker; null and false both
        // hide it.
        if (item.isRequired == true) {
            holder.ivRequired.visible()
        } else {
            holder.ivRequired.gone()
        }

        holder.tiShortQuestion.hint = item.questionText

        // A recycled holder still carries the subscription from the item it showed before, and
        // disposing it here stops this row's typing from being written into that older item's
        // option.
        holder.textDisposable?.dispose()
        holder.textDisposable = null

        // With null or empty options there is no slot to hold the answer, so no text is set and no
        // listener is attached.
        if (!item.options.isNullOrEmpty()) {
            // Show the stored answer of the first option
            mRealm.executeTransaction {
                holder.etShortQuestion.setText(item.options?.get(0)?.value)
            }

            // RxTextView.textChanges emits the current text as soon as it is subscribed, so the
            // value set just above is written straight back once before any typing.
            holder.textDisposable = RxTextView.textChanges(holder.etShortQuestion).subscribe { text ->
                try {
                    mRealm.executeTransaction { _ ->
                        item.options?.get(0)?.value = text.toString()
                    }
                } catch (e: IllegalStateException) {
                    // The exception is printed and swallowed inside the subscriber, so the stream
                    // keeps running and only that one change goes unsaved.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The `!!` makes a layout without one of these ids fail when the holder is created, not later
     * at bind time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tiShortQuestion: TextInputLayout = view.findViewById<TextInputLayout>(R.id.tiShortQuestion)!!
        val etShortQuestion: EditText = view.findViewById<EditText>(R.id.etShortQuestion)!!
        val ivRequired: ImageView = view.findViewById<ImageView>(R.id.ivRequired)!!
        /**
         * This holder owns the field, and onBindViewHolder replaces it on every bind.
         */
        var textDisposable: Disposable? = null
    }
}
