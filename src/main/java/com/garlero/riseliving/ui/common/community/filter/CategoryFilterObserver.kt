/*
 * Each emission rebuilds the text from scratch, so unchecking every category returns the value to
 * the none-selected text.
 */
package com.garlero.riseliving.ui.common.community.filter

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

/** Shows the checked marketplace categories, joined, as the category value of the filter screen. */
class CategoryFilterObserver(private val fragment: MarketPlaceFilterFragment) :
    Observer<ArrayList<NewsFeedFilterPostTypeFilter>?> {
    override fun onChanged(value: ArrayList<NewsFeedFilterPostTypeFilter>?) {
        // A null list counts as empty. For example, checked Furniture and Books show "Furniture,
        // Books", in list order.
        val checked = value.orEmpty().filter { it.isChecked }
        fragment.binding.tvCategoryValue.text = if (checked.isEmpty()) {
            fragment.getString(R.string.common_none_selected)
        } else {
            checked.joinToString(", ") { it.filterName }
        }
    }
}
