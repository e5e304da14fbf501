/*
 * Shows a selectable list of residents, units, or residents prefixed with their unit number, all
 * in one row layout, with the display mode fixed by the enumType string given at construction. The
 * mode decides two things: which of the two lists sets the row count, and which branch in
 * onBindViewHolder fills each row. Each row's check icon follows the bound item's isSelected flag.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.staff.UnitModel

class PackageResidentOrUnitAdapter(val context:Context,var data:List<UserContact>,
                                    var unitDataList:List<UnitModel>,
                                    val enumType:String = "OTHER") :RecyclerView.Adapter<PackageResidentOrUnitAdapter.ViewHolder>(){
    override fun getItemCount(): Int {
            // Only the two UNIT_ modes count unitDataList; every other string, including the
            // default "OTHER", counts data, so the list not in use may be empty.
            return if(enumType=="UNIT_PACKAGE_SEARCH" || enumType=="UNIT_PACKAGE_CREATE"){
                unitDataList.size
            }else{
                data.size
            }
    }

    /**
     * Reads unitDataList whatever the mode, so a position is only valid here when the count came
     * from unitDataList.
     */
    fun getItem(position: Int): UnitModel {
        return unitDataList[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        // An enumType that matches neither resident nor unit mode falls through to the last
        // branch, which reads data.
        if(enumType=="RESIDENT_PACKAGE_SEARCH" || enumType=="RESIDENT_PACKAGE_CREATE"){
            /**
             *show resident details
             */
            holder.tvUserName?.let {
                it.text = data[i].getUserDisplayName()
            }
            // Both the visible and the invisible case are set because holders are recycled and
            // would otherwise keep the previous row's icon state.
            if(data[i].isSelected){
                holder.ivDone?.let {
                    it.visible()
                }
            }else{
                holder.ivDone?.let {
                    it.invisible()
                }
            }
            holder.tvUserName?.let {
                val gry=ContextCompat.getColor(context, R.color.textColorSecondary)
                it.setTextColor(gry)
            }

        }else if(enumType=="UNIT_PACKAGE_SEARCH" || enumType=="UNIT_PACKAGE_CREATE"){
            /**
             *show unit details
             */
            holder.tvUserName?.let {
                // unitNumber is turned into text with toString, so the label shows whatever that
                // value prints as.
                it.text = unitDataList[i].unitNumber.toString()
            }
            if(unitDataList[i].isSelected){
                holder.ivDone?.let {
                    it.visible()
                }
            }else{
                holder.ivDone?.let {
                    it.invisible()
                }
            }
            holder.tvUserName?.let {
                val gry=ContextCompat.getColor(context, R.color.textColorSecondary)
                it.setTextColor(gry)
            }
        }

        else{
            /**
             *show resident details with unit number
             */
            holder.tvUserName?.let {
                // Renders as "unit - name", e.g. unit 204 and name Ann gives "204 - Ann".
                it.text = "${data[i].unit?.unitNumber} - ${data[i].getUserDisplayName()}"
            }
            if(data[i].isSelected){
                holder.ivDone?.let {
                    it.visible()
                }
            }else{
                holder.ivDone?.let {
                    it.invisible()
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.package_resident_item, false))

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts give null when the id is missing or the view has another type, which is
         * why every use goes through ?.let.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView?=itemView.findViewById<View>(R.id.ivDone) as? ImageView

    }
}
