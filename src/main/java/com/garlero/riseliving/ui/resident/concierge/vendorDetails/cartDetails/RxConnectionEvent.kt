package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

/**
 * An event on an Rx stream, carrying a code that tells what happened.
 */
class RxConnectionEvent(val code: Int)
