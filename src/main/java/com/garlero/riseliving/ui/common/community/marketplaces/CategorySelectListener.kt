/*
 * Copies the picker's selection into the form: it clears the stored category, takes the id and
 * name from each selected entry (the last one wins), then refreshes the label and the submit
 * button.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

class CategorySelectListener(
    private val fragment: AddMarketPlaceFragment,

    ) :
    MarketPlaceCategoryFragment.Listener {
    override fun onCategorySelect() {
        fragment.clearSelectedCategory()
        val categoryList = fragment.marketPlaceCategoryFragment.categoryList
        for (categoryResultItem in categoryList.filter { result -> result.isSelected }) {

            fragment.marketPlaceCategoryId = categoryResultItem.id
            fragment.marketPlaceCategoryName = categoryResultItem.name
        }
        fragment.resetMarketPlaceCategoryView()
    }
}
