/*
 * String constants for two bottom sheet kinds, each value equal to its own name.
 */
package com.garlero.riseliving.ui.common.typedef

class BottomSheetTypedef {
    @Retention(AnnotationRetention.SOURCE)
    annotation class BottomSheetType

    companion object {
        const val STAFF_CREATE_CHARGE_RESERVATION = "STAFF_CREATE_CHARGE_RESERVATION"
        const val RESIDENT_RESERVATION_CONFIRM = "RESIDENT_RESERVATION_CONFIRM"
    }
}
