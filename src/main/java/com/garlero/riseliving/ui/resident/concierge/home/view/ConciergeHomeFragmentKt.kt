/*
 * Two page-size limits, both ten, for concierge categories and vendors.
 */
@file:JvmName("ConciergeHomeFragmentKt")

package com.garlero.riseliving.ui.resident.concierge.home.view

const val CATEGORY_LIMIT = 10

const val VENDOR_LIMIT = 10
