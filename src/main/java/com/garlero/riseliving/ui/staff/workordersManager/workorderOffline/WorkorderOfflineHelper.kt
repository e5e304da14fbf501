/*
 * Holds action codes for workorder operations, plus one Material and one Labor kept in companion
 * state. The last value set is seen by every caller in the process, whichever instance it uses,
 * until it is set again.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import android.content.Context
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

class WorkorderOfflineHelper(val context: Context) {

    companion object {
        const val TYPE_ACTION_WORKORDER = "type_action_workorder"
        const val START_WORKORDER = 1
        const val CLOSE_WORKORDER = 2
        const val REOPEN_WORKORDER = 3
        /**
         * Both start null, so the getters return null until their setter has been called.
         */
        var material: Material? = null
        var labor: Labor? = null

        fun setMaterialData(materialData: Material?) {
            material = materialData
        }
        fun getMaterialData(): Material? {
            return material
        }

        fun setLaborData(laborData: Labor?) {
            labor = laborData
        }
        fun getLaborData(): Labor? {
            return labor
        }
    }
}
