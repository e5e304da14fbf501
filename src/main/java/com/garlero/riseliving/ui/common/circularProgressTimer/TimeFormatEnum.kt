package com.garlero.riseliving.ui.common.circularProgressTimer

enum class TimeFormatEnum {
    MILLIS,
    SECONDS,
    MINUTES,
    HOUR,
    DAY;

    companion object {
        // Inverse of canonicalForm(): resolves the constant by its name
        fun fromCanonicalForm(canonicalForm: String?): TimeFormatEnum {
            // Throws IllegalArgumentException for an unknown or miscased name,
            // NullPointerException for null.
            return java.lang.Enum.valueOf(TimeFormatEnum::class.java, canonicalForm)
        }
    }

    fun canonicalForm(): String {
        return name
    }
}
