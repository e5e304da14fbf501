/*
 * Defines the string action codes passed to BottomSheetActionListener; the source-only StringDef
 * lets lint limit annotated parameters to these four values.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

class BottomSheet {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(EDIT, DELETE, RSVP_ALL_EVENT, RSVP_DATE)
    annotation class BottomSheetAction

    companion object {
        const val EDIT = "EDIT"
        const val DELETE = "DELETE"
        const val RSVP_ALL_EVENT = "RSVP_ALL_EVENT"
        const val RSVP_DATE = "RSVP_DATE"
    }
}
