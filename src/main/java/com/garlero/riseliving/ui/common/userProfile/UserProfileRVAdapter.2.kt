package com.garlero.riseliving.ui.common.userProfile

/**
 * Adapter view-type ids; the two values must stay distinct.
 */
const val viewTypeUserOption = 1

const val viewTypeEmpty = 0
