/*
 * Routes a click to one of four actions chosen by classId, reading the two constructor arguments
 * as whatever that action expects: opening the profile gallery picker, toggling an amenity's hours
 * section, opening order details after a vendor booking, or passing a picker choice back. Each
 * branch casts first and second itself, so a classId paired with arguments of other types fails
 * with a ClassCastException at click time. The argument order differs per branch, so callers must
 * match it exactly.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.staff.addActivity.PickerCategoryfragment
import com.garlero.riseliving.utils.AnimUtil
import java.util.ArrayList
import org.jetbrains.anko.internals.AnkoInternals

internal class MultiActionClickListener(
    private val classId: Int,
    private val first: Any?,
    private val second: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val fragment: EditProfileFragment = first as EditProfileFragment
                val dialog: AlertDialog = second as AlertDialog
                // Only image MIME types are offered; the dialog is dismissed after the launch
                // call.
                fragment.actionOpenGallery.launch(arrayOf("image/*"))
                dialog.dismiss()
            }

            1 -> {
                val fragment: AmenityDetailsFragment = first as AmenityDetailsFragment
                val context: Context = second as Context
                // hoursCollapsed holds the current state: false means expanded, so this click
                // collapses the section, rotates the arrow by minus 180 and flips the flag.
                if (!fragment.hoursCollapsed) {
                    fragment.fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.ivArrow?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate_minus_180
                        )
                    )
                    fragment.hoursCollapsed = true
                    fragment.fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                        AnimUtil.collapse(
                            it
                        )
                    }
                } else {
                    fragment.fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.ivArrow?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate180
                        )
                    )
                    fragment.hoursCollapsed = false
                    fragment.fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                        // Expansion needs both the content view and the scroll view; 250L and the
                        // 220dp size are handed to AnimUtil.expandAtBottom along with the scroll
                        // view.
                        fragment.fragmentAmenityDetailsBinding?.nestedScrollView?.let { scroll ->
                            AnimUtil.expandAtBottom(
                                it, 250L,
                                fragment.resources.getDimensionPixelSize(R.dimen.dimen_220dp),
                                scroll
                            )
                        }

                    }
                }
            }

            2 -> {
                val result: ReservationServicePaymentResponse? = first as ReservationServicePaymentResponse?
                val activityVendorStep3: VendorServiceBookingDetailsStep3 = second as VendorServiceBookingDetailsStep3
                // Nothing happens unless the payment response has data; only its first item
                // supplies the order and vendor ids.
                if (result != null && !result.data.isNullOrEmpty()) {
                    AnkoInternals.internalStartActivityForResult(
                        activityVendorStep3,
                        OrderHistoryDetailsActivity::class.java,
                        RequestCodes.VENDOR_SERVICE_BOOK,
                        arrayOf<Pair<String, Any?>>(
                            "service_id" to result.data?.get(0)?.orderId,
                            "CONCIERGE_VENDOR_ID" to result.data?.get(0)?.conciergeVendorId
                        )
                    )
                    // After starting the details screen, this step reports RESULT_OK to its own
                    // caller and closes.
                    activityVendorStep3.setResult(Activity.RESULT_OK)
                    activityVendorStep3.finish()
                }
            }

            else -> {
                val fragment: PickerCategoryfragment = first as PickerCategoryfragment
                val categories: ArrayList<String?> = second as ArrayList<String?>
                fragment.binding?.picker?.let {
                    // The picker's value is used directly as an index into categories; a null
                    // entry skips onSetValue, but the fragment is still dismissed.
                    categories[it.value]?.let { category ->
                        fragment.fragmentListener?.onSetValue(category, it.value)
                    }
                }
                fragment.dismiss()
            }
        }
    }
}
