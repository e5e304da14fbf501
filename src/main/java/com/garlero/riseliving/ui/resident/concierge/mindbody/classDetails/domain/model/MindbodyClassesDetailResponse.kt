/*
 * Wraps one MindbodyClasses payload and a message string; neither field may be null.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses

data class MindbodyClassesDetailResponse(
    val data: MindbodyClasses,
    val msg: String
)
