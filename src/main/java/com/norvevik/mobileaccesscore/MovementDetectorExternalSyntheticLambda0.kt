/*
 * Runs one of four tasks chosen by lambdaId, casting target to the type that task needs, so a
 * target that does not match its id throws ClassCastException. Case 0 ends a movement episode on a
 * MovementDetector and tells the foreground service through its listener. Case 1 tells a BLE
 * scanner's listener that scanning stopped. Case 2 loads reader, key, elevator, geofence, beacon,
 * building and card data from the SDK database and preferences, filters the readers, and publishes
 * everything into the KSBLEServiceDataModel singleton, marking setup completed last. Any other id
 * posts a follow-up task onto a work-order fragment view.
 */
package com.norvevik.mobileaccesscore

import android.text.TextUtils
import com.telmetia.core.scanning.BleScanner
import com.google.android.material.bottomappbar.`BottomAppBar$$ExternalSyntheticLambda0`
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

/**
 * Runnable that dispatches to one of several small tasks, chosen by [lambdaId].
 */
class MovementDetectorExternalSyntheticLambda0(
    val target: Any?,
    val lambdaId: Int
) : Runnable {

    override fun run() {
        // Ids 0, 1 and 2 have their own branches; every other value falls to the else branch and
        // needs a WorkOrderResidentDetailFragment target.
        when (lambdaId) {
            0 -> {
                val movementDetector = target as MovementDetector
                // Acts only while an episode is in progress and detection is on; clearing
                // movementDetected means a second run in a row does nothing.
                if (movementDetector.movementDetected && movementDetector.detecting) {
                    OpenpathLogging.d("movement stopped")
                    movementDetector.movementDetected = false
                    // The callback must be an OpenpathForegroundService.MovementListener, or the
                    // cast throws.
                    val listener = movementDetector.callback as OpenpathForegroundService.MovementListener
                    listener.service.logEvent("movement stopped")
                    // Scanning is re-evaluated before any mode switch; when ignoreMotion is true,
                    // the mode is left unchanged.
                    listener.service.updateScanning()
                    val service = listener.service
                    if (!service.ignoreMotion) {
                        service.setMode(ScanConfig.Mode.BACKGROUND_NO_MOTION)
                    }
                }
            }
            1 -> {
                val bleScanListener = (target as BleScanner).bleScanListener
                // With no listener set, nothing is notified.
                bleScanListener?.onStopScan()
            }
            2 -> {
                // Every read below runs synchronously on whichever thread runs this Runnable, all
                // through one database instance.
                val databaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication())
                val readersData = databaseInstance.daoAccess().getReadersData()
                val readerInstSubscriptions = databaseInstance.daoAccess().getReaderInstSubscriptions()
                // Computed once from subscriptions and elevator building and floor details, then
                // attached to readers and also published to the data model.
                val elevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(
                    readerInstSubscriptions,
                    databaseInstance.daoAccess().getElevatorBuildingDetails(),
                    databaseInstance.daoAccess().getElevatorFloorDetails()
                )
                val encryptionCredentialsGUID = databaseInstance.daoAccess().getEncryptionCredentialsGUID()
                // A null or empty reader list skips all reader preparation; a null list also
                // blocks publishing later, but an empty one does not.
                if (readersData != null && readersData.size > 0) {
                    for (data in readersData) {
                        // The support value maps to the flag only when it equals 1: a value of 1
                        // gives true, and 0 or 2 gives false.
                        if (data.getRemoteUnlockSupport().toInt() == 1) {
                            data.setRemoteUnlock(true)
                            continue
                        }
                        data.setRemoteUnlock(false)
                    }
                    // Keys are attached before process() runs; non-BLE readers get keys but are
                    // not processed, and null entries or null reader ids are skipped.
                    for (data in readersData) {
                        if (data != null && data.getReaderId() != null) {
                            data.setValidKeys(databaseInstance.daoAccess().getKeysByReaderId(data.getReaderId()))
                            if (!data.isNonBLEReader()) {
                                data.process()
                            }
                        }
                    }
                    KSLogger.i(
                        null,
                        "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner",
                        "Total Readers Count : " + readersData.size
                    )
                    // Keep only BLE readers that are assigned or overlay readers
                    var index = readersData.size
                    // Walks from the end so removeAt never shifts an index not yet visited: with
                    // size 3 it checks indexes 2, 1, then 0.
                    while (--index >= 0) {
                        val data = readersData[index]
                        if (!data.isNonBLEReader() && (data.getIsAssigned() || data.getIsOverlayReader())) {
                            continue
                        }
                        readersData.removeAt(index)
                    }
                    KSLogger.i(
                        null,
                        "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner",
                        "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + readersData.size
                    )
                    // Runs on the filtered list, so only the kept readers receive elevator data.
                    KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(readerInstSubscriptions, readersData)
                    KSBLEServiceHelper.setElevatorBuildingDataForReader(readersData, elevatorBuildings)
                }
                val geoFenceData = databaseInstance.daoAccess().getGeoFenceData()
                val beaconDataList = databaseInstance.daoAccess().getBeaconDataList()
                val buildingDetails = databaseInstance.daoAccess().getBuildingDetails()
                val cardDetailsList = databaseInstance.daoAccess().getCardDetailsList()
                val cardDetails = KSCardDetailsNetworkData()
                val virtualCard = KSAppPreference.getVirtualCard()
                val externalNumber = KSAppPreference.getExternalNumber()
                cardDetails.setCardID(KSAppPreference.getCardId())
                cardDetails.setVirtualCard(virtualCard)
                cardDetails.setExternalNumber(externalNumber)
                val serviceUUID = KSAppPreference.getServiceUUID()
                // The comma-separated preference becomes an array with trailing empty entries
                // dropped, so "a,b," gives ["a","b"]; a null or empty preference gives null, which
                // blocks publishing.
                val serviceUuids: Array<String>? = if (!TextUtils.isEmpty(serviceUUID)) {
                    serviceUUID.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                } else {
                    null
                }
                // Calibration stays 0 when the preference is empty or not an integer; the parse
                // error is logged, not rethrown.
                var deviceCalibration = 0
                try {
                    val calibrationValue = KSAppPreference.getDeviceCallibration()
                    if (!TextUtils.isEmpty(calibrationValue)) {
                        deviceCalibration = calibrationValue.toInt()
                    }
                } catch (e: NumberFormatException) {
                    KSLogger.exception(null, "com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner", e)
                }
                // Publishing needs service UUIDs, a non-null reader list and a virtual card;
                // otherwise the model is left untouched and setup is not marked complete.
                if (serviceUuids != null && readersData != null && cardDetails.getVirtualCard() != null) {
                    val instance = KSBLEServiceDataModel.getInstance()
                    instance.setBLEReaderList(readersData)
                    instance.setServiceUUID(serviceUuids)
                    instance.setCardDetails(cardDetails)
                    instance.setBuildingLocationList(geoFenceData)
                    instance.setDeviceCalibration(deviceCalibration)
                    instance.setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeEnableInstIdList())
                    instance.setElevatorBuildingList(elevatorBuildings)
                    instance.setCredentialsGuids(encryptionCredentialsGUID)
                    instance.setBeacons(beaconDataList)
                    instance.setSubscribedBuildingDetailList(buildingDetails)
                    instance.setCardDetailsNetworkDataList(cardDetailsList)
                    // Set last, after every other field of the model is filled in.
                    instance.setSetupCompleted(true)
                }
            }
            else -> {
                val fragment = target as WorkOrderResidentDetailFragment
                // The task runs later from the comment block view's message queue, not inside this
                // call.
                fragment.binding.commentLayout.clCommentBlock.post(`BottomAppBar$$ExternalSyntheticLambda0`(fragment, 5))
            }
        }
    }
}
