/*
 * Names filter adapter kinds as plain string constants, covering work orders, reservations,
 * ledger, events, packages, history and package search or creation, so a kind travels as an
 * ordinary String.
 */
package com.garlero.riseliving.ui.common.typedef

class FilterAdapterTypeDef {

    /**
     * SOURCE retention drops this marker before compilation output, so it enforces nothing at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FilterAdapterType

    companion object {
        const val WORK_ORDER = "WORK_ORDER"
        const val RESERVATION = "RESERVATION"
        const val LEDGER = "LEDGER"
        const val EVENT = "EVENT"
        const val PACKAGE = "PACKAGE"
        const val HISTORY = "HISTORY"
        const val BOOKED_RESERVATION_DETAIL = "BOOKED_RESERVATION_DETAIL"
        const val UNIT_PACKAGE_SEARCH="UNIT_PACKAGE_SEARCH"
        const val RESIDENT_PACKAGE_SEARCH="RESIDENT_PACKAGE_SEARCH"
        const val RESIDENT_PACKAGE_CREATE="RESIDENT_PACKAGE_CREATE"
        const val UNIT_PACKAGE_CREATE="UNIT_PACKAGE_CREATE"
        const val PACKAGE_CARRIER="PACKAGE_CARRIER"
        const val PACKAGE_LOCATION="PACKAGE_LOCATION"
        const val OTHER = "OTHER"
    }
}
