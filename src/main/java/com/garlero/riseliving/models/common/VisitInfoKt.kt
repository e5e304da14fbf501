/*
 * Extension and top-level helpers for VisitInfo, compiled into the JVM class VisitInfoKt.
 * fetchPassType maps schedulingType to a numeric visitorPassType and a localized passType label
 * and writes both onto the receiver. For type 2 it also uses option. getCurrentDate formats
 * today's date.
 */
@file:JvmName("VisitInfoKt")

package com.garlero.riseliving.models.common

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.LocaleHelper

import java.text.SimpleDateFormat
import java.util.Calendar

/** Derives the visitor pass type and its label from the scheduling type and option. */
fun VisitInfo.fetchPassType(context: Context) {
    // Any unmatched value leaves both fields unchanged. For example, schedulingType null, or 2
    // with option 5, sets nothing.
    when (schedulingType) {
        1 -> {
            visitorPassType = 1
            passType = context.resources.getString(R.string.common_today)
        }
        4 -> {
            visitorPassType = 6
            passType = context.resources.getString(R.string.common_specific_date)
        }
        2 -> {
            when (this.option) {
                1 -> {
                    visitorPassType = 2
                    passType = context.resources.getString(R.string.common_daily)
                }
                2 -> {
                    visitorPassType = 3
                    passType =
                        context.resources.getString(R.string.common_weekly)
                }
                3 -> {
                    visitorPassType = 4
                    passType =
                        context.resources.getString(R.string.common_monthly)
                }
            }
        }
        3 -> {
            visitorPassType = 5
            passType =
                context.resources.getString(R.string.common_indefinitely)
        }
    }
}

/**
 * Reads the device clock and returns the date as yyyy-MM-dd, formatted with the app locale from
 * LocaleHelper.
 */
fun getCurrentDate(): String {
    return SimpleDateFormat(
        "yyyy-MM-dd",
        LocaleHelper.getAppLocale()
    ).format(Calendar.getInstance().time)
}
