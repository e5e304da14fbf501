/*
 * Defines PAYMENT_FINISH, the integer code 1 for a finished payment.
 */
package com.garlero.riseliving.ui.resident.rent

const val PAYMENT_FINISH: Int = 1
