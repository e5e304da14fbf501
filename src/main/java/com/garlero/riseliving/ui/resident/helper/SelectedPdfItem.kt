/*
 * Pairs a selected PDF's id, which defaults to empty, with its title.
 */
package com.garlero.riseliving.ui.resident.helper

data class SelectedPdfItem(
    var pdfId: String = "",
    var pdfTitle: String
)
