package com.garlero.riseliving.models.resident.payments

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import io.realm.RealmList

/** The country list as the one stored record (a later list replaces it). */
fun GetCountriesDto.toGetCountries(): GetCountries =
    GetCountries(
        id = "countries",
        code = code,
        data = RealmList<CountryItem>().apply { data?.let { addAll(it) } }
    )
