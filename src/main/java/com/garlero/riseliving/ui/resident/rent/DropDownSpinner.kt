package com.garlero.riseliving.ui.resident.rent

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * A text view that shows the chosen item of a list and opens the list when tapped. The click
 * listener set on it runs after an item has been chosen, so it reads the new text.
 */
class DropDownSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val items = ArrayList<String>()
    private var index = -1
    private val popup = ListPopupWindow(context)

    init {
        isClickable = true
        popup.anchorView = this
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            setIndex(position)
            super.performClick()
        }
    }

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        setIndex(if (items.isEmpty()) -1 else 0)
    }

    fun setIndex(position: Int) {
        index = position
        text = items.getOrNull(position) ?: ""
    }

    fun selectedIndex(): Int = index

    override fun performClick(): Boolean {
        if (items.isEmpty()) return super.performClick()
        popup.show()
        return true
    }
}
