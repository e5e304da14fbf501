package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import javax.inject.Inject

class MindbodyRegisterButtonUseCase @Inject constructor() {
    /**
     * A user without a Mindbody account is offered to register, unless the class requires a
     * payment the property can't take.
     */
    fun shouldShowMindbodyRegisterButton(isPaymentUrlPresent: Boolean, classes: MindbodyClasses?, mindbodyUserId: String): Boolean =
        classes != null && mindbodyUserId.isEmpty() && (!classes.isPaymentRequired || isPaymentUrlPresent)
}
