/*
 * Maps a guest to a Room table row, built field by field from a GuestResponse. Only phone may be
 * null, and the host residency and unit fields hold plain ids with no foreign key.
 */
package com.sollarix.core.model.guest

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.GuestResponse

@Entity()
data class Guest(
    @PrimaryKey() val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val hostResidencyId: Long,
    val hostUnitId: Long
) {
    @Ignore
    constructor(guestResponse: GuestResponse) : this(
        id = guestResponse.id,
        firstName = guestResponse.firstName,
        lastName = guestResponse.lastName,
        email = guestResponse.email,
        phone = guestResponse.phone,
        hostResidencyId = guestResponse.hostResidencyId,
        hostUnitId = guestResponse.hostUnitId
    )
}
