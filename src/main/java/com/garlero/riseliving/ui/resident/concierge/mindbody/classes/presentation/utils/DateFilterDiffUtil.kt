/*
 * Tells DiffUtil how two lists of date-filter states differ, so the date filter adapter dispatches
 * only row-level changes. A row keeps its identity while its dayTitleId stays the same, and it is
 * re-bound in place when its dayTitle or isSelected value changes.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import androidx.recyclerview.widget.DiffUtil

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState

class DateFilterDiffUtil(
    private val oldList: MutableList<DateFilterUiState>,
    private val newList: MutableList<DateFilterUiState>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].dayTitleId == newList[newItemPosition].dayTitleId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].dayTitle == newList[newItemPosition].dayTitle &&
                oldList[oldItemPosition].dayTitleId == newList[newItemPosition].dayTitleId &&
                oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
}
