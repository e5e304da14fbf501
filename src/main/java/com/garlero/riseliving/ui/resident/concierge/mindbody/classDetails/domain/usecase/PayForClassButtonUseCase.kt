package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import javax.inject.Inject

class PayForClassButtonUseCase @Inject constructor() {
    /**
     * A registered user pays for a class that requires payment, through the property's payment
     * URL, while they are not enrolled and spots are left.
     */
    fun shouldShowPayForClass(paymentUrl: String?, classes: MindbodyClasses?, bookedCount: Int, mindbodyUserId: String): Boolean =
        classes != null && mindbodyUserId.isNotEmpty() && !classes.isEnrolled && classes.isPaymentRequired &&
            !paymentUrl.isNullOrEmpty() && classes.maxCapacity - bookedCount > 0
}
