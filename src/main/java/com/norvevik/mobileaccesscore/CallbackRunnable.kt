/*
 * Dispatches one Runnable to one of six unrelated actions chosen by classId. Each branch casts
 * target to the type it needs, so every classId must be paired with a matching target or the cast
 * throws ClassCastException. Branch 0 reports a BLE scan error to the service's event handler.
 * Branch 1 advances a side sheet's settling. Branch 2 refreshes a HID helper's endpoint. Branches
 * 3 and 4 close a form screen or a floor zoom dialog. Any other id posts work on a work-order
 * fragment's comment block. Every branch returns right after its work.
 */
package com.norvevik.mobileaccesscore

import android.view.View

import com.google.android.material.checkbox.`MaterialCheckBox$$ExternalSyntheticLambda1`
import com.google.android.material.sidesheet.SideSheetBehavior
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.schindler.CurrentFloorZoomFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderActivityTabFragment

// Runs one of several merged callbacks, selected by classId.
class CallbackRunnable(val target: Any, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val configListener = target as ConfigListener
                val service = configListener.service
                OpenpathLogging.d("handle ble scan error " + service.mqttReady + " " + (service.eventHandler != null))
                // Here mqttReady acts as a once-only guard: the first scan error sets it and is
                // reported, and later errors are ignored until DiscoveredReaderTask sets it back
                // to false. Nothing is reported when there is no event handler.
                if (!service.mqttReady && service.eventHandler != null) {
                    service.mqttReady = true
                    service.eventHandler!!.onBluetoothError(
                        OpenpathResponse(
                            BleErrorType.BLE_SCAN_ERROR.toError(
                                service.applicationContext, null
                            )
                        )
                    )
                    service.notifyBleError()
                }
                return
            }

            1 -> {
                val stateSettlingTracker = target as SideSheetBehavior<*>.StateSettlingTracker
                stateSettlingTracker.isContinueSettlingRunnablePosted = false
                val viewDragHelper = stateSettlingTracker.`this$0`.viewDragHelper
                // When there is no drag helper, or the helper reports that settling has finished,
                // the sheet commits targetState. Otherwise control is handed back to
                // continueSettlingToState with the same target.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    // 2 is the settling state
                    if (stateSettlingTracker.`this$0`.state == 2) {
                        stateSettlingTracker.`this$0`.setStateInternal(stateSettlingTracker.targetState)
                    }
                } else {
                    stateSettlingTracker.continueSettlingToState(stateSettlingTracker.targetState)
                }
                return
            }

            2 -> {
                val hidHelper = target as HidHelper
                hidHelper.updateEndpoint()
                return
            }

            3 -> {
                val formDetailsActivity = target as FormDetailsActivity
                if (formDetailsActivity.isFinishing) {
                    return
                }
                formDetailsActivity.onBackPressed()
                return
            }

            4 -> {
                val currentFloorZoomFragment = target as CurrentFloorZoomFragment
                val dialog = currentFloorZoomFragment.dialog
                // The selection is delivered only if the dialog was showing. The picker's value
                // indexes floorNameList, so value 2 selects the third name. A missing binding,
                // list or name skips the listener.
                if (dialog != null && dialog.isShowing) {
                    currentFloorZoomFragment.dismiss()
                    val mvpCurrentFloor = currentFloorZoomFragment.fragmentLargeElevatorBinding?.mvpCurrentFloor
                    if (mvpCurrentFloor != null) {
                        val value = mvpCurrentFloor.getValue()
                        val floorName = currentFloorZoomFragment.floorNameList?.get(value)
                        if (floorName != null) {
                            val selectedFloorListener = currentFloorZoomFragment.selectedFloorListener
                            selectedFloorListener?.onSetValue(floorName, value)
                        }
                    }
                }
                return
            }

            else -> {
                val workOrderActivityTabFragment = target as WorkOrderActivityTabFragment
                val clCommentBlock: View? =
                    workOrderActivityTabFragment.binding?.commentLayout?.clCommentBlock
                clCommentBlock?.post(`MaterialCheckBox$$ExternalSyntheticLambda1`(
                    workOrderActivityTabFragment, 6
                ))
                return
            }
        }
    }
}
