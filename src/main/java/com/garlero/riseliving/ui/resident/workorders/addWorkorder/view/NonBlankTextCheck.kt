package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

object NonBlankTextCheck : (CharSequence) -> Boolean {
    /**
     * Whitespace-only text counts as blank, because it is trimmed before the empty check.
     */
    override fun invoke(value: CharSequence): Boolean =
        value.trim().isNotEmpty()
}
