/*
 * Maps a card brand name to the drawable resource id of its logo. It compares the name, lowercased
 * under the app locale, with the lowercased display names of Stripe's CardBrand entries.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.R
import com.stripe.android.model.CardBrand

class CreditCardsUtil {
    companion object {
        /**
         * Matching is on the display name and not on the brand code. Any string that matches none
         * of the listed names, including an empty one, gives the unknown-card drawable.
         */
        fun getLogo(cardBrand: String): Int {
            // Both sides are lowercased with the same locale, so letter case in the input never
            // changes the match.
            val currentBrand = cardBrand.lowercase(LocaleHelper.appLocale)

            return when (currentBrand) {
                CardBrand.AmericanExpress.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_amex
                CardBrand.DinersClub.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_diners
                CardBrand.Discover.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_amex
                CardBrand.JCB.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_jcb
                CardBrand.MasterCard.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_mastercard
                CardBrand.Visa.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_visa
                CardBrand.UnionPay.displayName.lowercase(LocaleHelper.appLocale) -> R.drawable.stripe_ic_unionpay
                else -> R.drawable.stripe_ic_unknown
            }

        }


    }
}
