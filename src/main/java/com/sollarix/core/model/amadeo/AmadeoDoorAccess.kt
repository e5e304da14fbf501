/*
 * Models a door's id, name, connectivity and access state, built from a service response.
 */
package com.sollarix.core.model.amadeo

import com.sollarix.core.service.response.AmadeoDoorAccessResponse

data class AmadeoDoorAccess(
    val id: Long,
    val name: String,
    val online: AmadeoDoorAccessOnline,
    val state: AmadeoDoorAccessState,
) {
    /**
     * Matches the response's online and state text to constant names exactly, so any unmatched
     * value, such as lowercase "online", becomes UNKNOWN.
     */
    constructor(amadeoDoorAccessResponse: AmadeoDoorAccessResponse): this(
        amadeoDoorAccessResponse.id,
        amadeoDoorAccessResponse.name,
        AmadeoDoorAccessOnline.values().find { it.name == amadeoDoorAccessResponse.online } ?: AmadeoDoorAccessOnline.UNKNOWN,
        AmadeoDoorAccessState.values().find { it.name == amadeoDoorAccessResponse.state } ?: AmadeoDoorAccessState.UNKNOWN,
    )
}
