/*
 * Holds the minutes-per-day constant that getTimeWithDate uses to roll times into the next day.
 */
@file:JvmName("TimeUtilsPropertyTimeZoneKt")

package com.garlero.riseliving.utils

const val NEXT_DAY_TIME_IN_MINUTES = 1440
