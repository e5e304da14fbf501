/*
 * Link state of one unit, where the link URL and linked resident may be absent.
 */
package com.sollarix.core.service.response

data class AlexaForResidentialResidentLinkResponse (
        val unitId: Long,
        val status: String,
        val linkUrl: String?,
        val linkedResident: ResidentsResponse?
)
