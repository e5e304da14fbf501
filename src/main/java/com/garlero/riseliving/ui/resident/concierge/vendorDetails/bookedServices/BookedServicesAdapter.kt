/*
 * Binds a list of concierge service reservations to rows that show the service name, thumbnail,
 * price and a colour-coded status. Each bind looks the service up in the local database by
 * conciergeServiceId to get its name and first media thumbnail. Image loading goes to ViewUtil
 * with the adapter as its reload listener. Status text is set in three passes, each able to
 * overwrite the one before: the capitalised raw value, a localised label for known values, then
 * Paid when nothing is owed.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.ScaleImageView
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * getItemCount and onBindViewHolder read data directly, so a replaced list appears only after a
 * notify call.
 */
class BookedServicesAdapter(
    val context: Context,
    var data: List<VendorServiceReservation>,
    val dbHelper: DBHelper,
    val compositeDisposable: CompositeDisposable
): RecyclerView.Adapter<BookedServicesAdapter.ViewHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onSuccessListener(isReload: Boolean) {
        // A false value leaves the rows as they are, while true rebinds every row and so repeats
        // the database lookups and image loads.
        if(isReload) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(data[position]){
            holder.tvStatus?.text = status?.capitalize()
            holder.tvTitle?.text = (dbHelper.getObjectById(conciergeServiceId, VendorService()) as? VendorService)?.name
            // When cost is null the price view is cleared. Otherwise the value is prefixed
            // with "$" and rounded to 2 decimal places.
            holder.tvPrice?.text = ""
            cost?.let {
                val doubleValue = it.toDouble()
                val price = "$" + MathUtil.roundAndShowDouble(doubleValue, 2)
                holder.tvPrice?.text = price
            }
            // This repeats the lookup used for the title. A null service, empty media, a missing
            // first item or a missing thumbnail all leave url empty.
            val service = (dbHelper.getObjectById(conciergeServiceId, VendorService()) as? VendorService)
            var url = ""
            service?.media.let {
                if (it.isNullOrEmpty()) it else {
                    url = it[0]?.media?.thumbnail ?: ""
                }
            }
            if(url.isNotEmpty()) ViewUtil.loadImage(url, holder.ivImage, context, false, holder.progressBarImage, false, true, this@BookedServicesAdapter)
            else {
                // Holders are reused, so without clearing the drawable a row with no image would
                // keep the previous row's picture; the placeholder goes in the background and the
                // spinner is hidden.
                holder.ivImage?.setImageDrawable(null)
                holder.ivImage?.background = ContextCompat.getDrawable(context, R.drawable.noimagefound)
                holder.progressBarImage?.gone()
            }
            // Matching is exact and case-sensitive, so "Confirmed" keeps the raw text and the icon
            // tint is cleared.
            holder.ivIsActive?.clearColorFilter()
            // An unknown status such as "completed" matches no branch and keeps the capitalised
            // text set above, with no tint.
            status.let {
                when(it){
                        "confirmed"-> {
                            holder.tvStatus?.text = context.getString(R.string.common_confirmed)
                            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context,R.color.green))
                        }
                        "pending" -> {
                            holder.tvStatus?.text = context.getString(R.string.common_pending)
                            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context,R.color.yellow))
                        }
                        "cancelled"-> {
                            holder.tvStatus?.text = context.getString(R.string.common_canceled)
                            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context,R.color.orange))
                        }
                        "declined" -> {
                            holder.tvStatus?.text = context.getString(R.string.common_declined)
                            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context,R.color.red))
                        }
                }
            }
            // A null amountDue is not equal to 0.0, so only a real zero counts; for example
            // "pending" with amountDue 0 shows Paid in green instead of Pending in yellow.
            if (amountDue?.toDouble() == 0.0) {
                holder.tvStatus?.text = context.getString(R.string.common_paid)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context,R.color.green))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_booked_services, false))
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The safe casts give null when an id is missing or has another type, and binding then
         * skips that view.
         */
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val ivImage: ScaleImageView? = itemView.findViewById<View>(R.id.ivImage) as? ScaleImageView
        val tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val ivIsActive: ImageView? = itemView.findViewById<View>(R.id.ivIsActive) as? ImageView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
    }
}
