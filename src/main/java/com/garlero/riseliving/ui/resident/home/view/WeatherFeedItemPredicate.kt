/*
 * A stateless predicate that is true exactly when a home news feed item reports isWeatherFeedItem.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem

internal object WeatherFeedItemPredicate : Function1<HomeNewsFeedItem, Boolean> {
    override fun invoke(it: HomeNewsFeedItem): Boolean {
        return it.isWeatherFeedItem
    }
}
