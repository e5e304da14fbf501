/*
 * Binding adapters that fill a home feed item's views: the description goes into an expandable
 * text view, the current date is formatted from a pattern, and weather data fills the temperature,
 * location and condition views. Each temperature view is hidden when its value is null or NaN.
 * Otherwise it shows whole degrees, with "C" for the "metric" unit and "F" for any other unit.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter("feedDescription")
fun setFeedDescription(tvFeedDescription: ExpandCollapseTextView, feedDescription: String) {
    tvFeedDescription.displayExpandableText(
        "" + feedDescription
    )
}

@BindingAdapter("todayDateFormat")
fun setCurrentDate(tvCurrentDate: TextView, todayDateFormat: String) {
    tvCurrentDate.text = TimeUtil.getTodayByFormat(todayDateFormat)
}

@BindingAdapter("highTemperature")
fun setHighTemperature(tvTempMax: TextView, item: HomeNewsFeedItem?) {
    // Hidden when the value is missing or NaN
    if (item?.weatherResult?.weatherMain?.tempMax?.isNaN() != false) {
        tvTempMax.gone()
    } else {
        tvTempMax.visible()
        // toInt truncates toward zero, so 23.9 shows as 23 and -0.6 shows as 0.
        val degree = item?.weatherResult?.weatherMain?.tempMax?.toInt()
        // A null or unrecognised unit falls through to Fahrenheit.
        val unit = if (item?.weatherResult?.temperatureUnit == "metric") "C" else "F"
        val formattedDegree =
            tvTempMax.context.resources.getString(R.string.common_high).uppercase(LocaleHelper.getLocale())
        // For a tempMax of 23.9 with unit "metric", the text is "23° C" followed by a line break
        // and the uppercased high label.
        tvTempMax.text = "${degree}° $unit\n$formattedDegree"
    }
}


@BindingAdapter("lowTemperature")
fun setLowTemperature(tvTempMin: TextView, item: HomeNewsFeedItem?) {
    // Hidden when the value is missing or NaN
    if (item?.weatherResult?.weatherMain?.tempMin?.isNaN() != false) {
        tvTempMin.gone()
    } else {
        tvTempMin.visible()
        val degree = item?.weatherResult?.weatherMain?.tempMin?.toInt()
        val unit = if (item?.weatherResult?.temperatureUnit == "metric") "C" else "F"
        val formattedDegree =
            tvTempMin.context.resources.getString(R.string.common_low).uppercase(LocaleHelper.getLocale())
        tvTempMin.text = "${degree}° $unit\n$formattedDegree"
    }
}

@BindingAdapter("temperatureAverage")
fun setTemperature(tvTempAverage: TextView, item: HomeNewsFeedItem?) {
    // Hidden when the value is missing or NaN
    if (item?.weatherResult?.weatherMain?.temp?.isNaN() != false) {
        tvTempAverage.gone()
    } else {
        tvTempAverage.visible()
        val degree = item?.weatherResult?.weatherMain?.temp?.toInt()
        val unit = if (item?.weatherResult?.temperatureUnit == "metric") "C" else "F"
        tvTempAverage.text = "${degree}° $unit"
    }
}

@BindingAdapter("locationTitle")
fun setLocationTitle(tvLocationTitle: TextView, item: HomeNewsFeedItem?) {
    // When the location name is null the text is left untouched, so a reused view keeps whatever
    // it showed before.
    item?.weatherResult?.locationName?.let { locationName ->
        tvLocationTitle.text = locationName
    }
}

@BindingAdapter("temperatureDescription")
fun setTemperatureDescription(tvTempDescription: TextView, item: HomeNewsFeedItem?) {
    // Only the first icon entry's description is used. It is split on single spaces and each word
    // is capitalized, so "light rain" becomes "Light Rain".
    if (item?.weatherResult?.weatherIcon.isNullOrEmpty().not() && item != null) {
        val temperatureTitle =
            item.weatherResult?.weatherIcon?.get(0)?.description?.split(' ')
                ?.joinToString(" ") {
                    it.capitalize()
                }

        // Set the temperature description value
        temperatureTitle?.let { tvTempDescription.text = it }
    }
}
