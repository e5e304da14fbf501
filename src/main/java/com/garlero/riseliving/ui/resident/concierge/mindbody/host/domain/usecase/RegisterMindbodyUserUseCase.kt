/*
 * Exposes the repository's registration Flow as an injectable callable; invoking it returns the
 * Flow without collecting it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import javax.inject.Inject

class RegisterMindbodyUserUseCase @Inject constructor(
    val repository: IMindbodyHostRepository,
) {
    suspend operator fun invoke() = repository.registerUser()
}
