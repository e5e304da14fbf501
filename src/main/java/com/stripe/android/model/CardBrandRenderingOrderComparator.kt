/*
 * Sorts card brands by ascending renderingOrder; brands with equal values compare as equal.
 */
package com.stripe.android.model

internal class CardBrandRenderingOrderComparator : Comparator<CardBrand> {
    override fun compare(first: CardBrand, second: CardBrand): Int {
        return compareValues(first.renderingOrder, second.renderingOrder)
    }
}
