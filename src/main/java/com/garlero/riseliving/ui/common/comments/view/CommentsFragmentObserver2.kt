/*
 * Handles one LiveData value for one of four screens, chosen by id, with owner cast to the type
 * that id expects. Id 0 puts a new news-feed item at the top of the list. Id 1 completes a
 * reservation confirmation and id 2 fills the unit-number suggestions during sign-up. Any other id
 * shows a failure toast for a new package.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity

class CommentsFragmentObserver2(
    private val owner: Any,
    private val id: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val activity = owner as NewsFeedListFragment
                val response = it as NewsFeedItem
                // An item with an empty id is not added, but checkDataExistOrNot still runs so
                // that the empty-list state is refreshed.
                if (response.id.isNotEmpty()) {
                    activity.listNewsFeed.add(
                        0,
                        response
                    )
                    activity.recyclerViewAdapter?.notifyDataSetChanged()
                }
                activity.checkDataExistOrNot()
            }
            1 -> {
                val activity = owner as ReservationsBookingDetailsFragment
                when (val result = it as? Result<*>) {
                    is Result.Success -> {
                        activity.hideProgress()
                        val response = result.data as ConfirmReservationResponse
                        // Flags the reservation list for reloading and posts update type 2 on the
                        // shared reservation model, so its observers get the same code that is
                        // stored on the fragment.
                        activity.dataManager.reservationListUpdateNeeded = true
                        activity.reservationUpdateType = 2
                        activity.reservationSharedViewModel.updateBookingList.postValue(
                            activity.reservationUpdateType
                        )
                        activity.onProcessSuccess(response.message)
                    }
                    is Result.Failure -> {
                        activity.hideProgress()
                        activity.displayError(result.exception.message)
                    }
                    else -> {}
                }
            }
            2 -> {
                val activity = owner as SignUpStepOneFragment
                val result = it as? Result<*>
                // Progress is hidden for every result first; only Loading shows it again.
                activity.hideProgress()
                when (result) {
                    is Result.Loading -> {
                        activity.showProgress()
                    }
                    is Result.Success -> {
                        val response: UnitListResponse = result.data as UnitListResponse
                        response.unitListData?.let {
                            it.result?.let {
                                activity.binding?.let { binding ->
                                    activity.unitListNumber.clear()
                                    activity.unitListId.clear()
                                    // An empty result leaves the field's current adapter in place.
                                    if (it.isNotEmpty()) {
                                        for (model in it) {
                                            model.unitNumber?.let {
                                                activity.unitListNumber.add(it)
                                            }
                                            model.id?.let { it1 -> activity.unitListId.add(it1) }
                                        }
                                        // For example, unit numbers 1, 12 and 105 give
                                        // oneCharUnitNumbers [1] and twoCharUnitNumbers [12].
                                        activity.oneCharUnitNumbers = activity.unitListNumber.filterTo(ArrayList()) { it.length == 1 }
                                        activity.twoCharUnitNumbers = activity.unitListNumber.filterTo(ArrayList()) { it.length == 2 }
                                        activity.context?.let { context ->
                                            val allUnitNumbersArrayAdapter = ArrayAdapter(
                                                context,
                                                R.layout.simple_list_item_1_black,
                                                ArrayList(activity.unitListNumber)
                                            )
                                            binding.etUnitNumber.setAdapter(
                                                allUnitNumbersArrayAdapter
                                            )
                                        }
                                    }
                                    binding.etUnitNumber.setOnItemClickListener { _, _, position, _ ->
                                    }
                                    binding.etUnitNumber.onTextChanged { }
                                }
                            }
                        }
                    }
                    is Result.Failure -> {
                        activity.displayError(result.exception.message)
                    }
                    else -> {}
                }
            }
            else -> {
                val activity = owner as CreateNewPackageActivity
                val response = it as NewPackageRequest
                // The toast text is the package_for string, the resident name and the
                // common_is_failed string joined by spaces.
                Toast.makeText(
                    activity.applicationContext,
                    "${activity.applicationContext.resources.getString(R.string.package_for)} ${response.data.residentName} ${activity.applicationContext.resources.getString(R.string.common_is_failed)}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
