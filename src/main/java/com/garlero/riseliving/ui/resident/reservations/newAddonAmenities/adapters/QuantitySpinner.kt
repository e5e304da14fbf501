/*
 * Spinner adapter that shows each integer in its list as text in item_spinner_layout rows, reusing
 * recycled rows through a holder kept in the view's tag.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.garlero.riseliving.R

class QuantitySpinner (val context: Context, listItemsTxt: ArrayList<Int>) : BaseAdapter() {

   var listItemsTxt = listItemsTxt

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return listItemsTxt.size
    }

    override fun getItem(i: Int): Int {
        return listItemsTxt[i]
    }

    override fun getItemId(i: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemRowHolder
        // A new row gets a holder stored in its tag. A recycled convertView is expected to carry
        // that tag, so the cast fails for a view not built here.
        if (convertView == null) {
            val vi = mInflater.inflate(R.layout.item_spinner_layout, parent, false)
            view = vi
            holder = ItemRowHolder(vi)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemRowHolder
        }
         holder.label.text = listItemsTxt[position].toString()
        return view
    }

    class ItemRowHolder(row: View?) {
         val label: TextView = row!!.findViewById<TextView>(R.id.txtDropDownLabel)!!

    }
    override fun  isEnabled(position: Int): Boolean {
        return true
    }
}
