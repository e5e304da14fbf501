/*
 * Door connectivity; UNKNOWN is the fallback for unrecognised response text.
 */
package com.sollarix.core.model.amadeo

enum class AmadeoDoorAccessOnline {
    OFFLINE,
    ONLINE,
    UNKNOWN,
}
