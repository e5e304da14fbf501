package com.garlero.riseliving.ui.common.assignments.repository

/**
 * Top-level constant, so every importer reads this single value.
 */
const val ASSIGNMENT_LIMIT = 10
