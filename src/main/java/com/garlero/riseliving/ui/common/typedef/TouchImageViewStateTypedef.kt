/*
 * String constants for a touch image view's gesture states: NONE, DRAG, ZOOM, FLING and
 * ANIMATE_ZOOM.
 */
package com.garlero.riseliving.ui.common.typedef

class TouchImageViewStateTypedef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class TouchImageViewType

    companion object {
        const val NONE = "NONE"
        const val DRAG = "DRAG"
        const val ZOOM = "ZOOM"
        const val FLING = "FLING"
        const val ANIMATE_ZOOM = "ANIMATE_ZOOM"
    }
}
