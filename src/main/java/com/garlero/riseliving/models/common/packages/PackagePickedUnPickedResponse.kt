package com.garlero.riseliving.models.common.packages

/**
 * The outcome of marking packages picked or unpicked, built by the package repository: on
 * success messageKey holds the string resource to show, on failure errorMessage holds the text.
 */
class PackagePickedUnPickedResponse {

    var messageKey: Int? = null

    var errorMessage: String? = null
}
