/*
 * Carries a list of classes together with a text message.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

data class MindbodyClassesListResponse(

    val data: List<MindbodyClasses>,
    val msg: String,

)
