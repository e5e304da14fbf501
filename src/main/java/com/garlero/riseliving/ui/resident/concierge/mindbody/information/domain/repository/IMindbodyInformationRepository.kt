/*
 * Supplies the Mindbody configuration data as a Result, synchronously rather than suspending.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData

interface IMindbodyInformationRepository {
    fun fetchMindbodyInformation(): Result<MindbodyConfigurationData>
}
