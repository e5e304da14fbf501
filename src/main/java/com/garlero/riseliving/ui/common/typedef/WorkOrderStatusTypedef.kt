/*
 * String constants for the three work order statuses: OPEN, COMPLETE and CLOSE.
 */
package com.garlero.riseliving.ui.common.typedef

class WorkOrderStatusTypedef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class WorkOrderStatus

    companion object {
        const val OPEN = "OPEN"
        const val COMPLETE = "COMPLETE"
        const val CLOSE = "CLOSE"
    }
}
