package com.stripe.android.stripe3ds2.views

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragmentGoToNewsFeedListener
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import timber.log.Timber

/**
 * Shared LiveData observer; [classId] selects which screen callback handles the value
 * and [target] is the object that callback works on.
 */
class ChallengeActivityObserver(val target: Any, val classId: Int) :
	Observer<Any?> {
	override fun onChanged(value: Any?) {
		// classId must match the runtime type of target and of the value, or the casts below throw
		// ClassCastException.
		when (this.classId) {
			// The function's return value is ignored.
			0 -> run {
				@Suppress("UNCHECKED_CAST")
				val function = this.target as (Any?) -> Any?
				function.invoke(value)
			}

			1 -> run {
				val fragment = this.target as AddNewsFeedFragment
				val result = value as Result<*>
				// Progress is hidden for every result. Loading then shows it again below.
				fragment.hideProgress()
				if (result is Result.Failure) {
					val message = result.exception.message
					// A missing exception message falls back to generic text. That text is null if
					// the fragment is detached.
					val errorText = if (message == null) {
						fragment.context?.resources?.getString(R.string.common_something_went_wrong)
					} else {
						message
					}

					fragment.displayError(errorText)
				} else if (result is Result.Success) {
					val bundle = Bundle()
					bundle.putString(fragment.analyticsNames.property, fragment.dataManager.propertyName)
					val residentTypeKey = fragment.analyticsNames.residentType
					val residentType = if (fragment.dataManager.isResident()) {
						fragment.context?.resources?.getString(R.string.common_resident)
					} else {
						fragment.context?.resources?.getString(R.string.common_staff_label)
					}

					bundle.putString(residentTypeKey, residentType)
					bundle.putBoolean(fragment.analyticsNames.hasAttachment, !fragment.imageList.isEmpty())
					fragment.analyticsNames.sendFirebaseAnalyticsCustomEvent(fragment.analyticsNames.communityFeedPostedEvent, bundle)
					val data = result.data as AddEditNewsFeedResponse
					val msg = data.msg
					// The dialog appears only when msg and newsFeedItem are both non-null and the
					// fragment still has a context. Otherwise a success only sends the analytics
					// event.
					if (msg != null) {
						val newsFeedItem = data.newsFeedItem
						if (newsFeedItem != null) {
							val context = fragment.context
							if (context != null) {
								val builder = AlertDialog.Builder(context)
								builder.setTitle(context.resources.getString(R.string.common_submitted) + "!")
								val messageBuilder: AlertDialog.Builder = builder.setMessage(msg)
								val buttonText = context.resources?.getString(R.string.newsfeed_go_to_newsfeed)

								messageBuilder.setPositiveButton(buttonText, AddNewsFeedFragmentGoToNewsFeedListener(fragment, newsFeedItem))
								val dialog = builder.create()
								// The dialog closes only through its button or back, not by
								// tapping outside.
								dialog.setCanceledOnTouchOutside(false)
								dialog.show()
								// Index -1 is the positive button. Buttons exist only once the
								// dialog is shown, so the colour is set after show().
								dialog.getButton(-1).setTextColor(ContextCompat.getColor(context, R.color.blueTheme))
							}
						}
					}
				} else if (result == Result.Loading) {
					fragment.showProgress()
				}
			}

			2 -> run {
				val holder = this.target as OpenPathViewHolder
				val state = value as String?
				Timber.Forest.d("observeOnOpenPathState, openPathState: $state")
				// Runs for every state, null included. Null and unrecognised states change nothing
				// else.
				holder.setUserId()
				if (state != null) {
					when (state) {
						"PROVISION_FAILED" -> {
							// The tag records which action the button was last set up for.
							OpenPathHelper.getInstance(holder.context).callUnProvision()
							holder.hideLoading()
							holder.tvShowHideDoor?.visible()
							holder.tvShowHideDoor?.setText(holder.context.getString(R.string.openpath_start_provision))
							holder.tvShowHideDoor?.setTag("provisioning")
						}

						"RESTART_SCANNING" -> {
							// A null or false provision flag skips the restart.
							if (App.dataManager.isOpenPathProvisionSet() == true) {
								holder.startOpenPathServiceProcess()
								OpenPathHelper.getInstance(holder.context).startOpenPath()
							}
						}

						"SCANNING_PROGRESS" -> holder.startOpenPathServiceProcess()

						"REGISTER_FAILED" -> holder.showRegister()

						"MOBILE_TOKEN_PROGRESS" -> holder.showOpenPathTokenProcess()

						"REGISTER_PROGRESS" -> holder.startRegisterProcess()

						"SCANNING_FAILED" -> {
							holder.hideDoorListButton()
							holder.hideLoading()
							holder.tvShowHideDoor?.visible()
							holder.tvShowHideDoor?.setText(holder.context.getString(R.string.common_retry))
							holder.tvShowHideDoor?.setTag("retry_door_list")
						}

						"PROVISION_PROCESSING" -> holder.startOpenPathProvisioningProcess()

						"SCANNING_SUCCESS" -> {
							holder.mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
							val openPathItemList = holder.openPathDoorFragment?.openPathItemList

							// The door list is hidden when the list is null or empty.
							if (isNullOrEmpty(openPathItemList)) {
								holder.hideDoorListButton()
								holder.hideFrame()
							}
						}

						"RESET_PROGRESS" -> holder.showOpenPathReset()

						"MOBILE_TOKEN_FAILED" -> {
							holder.hideLoading()
							holder.tvShowHideDoor?.visible()
							holder.tvShowHideDoor?.setText(holder.context.getString(R.string.authenticate_open_path))
							holder.tvShowHideDoor?.setTag("authorizing")
						}
					}
				}
			}

			3 -> run {
				val fragment = this.target as DiscoverLinkFragment
				fragment.displayError(value as String)
			}

			4 -> run {
				val fragment = this.target as FeaturesFragment
				val response = value as FeatureServiceCategoryResponse
				// Loading ends on both the error path and the success path.
				fragment.onContentLoadEnd()
				val errorMessage = response.errorMessage
				val featureServiceCategory = response.featureServiceCategory

				Timber.Forest.d("FeaturesFragment - featureServiceCategoryResponseObserver - errMsg: " + errorMessage + ", list size: " + featureServiceCategory?.size)
				val currentErrorMessage = response.errorMessage
				// An empty error message counts as success. The list is replaced, not appended to.
				if (currentErrorMessage != null && !currentErrorMessage.isEmpty()) {
					fragment.displayError(response.errorMessage)
				} else {
					fragment.featureServiceCategoryList.clear()
					addAllListItem(fragment.featureServiceCategoryList, response.featureServiceCategory)
					fragment.recyclerViewAdapter?.notifyDataSetChanged()
				}

				// After an error the list keeps its old contents, so "no results" shows only if it
				// was already empty.
				fragment.binding?.tvNoResults?.setVisible(fragment.featureServiceCategoryList.isEmpty())
			}

			5 -> run {
				val fragment = this.target as ResidentsReservationListFragment
				val updatedValue = value as Int?
				if (fragment.lastClickedItemPosition >= 0 && (updatedValue == null || updatedValue != -1)) {
					(fragment.recyclerViewAdapter as ResidentReservationAdapter).updateItem(fragment.lastClickedItemPosition, updatedValue!!)
					fragment.lastClickedItemPosition = -1
				}
			}

			else -> run {
				val fragment = this.target as StaffReservationFilterFragment
				@Suppress("UNCHECKED_CAST")
				val statusList = value as ArrayList<String>
				fragment.selectedStatusList = statusList
				fragment.setStatusStatus(statusList)
			}
		}
	}
}
