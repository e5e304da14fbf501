/*
 * Renders a vertical list of vendor services as collapsible rows, and sends a tap on a row's title
 * either to the booking details screen or to an inline panel of existing reservations. Each bound
 * row gets its own nested DaysWithTimePickerAdapter, fed seven references to the same service. A
 * row counts as fixed-time when minTimeAllowed equals maxTimeAllowed and both are set; that test
 * controls both the timezone label and the inline panel. Expanding the panel fetches reservations,
 * replaces every stored VendorServiceReservation through DBHelper with the result, and records the
 * expanded state in the service's isViewContent so that rebinding restores it.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Call

import timber.log.Timber

/**
 * The activity shows progress and handles errors during the reservation request, the listener
 * hears about title taps on fixed-time services, and dbHelper both stores the fetched reservations
 * and is passed to each nested adapter.
 */
class VendorServiceForBookingAdapter(
    var data: ArrayList<VendorService>,
    val context: Context,
    val compositeDisposable: CompositeDisposable,
    val activity: BaseActivity,
    val listener: Listener,
    val dbHelper: DBHelper
): RecyclerView.Adapter<VendorServiceForBookingAdapter.ViewHolder>() {

    /**
     * Called only for fixed-time services that are not priced per day, with the tapped service's
     * id, before the panel toggles.
     */
    interface Listener {
        fun onTitleClickListener(serviceId: String?)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every bind rebuilds the nested adapter and layout manager and reattaches the click
     * listeners. Panel visibility carries over from a recycled holder only when isViewContent is
     * null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.text = item.name
        // Indices 0 through 6 give seven entries, all the same object, so the nested adapter gets
        // seven rows describing one service.
        val days = ArrayList<VendorService>()
        for (i in 0..6) {
            days.add(item)
        }
        val adapter = DaysWithTimePickerAdapter(
            days,
            context,
            activity,
            dbHelper
            )
        val layoutManager =
            WrapContentLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

        holder.rvData?.adapter = adapter
        holder.rvData?.layoutManager = layoutManager

        // Both bounds must be non-null and equal. Two nulls compare equal in Kotlin, so the null
        // checks keep services with no time bounds out of this case.
        if (item.minTimeAllowed == item.maxTimeAllowed && item.minTimeAllowed != null && item.maxTimeAllowed != null) {
            holder.tvServiceTimezone?.text = "(Service Timezone - ${item.timezone?.name})"
            holder.tvServiceTimezone?.visible()
        } else {
            holder.tvServiceTimezone?.gone()
        }

        holder.clTitle?.setOnClickListener {
            Timber.d("VendorServiceForBookingAdapter: titleOnClick: serviceId:: ${data[holder.adapterPosition].id} : serviceName:: ${data[holder.adapterPosition].name}")

            // Per-day services skip the panel and open the details step directly, with the id
            // under "service_id". If the id is null or empty, the tap falls through to the checks
            // below instead.
            if (item.priceType == "PRICE_PER_DAY" && !data[holder.adapterPosition].id.isNullOrEmpty()) {
                // go to second step of vendor service booking
                val bundle = Bundle()
                bundle.putString("service_id", data[holder.adapterPosition].id)
                BaseUtil.startActivity(context, VendorServiceBookingDetailsStep1::class.java, bundle)
            } else {

                // if min time == max time, show booked services
                // else go to service booking screen
                if (item.minTimeAllowed == item.maxTimeAllowed && item.minTimeAllowed != null && item.maxTimeAllowed != null) {
                    // Fires on every tap of a fixed-time row, whether the tap collapses or expands
                    // the panel.
                    listener.onTitleClickListener(
                        data[holder.adapterPosition].id
                    )

                    // Collapsing needs no data and happens at once. Expanding shows progress and
                    // opens the panel only when the reservation request answers.
                    if (holder.clContent?.isVisible() == true) {
                        holder.ivArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_minus_180))
                        holder.clContent.gone()
                        item.isViewContent = false
                    } else {
                        activity.showProgress()
                        val conciergeVendorIds = item.conciergeVendorId
                        val serviceId = data[holder.adapterPosition].id
                        val startDate = TimeUtil.getTodayByFormat("yyyy-MM-dd")
                        // The range runs from today to the same calendar date five years ahead.
                        // Both ends use the yyyy-MM-dd format and go in as the time_from and
                        // time_to query parameters.
                        val endDate = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))
                        val url =
                            "/api/concierges/${conciergeVendorIds}/${serviceId}/reservations" +
                                    "?time_from=$startDate" +
                                    "&time_to=$endDate"
                        // The path embeds the vendor id and the service id. The stored auth token
                        // is sent with a "Bearer " prefix.
                        val call = App.serverResidentAPI.getConciergeReservations("Bearer ${App.dataManager?.authToken}", url)
                        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
                            // Progress is hidden on failure as well. isViewContent is left
                            // unchanged, so the row stays collapsed.
                            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, model: ErrorModel?, showCustomError: Boolean) {
                                Timber.d("getVendorServices ${model?.msg}")
                                activity.handleError()
                                activity.hideProgress()
                            }

                            override fun onResponse(reservationData: ArrayList<VendorServiceReservation>?) {
                                activity.hideProgress()
                                // The holder may have been recycled for another service while the
                                // request was in flight. getOrNull yields null for NO_POSITION,
                                // and the identity check lets only a row still showing this item
                                // animate and open. isViewContent is set either way, so the panel
                                // opens the next time this item is bound.
                                if (data.getOrNull(holder.adapterPosition) === item) {
                                    holder.ivArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate180))
                                    holder.clContent?.visible()
                                }
                                item.isViewContent = true
                                // Every stored reservation is removed, not only this service's,
                                // before the new list is saved. The database therefore holds only
                                // the reservations of the most recently expanded service.
                                dbHelper.removeAllObjectsByClass(VendorServiceReservation())
                                dbHelper.saveArrayToDB(reservationData)
                            }
                        })
                    }
                } else {
                    // Services with a time range, or with no fixed time, open the booking details
                    // screen. A missing id shows a not-found toast instead.
                    if (!data[holder.adapterPosition].id.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("service_id", data[holder.adapterPosition].id)
                        BaseUtil.startActivity(
                            context,
                            VendorServiceBookingDetailsStep1::class.java,
                            bundle
                        )
                    } else {
                        BaseUtil.showContentNotFoundToast(context)
                    }
                }
            }
        }

        // An explicit false collapses the content and true expands it; null leaves the view as it
        // was inflated or recycled.
        if (item.isViewContent != null && item.isViewContent == false) {
            holder.clContent?.gone()
        } else if (item.isViewContent == true) {
            holder.clContent?.visible()
        }

        // Sets the flag on this row's service, then rebinds every row through
        // notifyDataSetChanged. That rebind also rebuilds each nested adapter and resets the click
        // listeners.
        holder.btnSowBookedServices?.setOnClickListener {
            item.showBookedServicesId = true
            notifyDataSetChanged()
        }
    }


    /**
     * Every row inflates the same layout, because the adapter uses a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(
                R.layout.item_service_vendor_for_booking,
                false
            )
        )

    }


    /**
     * Each view is looked up once per holder and cast with as?. A missing or differently typed
     * view leaves its field null, and the null-safe calls in onBindViewHolder then skip it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clTitle = itemView.findViewById<View>(R.id.clTitle) as? ConstraintLayout
        val clContent = itemView.findViewById<View>(R.id.clContent) as? ConstraintLayout
        val ivArrow = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
        val layout = itemView.findViewById<View>(R.id.layout) as? LinearLayout
        val tvTitle = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val rvData = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
        val btnSowBookedServices = itemView.findViewById<View>(R.id.btnSowBookedServices) as? Button
        val tvServiceTimezone = itemView.findViewById<View>(R.id.tvServiceTimezone) as? TextView
    }
}
