/*
 * Two string constants separating package list and package detail adapter modes.
 */
package com.garlero.riseliving.ui.common.typedef

class PackageAdapterTypeDef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class PackageAdapterType

    companion object {
        const val PACKAGE_LIST = "PACKAGE_LIST"
        const val PACKAGE_DETAIL = "PACKAGE_DETAIL"
    }
}
