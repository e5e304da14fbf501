package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

// Predicate over the field's text: `true` when the text equals an entry of the comparison list.
class ListContainsMatcher(
    private val comparisionList: ArrayList<String>,
) : (CharSequence) -> Boolean {
    /**
     * The match is exact and case-sensitive, with no trimming, so "A " does not match "A".
     */
    override fun invoke(value: CharSequence): Boolean =
        comparisionList.contains(value.toString())
}
