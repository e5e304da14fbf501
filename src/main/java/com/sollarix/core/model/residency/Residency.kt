/*
 * Room entity recording one account's residency in a building unit, built either directly or from
 * a ResidentsResponse through a secondary constructor.
 */
package com.sollarix.core.model.residency

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.ResidentsResponse

/**
 * accountId is indexed for the foreign key, and deleting or re-keying the parent Account cascades
 * to its residencies.
 */
@Entity(
    indices = [ Index("accountId") ],
    foreignKeys = [ ForeignKey(Account::class, ["id"], ["accountId"], ForeignKey.CASCADE, ForeignKey.CASCADE) ]
)
data class Residency(
    @PrimaryKey
    val id: Long,
    val accountId: Long,
    val unit: Long,
    val buildingId: Long,
    val unitName: String,
    val dateFrom: String,
    val dateTo: String?,
    val tenant: Boolean,
    val suspended: Boolean,
    val email: String,
    val firstName: String?,
    val lastName: String?
) {
    /**
     * Room skips this constructor; its arguments are positional, so reordering same-typed fields
     * such as unitName and dateFrom would swap their values without a compile error.
     */
    @Ignore
    constructor(residentsResponse: ResidentsResponse): this(
        residentsResponse.id,
        residentsResponse.accountId,
        residentsResponse.unit,
        residentsResponse.buildingId,
        residentsResponse.unitName,
        residentsResponse.dateFrom,
        residentsResponse.dateTo,
        residentsResponse.tenant,
        residentsResponse.suspended,
        residentsResponse.email,
        residentsResponse.firstName,
        residentsResponse.lastName
    )
}
