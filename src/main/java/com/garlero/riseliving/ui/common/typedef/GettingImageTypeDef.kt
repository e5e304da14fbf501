/*
 * String constants naming contexts an image may be fetched for, such as work orders, marketplace
 * or packages, plus OTHER.
 */
package com.garlero.riseliving.ui.common.typedef

class GettingImageTypeDef {
    @Retention(AnnotationRetention.SOURCE)
    annotation class GettingImageType

    companion object {
        const val WORK_ORDER = "WORK_ORDER"
        const val MARKET_PLACE = "MARKET_PLACE"
        const val NEWS_FEED = "NEWS_FEED"
        const val ASSIGNMENT = "ASSIGNMENT"
        const val PACKAGE = "PACKAGE"
        const val OTHER = "OTHER"
    }
}
