package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local

import com.google.gson.annotations.Expose
import com.garlero.riseliving.models.resident.payments.CountryItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm object holding a list of countries.
 *
 * @property id The primary key for this Realm object.
 * @property code The response code associated with this object.
 * @property data A list of [CountryItem] objects, each representing a country.
 */
open class GetCountries(
    @Expose @PrimaryKey var id: String? = null,
    var code: Int? = null,
    var data: RealmList<CountryItem>? = null,
) : RealmObject()
