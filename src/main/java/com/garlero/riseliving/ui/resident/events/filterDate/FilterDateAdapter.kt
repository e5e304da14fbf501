/*
 * Binds FilterDateItem rows into the item_filter_events layout, with filterAdapterType choosing
 * one of three looks: carrier chips, location or work-order chips, or day buttons for any other
 * value. The type is fixed per adapter and is also passed to each ViewHolder, which sets extra
 * margins when it is created. The adapter only reads isSelected from the items and reports taps on
 * location and work-order chips through clickListener as a row position.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible

/**
 * data is read on every bind, so callers change selection by editing its items. When clickListener
 * is null, no tap handler is attached.
 */
class FilterDateAdapter(
    val data: ArrayList<FilterDateItem>,
    val context: Context,
    private val filterAdapterType: String,
    private val clickListener: ((position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {
    override fun getItemCount() = data.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Carrier chips show only tvFilter. A selected chip takes the item's own backgroundColor
        // resource with white text, and an unselected one takes the shared inactive colours.
        if (filterAdapterType == "PACKAGE_CARRIER") {
            holder.tvFilter?.text = item.name
            holder.tvName?.gone()
            holder.ivArrow?.gone()
            holder.tvFilter?.visible()

            if (item.isSelected) {
                holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                changeCarrierBackground(holder.tvFilter, item.backgroundColor)

            } else {
                changeCarrierBackground(holder.tvFilter, R.color.inactiveTabColor)
                holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
            }
        } else if (filterAdapterType == "PACKAGE_LOCATION" || filterAdapterType == "WORK_ORDER") {
            holder.tvFilter?.text = item.name
            holder.tvName?.gone()
            holder.ivArrow?.gone()
            holder.tvFilter?.visible()

            if (item.isSelected) {
                // Work orders and locations differ only in their selected colours and share the
                // same inactive look.
                if (filterAdapterType == "WORK_ORDER") {
                    changeCarrierBackground(holder.tvFilter, R.color.secondarySelectedColor)
                    holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.themeBackgroundColor))
                } else {
                    changeCarrierBackground(holder.tvFilter, R.color.dark_sky_blue)
                    holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                changeCarrierBackground(holder.tvFilter, R.color.inactiveTabColor)
                holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
            }
            // The lambda captures the position at bind time, so it reports the index as of this
            // bind.
            clickListener?.let { listener ->
                holder.tvFilter?.setOnClickListener { listener(position) }
            }

        } else {
            // Every other type uses tvName as a day button and swaps whole drawables instead of
            // tinting.
            holder.tvName?.text = item.name
            if (item.isSelected) {
                holder.tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
            } else {
                holder.tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day)
            }
            holder.layout?.setOnClickListener { }
            // The arrow shows only on the row whose name matches the localized choose-date text.
            if (item.name == context.resources.getString(R.string.common_choose_date)) {
                holder.ivArrow?.visible()

            } else {
                holder.ivArrow?.gone()
            }
        }
    }

    fun changeCarrierBackground(view: TextView?, color: Int) {

        // The view's background must be a GradientDrawable. mutate() detaches it, so setColor on
        // one row does not tint other views that share that drawable's state.
        val button: GradientDrawable = view?.background as GradientDrawable
        button.mutate()
        button.setColor(ContextCompat.getColor(context, color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(context, parent.inflate(R.layout.item_filter_events, false), filterAdapterType)

    class ViewHolder(context: Context, itemView: View, filterAdapterType: String) : RecyclerView.ViewHolder(itemView) {

        val tvName = itemView.findViewById(R.id.tvName) as? TextView
        val layout = itemView.findViewById(R.id.layout) as? ConstraintLayout
        val ivArrow = itemView.findViewById(R.id.ivArrow) as? ImageView
        val tvFilter = itemView.findViewById(R.id.tvWoFilter) as? TextView

        init {
            // Margins are set once per holder because the type never changes for this adapter.
            if (filterAdapterType == "PACKAGE_CARRIER" || filterAdapterType == "PACKAGE_LOCATION") {
                layout?.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.dimen_5dp), context.resources.getDimensionPixelSize(R.dimen.dimen_12dp), context.resources.getDimensionPixelSize(R.dimen.dimen_5dp))
            }
        }
    }


}
