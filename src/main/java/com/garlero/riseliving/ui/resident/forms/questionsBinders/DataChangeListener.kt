/*
 * Callback fired when a required answer changes.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

interface DataChangeListener {
    fun onDataChanged()
}
