/*
 * Repeat modes and custom repeat units as integer codes; the two sets overlap in value, so a code
 * needs its context.
 */
@file:JvmName("NewEventActivityKt")

package com.garlero.riseliving.ui.resident.events.addEvent

const val REPEAT_NEVER = 1

const val REPEAT_DAILY = 2

const val REPEAT_WEEKLY = 3

const val REPEAT_2_WEEK = 4

const val REPEAT_MONTHLY = 5

const val REPEAT_CUSTOM = 6

const val CUSTOM_REPEAT_DAY = 1

const val CUSTOM_REPEAT_WEEK = 2

const val CUSTOM_REPEAT_MONTH = 3
