/*
 * Wraps one MindbodyClasses object read from the JSON key "Class", matched case-sensitively.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import java.io.Serializable

/**
 * Java serialization of this object fails unless MindbodyClasses is also Serializable.
 */
data class MindbodyCancelClassData(
    @SerializedName("Class") val classData: MindbodyClasses
): Serializable
