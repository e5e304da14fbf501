/*
 * Wraps the repository's configuration fetch in an injectable callable that returns the
 * repository's Result as it comes.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import javax.inject.Inject

open class FetchMindbodyConfigurationUseCase @Inject constructor(
    val repository: IMindbodyHostRepository,
) {
    suspend operator fun invoke() = repository.fetchMindbodyConfigurationData()
}
