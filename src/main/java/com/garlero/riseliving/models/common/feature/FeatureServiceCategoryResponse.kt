package com.garlero.riseliving.models.common.feature

/**
 * The features screen's list, built by the feature repositories from the home check: the
 * categories to show, or errorMessage when they could not be loaded.
 */
class FeatureServiceCategoryResponse {

    var featureServiceCategory: MutableList<FeatureServiceCategory>? = null

    var errorMessage: String? = null
}
