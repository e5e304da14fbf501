/*
 * Runs one short task chosen by classId against a target object, which each branch casts to the
 * type it needs; a classId that does not match the target's type throws a ClassCastException. Most
 * branches are small: showing a progress bar after a delay, failing and clearing pending logo
 * callbacks, focusing a search view, ticking a scanner, or switching rate limits between
 * foreground and background values. The default branch loads reader, key, elevator, geofence,
 * beacon, building and card data from the local database and preferences. It then filters the
 * reader list and hands everything to the BLE service data model, marking setup complete last.
 */
package com.norvevik.mobileaccesscore

import android.text.TextUtils
import androidx.core.widget.ContentLoadingProgressBar
import com.adyen.checkout.components.api.LogoConnectionTask
import com.google.android.material.search.SearchView
import com.google.firebase.perf.transport.TransportManager
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil

/**
 * Runs one of several merged tasks on [target], selected by [classId].
 */
class TaskRunnable0(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            1 -> {
                val target: ContentLoadingProgressBar = target as ContentLoadingProgressBar
                // A show request resets the start time to -1 and cancels any pending hide, so a
                // later hide treats the bar as never shown.
                target.mStartTime = -1
                target.mDismissed = false
                target.removeCallbacks(target.mDelayedHide)
                target.mPostedHide = false
                // Only one delayed show is ever pending. The bar appears after 500 ms unless a
                // hide removes that callback first, so brief work never flashes the spinner.
                if (!target.mPostedShow) {
                    target.postDelayed(
                        target.mDelayedShow, 500L
                    )
                    target.mPostedShow = true
                }
            }
            2 -> {
                val target: LogoConnectionTask = target as LogoConnectionTask
                // The logo API is told this URL's task finished with no result before any callback
                // is failed.
                target.logoApi.taskFinished(
                    target.logoUrl,
                    null
                )
                // Callbacks are failed and cleared inside one lock on the task, so each registered
                // callback is notified once per run and the list is empty afterwards.
                synchronized(target) {
                    target.callbacks.forEach {
                        it.onReceiveFailed()
                    }
                    target.callbacks.clear()
                }
            }
            3 -> {
                val target: SearchView = target as SearchView
                // The keyboard is requested only when auto-show is set on the view.
                if (target.autoShowKeyboard) {
                    target.requestFocusAndShowKeyboard()
                }
            }
            0 -> {
                val target: BluetoothStatus = target as BluetoothStatus
                target.scanner.tick()
            }
            4 -> {
                val target = target as TransportManager
                // The foreground flag is read once, so both limiters below switch to the same
                // mode.
                val rateLimiter = target.rateLimiter
                val isForegroundState = target.isForegroundState
                val traceRateLimiter = rateLimiter.traceLimiter
                // Rate and capacity change together under the limiter's own lock, so code locking
                // the same limiter never sees a foreground rate paired with a background capacity.
                synchronized(traceRateLimiter) {
                    traceRateLimiter.rate =
                        if (isForegroundState) traceRateLimiter.foregroundRate else traceRateLimiter.backgroundRate
                    traceRateLimiter.capacity =
                        if (isForegroundState) traceRateLimiter.foregroundCapacity else traceRateLimiter.backgroundCapacity
                }
                val networkRateLimiter = rateLimiter.networkLimiter
                // The network limiter gets the same foreground or background choice under its own
                // lock.
                synchronized(networkRateLimiter) {
                    networkRateLimiter.rate =
                        if (isForegroundState) networkRateLimiter.foregroundRate else networkRateLimiter.backgroundRate
                    networkRateLimiter.capacity =
                        if (isForegroundState) networkRateLimiter.foregroundCapacity else networkRateLimiter.backgroundCapacity
                }
            }
            else -> {
                // The default branch gathers everything from the database opened for the SDK
                // manager's application.
                val dallanexManager = DallanexManager.getInstance()
                val dallanexAppDatabase = KSDatabaseUtil.getDatabaseInstance(dallanexManager.application)

                // This list is later filtered in place, and that filtered list is the one stored
                // in the data model.
                var readerNetworkDataList = dallanexAppDatabase.daoAccess().readersData
                val readerInstSubscriptionsList =
                    dallanexAppDatabase.daoAccess().readerInstSubscriptions
                val elevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(
                    readerInstSubscriptionsList,
                    dallanexAppDatabase.daoAccess().elevatorBuildingDetails,
                    dallanexAppDatabase.daoAccess().elevatorFloorDetails
                )
                val credentials =
                    dallanexAppDatabase.daoAccess().encryptionCredentialsGUID

                // A null or empty reader list skips the flag, key and filter steps; an empty list
                // can still be stored below.
                if (readerNetworkDataList != null && readerNetworkDataList.size > 0) {
                    for (readerData in readerNetworkDataList) {
                        // Only a value of exactly 1 enables remote unlock; 0, 2 or any other value
                        // disables it.
                        if (readerData.remoteUnlockSupport.toInt() == 1) {
                            readerData.setRemoteUnlock(true)
                        } else {
                            readerData.setRemoteUnlock(false)
                        }
                    }

                    // Each reader with an id gets the keys stored for that id. Only BLE readers
                    // are then processed, and non-BLE readers still receive keys but are removed
                    // just below.
                    for (readerData in readerNetworkDataList) {
                        readerData?.let {
                            readerData.readerId?.let {
                                val credentialsList =
                                    dallanexAppDatabase.daoAccess().getKeysByReaderId(readerData.readerId)
                                readerData.setValidKeys(credentialsList)
                                if (!readerData.isNonBLEReader) {
                                    readerData.process()
                                }
                            }
                        }
                    }

                    KSLogger.i(
                        null,
                        "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver",
                        "Total Readers Count : " + readerNetworkDataList.size
                    )
                    // Walking backwards from size-1 to 0 keeps unvisited indices valid while
                    // removing. With 3 readers, i runs 2, 1, 0, and removing index 2 does not
                    // shift indices 1 or 0.
                    var i: Int = readerNetworkDataList.size
                    while (--i >= 0) {
                        // A BLE reader is kept when it is assigned or is an overlay reader; every
                        // non-BLE reader is dropped.
                        if (!readerNetworkDataList[i].isNonBLEReader) {
                            if (!readerNetworkDataList[i].getIsAssigned() &&
                                !readerNetworkDataList[i].isOverlayReader) {
                                readerNetworkDataList.removeAt(i)
                            }
                        } else {
                            readerNetworkDataList.removeAt(i)
                        }
                    }
                    KSLogger.i(
                        null,
                        "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver",
                        "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + readerNetworkDataList.size
                    )

                    // Elevator support and elevator building data are applied only to the readers
                    // that survived filtering.
                    KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(readerInstSubscriptionsList,
                        readerNetworkDataList)
                    KSBLEServiceHelper.setElevatorBuildingDataForReader(readerNetworkDataList,
                        elevatorBuildings)
                }

                val geoFenceDataList = dallanexAppDatabase.daoAccess().geoFenceData
                val beaconDataList = dallanexAppDatabase.daoAccess().getBeaconDataList()
                val subscribedBuildingDetailList = dallanexAppDatabase.daoAccess().buildingDetails
                val cardDetailsList = dallanexAppDatabase.daoAccess().cardDetailsList

                // Card details combine three preference values: card id, virtual card and external
                // number.
                val cardDetailsObj = KSCardDetailsNetworkData()
                val cardId = KSAppPreference.getVirtualCard()
                val cardNumber = KSAppPreference.getExternalNumber()
                cardDetailsObj.setCardID(KSAppPreference.getCardId())
                cardDetailsObj.virtualCard = cardId
                cardDetailsObj.setExternalNumber(cardNumber)

                val serviceUUID = KSAppPreference.getServiceUUID()
                var calibrationFactor = 0
                var serviceUUIDArray: Array<String>? = null
                // An empty preference leaves the array null, which blocks the model update below.
                // Splitting "a,b," yields "a" and "b" because trailing empty pieces are dropped.
                if (!TextUtils.isEmpty(serviceUUID)) {
                    serviceUUIDArray = serviceUUID.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }

                // A non-numeric calibration such as "abc" is logged and calibration stays 0; "-5"
                // gives -5.
                try {
                    val deviceCallibrationStr = KSAppPreference.getDeviceCallibration()
                    if (!TextUtils.isEmpty(deviceCallibrationStr)) {
                        calibrationFactor = deviceCallibrationStr.toInt()
                    }
                } catch (e: java.lang.NumberFormatException) {
                    KSLogger.exception(null, "com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver", e)
                }

                // The model is updated only when service UUIDs, a reader list and a virtual card
                // are all present. Otherwise nothing is stored and setup is not marked complete.
                if (serviceUUIDArray != null && readerNetworkDataList != null && cardDetailsObj.virtualCard != null) {
                    KSBLEServiceDataModel.getInstance().setBLEReaderList(readerNetworkDataList)
                    KSBLEServiceDataModel.getInstance().setServiceUUID(serviceUUIDArray)
                    KSBLEServiceDataModel.getInstance().setCardDetails(cardDetailsObj)
                    KSBLEServiceDataModel.getInstance().setBuildingLocationList(geoFenceDataList)
                    KSBLEServiceDataModel.getInstance().setDeviceCalibration(calibrationFactor)
                    KSBLEServiceDataModel.getInstance()
                        .setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeEnableInstIdList())
                    KSBLEServiceDataModel.getInstance().setElevatorBuildingList(elevatorBuildings)
                    KSBLEServiceDataModel.getInstance().setCredentialsGuids(credentials)
                    KSBLEServiceDataModel.getInstance().setBeacons(beaconDataList)
                    KSBLEServiceDataModel.getInstance()
                        .setSubscribedBuildingDetailList(subscribedBuildingDetailList)
                    KSBLEServiceDataModel.getInstance().setCardDetailsNetworkDataList(cardDetailsList)
                    // Setup is flagged complete only after every other field has been set.
                    KSBLEServiceDataModel.getInstance().setSetupCompleted(true)
                }
            }
        }
    }
}
