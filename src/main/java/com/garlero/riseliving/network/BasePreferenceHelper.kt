package com.garlero.riseliving.network

/** Keys screens hand each other; KEY_SUCCESS tells the receiving screen that the step succeeded. */
object BasePreferenceHelper {
    const val KEY_SUCCESS = "KEY_SUCCESS"
}
