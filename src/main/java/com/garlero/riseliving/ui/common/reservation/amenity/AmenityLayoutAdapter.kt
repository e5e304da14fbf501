/*
 * Lists an amenity's layouts, one row each with the name, an underlined "view" label and the
 * capacity. Tapping anywhere on a row reports its position to the given click listener. The
 * FragmentManager is handed to each holder only for showDesiredLayoutImage, which opens a single
 * image through ViewUtil.showBigPhotoListFragment.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AmenityLayoutItemBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class AmenityLayoutAdapter(
    var data: List<LayoutResponse>,
    private val supportFragmentManager: FragmentManager,
    private val recyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<AmenityLayoutAdapter.ViewHolder>() {

    // holds references to the widgets of the item layout
    class ViewHolder(
        private val listItemAmenityBinding: AmenityLayoutItemBinding,
        val supportFragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(listItemAmenityBinding.root) {
        /**
         * Runs executePendingBindings first so pending binding work cannot overwrite the texts set
         * by hand below; a missing capacity shows as "0".
         */
        fun bind(item: LayoutResponse, context: Context) {
            // Bind the data from the response to the layout views
            listItemAmenityBinding.apply {
                executePendingBindings()
                tvTitle.visible()
                tvTitle.text = item.name
                tvView.text =
                        Utils.getUnderlineString(context.resources.getString(R.string.common_view))
                tvPeopleCount.visible()
                tvPeopleCount.text = (item.capacity ?: 0).toString()
            }
        }

        /**
         * Wraps the URL in a one-item list and opens the viewer at index 0.
         */
        fun showDesiredLayoutImage(imageUrl: String) {
            val imageList = arrayListOf(imageUrl)
            ViewUtil.showBigPhotoListFragment(imageList, 0, supportFragmentManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item layout
        val listItemAmenityBinding = AmenityLayoutItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Return a new holder instance
        return ViewHolder(listItemAmenityBinding, supportFragmentManager)
    }

    /**
     * The click lambda captures the position from bind time, so it reports the index the row had
     * when it was bound; the fragment's callback checks that index against its own list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get the data according to position
        val data: LayoutResponse = data[position]

        //attach click listener to the whole row element
        holder.itemView.setOnClickListener {
            recyclerItemClickListener.onItemClick(position)
        }

        // Bind data to the ViewHolder
        holder.bind(data, holder.itemView.context)
    }

    /**
     * Follows data, which is a public var; reassigning it needs a notify call before the rows
     * change.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
