/*
 * Anko alert builder extension that adds an OK positive button which dismisses the dialog.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal val SelectUnitAlertOkAction =
    fun AlertBuilder<*>.() {
        positiveButton(R.string.common_ok, SelectUnitDialogDismissAction)
    }
