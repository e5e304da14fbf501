/*
 * Stores one Alexa resident link per unit, keyed by the unit id and built from a link response.
 * The status string becomes an enum value, and an optional resident is embedded into the same row.
 */
package com.sollarix.core.model.alexaforresidential

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.service.response.AlexaForResidentialResidentLinkResponse

/**
 * Deleting a Unit removes its link row, and changing a Unit id rewrites unitId through the
 * cascade.
 */
@Entity(
        foreignKeys = [ForeignKey(
            entity = Unit::class, parentColumns = ["id"], childColumns = ["unitId"],
            onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE
        )],
    indices = [Index(value = ["unitId"])]
)
/**
 * Because unitId is the primary key, each unit has at most one row. The embedded Residency columns
 * carry the linkedResident_ prefix and are null when no resident is linked.
 */
data class AlexaForResidentialResidentLink(
    @PrimaryKey
    val unitId: Long,
    val status: AlexaForResidentialResidentLinkStatus,
    val linkUrl: String?,
    @Embedded(prefix = "linkedResident_")
    val linkedResident: Residency?
) {
    /**
     * The status is matched by exact enum name: "LINKED" gives LINKED, while "linked" or any
     * unmatched value gives UNKNOWN.
     */
    @Ignore
    constructor(alexaForResidentialResidentLinkResponse: AlexaForResidentialResidentLinkResponse): this(
        unitId = alexaForResidentialResidentLinkResponse.unitId,
        status = AlexaForResidentialResidentLinkStatus.values().firstOrNull { it.name == alexaForResidentialResidentLinkResponse.status }
            ?: AlexaForResidentialResidentLinkStatus.UNKNOWN,
        linkUrl = alexaForResidentialResidentLinkResponse.linkUrl,
        linkedResident = alexaForResidentialResidentLinkResponse.linkedResident?.let { Residency(it) }
    )
}
