/*
 * String constants for the disabled, empty and enabled states of a work order completion tab.
 */
package com.garlero.riseliving.ui.common.typedef

class WOCompleteTabStatusTypedef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class WOCompleteTabStatus

    companion object {
        const val WO_DISABLE = "WO_DISABLE"
        const val WO_EMPTY = "WO_EMPTY"
        const val WO_ENABLE = "WO_ENABLE"
    }
}
