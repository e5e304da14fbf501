package com.garlero.riseliving.ui.resident.automation.sollarix.view

/**
 * Top-level private, so it is visible only within this file.
 */
private const val OPEN_STATE_PLACEHOLDER_PROGRESS = 2
