/*
 * Shows UserContact entries in a RecyclerView, as either a name row or a progress-spinner row
 * depending on each item's showLoading flag. onCreateViewHolder picks the layout from the view
 * type: item_resident when an activity was passed in, package_resident_item otherwise.
 * onBindViewHolder fills in name rows only, through ViewHolder.bindItem. The adapter reads data by
 * reference, so a caller that changes that list in place must call notifyDataSetChanged
 * afterwards.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.setVisibleOrInvisible
import timber.log.Timber

class ResidentsAdapter(
    var data: List<UserContact>,
    private val activity : Activity? = null,
    private val clickListener: ((Int) -> Unit)? = null,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both view type ids are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so all three must agree.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
       return data.count()
    }

    override fun getItemViewType(position: Int): Int {
        // A UserContact with showLoading set is drawn as a spinner instead of a name, whatever its
        // other fields hold.
        return if(data[position].showLoading) {
            viewTypeLoader
        } else viewTypeListItem
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> {
                val viewHolder = holder as ViewHolder
                // The activity argument is passed as null, so bindItem always builds the
                // unit-prefixed text. For example, unit "4B" and name "Ann Lee" give "4B - Ann
                // Lee".
                viewHolder.bindItem(currentItem, null, clickListener)
            }
            viewTypeLoader -> {
                // Loader rows need nothing bound.
                val viewHolder = holder as ViewHolderLoaderItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            viewTypeListItem -> {
                // The layout depends only on whether the adapter was built with an activity, not
                // on the row's data.
                return ViewHolder(
                    parent.inflate(
                        if (activity != null) R.layout.item_resident else R.layout.package_resident_item,
                        false
                    )
                )
            }
            else -> {
                // Any view type other than the list item gets the loader layout.
                return ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the inflated layout lacks the id, so both views are
         * nullable and are only used through ?.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView

        fun bindItem(item: UserContact,  activity : Activity? = null, function: ((Int) -> Unit)?) {

            var name = ""
            if (activity != null) {
                // Only SelectResidentAtUnitActivity gets the unit prefix. Any other activity shows
                // the display name alone.
                if(activity is SelectResidentAtUnitActivity){
                    Timber.d("onBindViewHolder " + " \"" + item.unit?.unitNumber + " - " + item.getUserDisplayName() + "\"")

                    name = "${item.unit?.unitNumber} - ${item.getUserDisplayName()}"
                }
                else name = "${item.getUserDisplayName()}"
            } else {
                name = "${item.unit?.unitNumber} - ${item.getUserDisplayName()}"
            }
            tvUserName?.text = name

            // The checkmark follows item.isSelected each time the row is bound.
            ivDone?.setVisibleOrInvisible(item.isSelected)
            if (function != null) {
                // adapterPosition is read at click time rather than at bind time, so the reported
                // index matches the row's current place in data.
                itemView.setOnClickListener{
                    function(adapterPosition)
                }
            }
        }
    }

    class ViewHolderLoaderItem(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }
}
