/*
 * String constants for dot view sizes and states, SMALL, MEDIUM, ACTIVE and INACTIVE, each
 * matching its name.
 */
package com.garlero.riseliving.ui.common.typedef

class DotViewStateTypedef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class DotViewStateType

    companion object {
        const val SMALL = "SMALL"
        const val MEDIUM = "MEDIUM"
        const val ACTIVE = "ACTIVE"
        const val INACTIVE = "INACTIVE"
    }
}
