/*
 * Supplies the property contact list through a suspend call whose Result holds either the response
 * or a failure.
 */
package com.garlero.riseliving.ui.resident.contacts.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse

interface IPropertyContactRepository {
    suspend fun getPropertyContactList(): Result<PropertyContactResponse>
}
