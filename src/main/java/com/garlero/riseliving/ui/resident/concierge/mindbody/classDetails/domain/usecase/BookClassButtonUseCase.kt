package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import javax.inject.Inject

class BookClassButtonUseCase @Inject constructor() {
    /**
     * A registered user can book a free class they are not enrolled in while spots are left.
     */
    fun shouldShowBookClass(classes: MindbodyClasses?, bookedCount: Int, mindbodyUserId: String): Boolean =
        classes != null && mindbodyUserId.isNotEmpty() && !classes.isEnrolled && !classes.isPaymentRequired &&
            classes.maxCapacity - bookedCount > 0
}
