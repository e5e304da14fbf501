/*
 * Turns the room picked in the location sheet into a package location update. On a pick, the
 * listener reads the selected rooms from the fragment's list and builds a request from the
 * activity's property and user ids. It copies the room name and id onto the activity and shows the
 * progress bar. It then sends the request through the activity's view model, whose result goes to
 * the activity's update observer.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.visible

/**
 * Sends a package location update for the room picked in [PackageLocationByFragment].
 */
class PackageDetailsRedirectListener(private val activity: PackageDetailsActivity) :
    PackageLocationByFragment.Listener {

    override fun onPackageSelect() {
        // After a row click in the sheet only that row has isSelectedRoom set, so each pick builds
        // one request.
        activity.packageLocationByFragment.packageRoomList.filter {
            it.isSelectedRoom
        }.map {
            PackageLocationUpdateRequest().apply {
                propertyId = activity.dataManager.propertyId
                userId = activity.dataManager.userId
                // An empty room id is not sent
                if (it.id?.isEmpty() != true) {
                    roomId = it.id
                }
                it.name?.let {
                    activity.activityPackageDetailBinding.tvPackageLocation.text = it
                }
                it.id?.let {
                    activity.packageRoomId = it
                }
                activity.activityPackageDetailBinding.progressBar?.visible()
                this.apply {
                    activity.intent.getStringExtra("service_id")?.let {
                        val data = activity.packageDetailViewModel?.changePackageLocation(
                            it, this
                        )
                        data?.observe(
                            activity,
                            activity.updatePackageLocationObserver
                        )
                    }
                }
            }
        }
    }
}
