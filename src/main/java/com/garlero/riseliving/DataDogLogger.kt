/*
 * Holds a shared Datadog Logger and attribute key constants, and sends issue reports at the
 * highest severity. The logger must be assigned elsewhere; while it is null, sendIssue does
 * nothing.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger
import java.util.HashMap

object DataDogLogger {
    var logger: Logger? = null
    const val CUSTOM_PROPERTY_NAME = "Custom.Property.name"
    const val CUSTOM_PROPERTY_ID = "Custom.Property.id"
    const val CUSTOM_FILE_NAME="Custom.File.name"
    const val CUSTOM_FILE_LINENUMBER="Custom.File.line"
    const val CUSTOM_FILE_FUNCTION_NAME = "Custom.File.function"

    const val ERROR_TYPE_PAYMENT = "Payment"
    const val ERROR_TYPE_RESERVATION_PAYMENT = "ReservationPayment"
    const val ERROR_TYPE_CONCIERGE_SERVICE_PAYMENT = "ConciergeServicePayment"

    const val PERMISSION_LOCATION_PERMISSION = "Custom.Permission.locationPermission"
    const val PERMISSION_LOCATION_SERVICE_ENABLE = "Custom.Permission.locationServiceEnable"
    const val PERMISSION_BLUETOOTH_STATE = "Custom.Permission.bluetoothState"


    /**
     * Joins title and message with a comma and attaches errorContext under "context"; for example
     * ("Pay", "declined", "Payment") logs "Pay, declined".
     */
    fun sendIssue(title : String,message:String,errorContext:String){
        val attributes = HashMap<String, Any>().apply {
            put("context", errorContext)
        }
        logger?.wtf(
            message = "$title, $message",
            attributes = attributes,
        )
    }
}
