package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import javax.inject.Inject

class CancelClassButtonUseCase @Inject constructor() {
    /**
     * A registered user can cancel a class they are enrolled in.
     */
    fun shouldShowCancelClass(classes: MindbodyClasses?, mindbodyUserId: String): Boolean =
        classes != null && mindbodyUserId.isNotEmpty() && classes.isEnrolled
}
