/*
 * Door access states; UNKNOWN is the fallback for unrecognised response text.
 */
package com.sollarix.core.model.amadeo

enum class AmadeoDoorAccessState {
    CLOSED,
    OPENED,
    ACTIVATED,
    BLOCKED,
    DO_NOT_DISTURB,
    UNKNOWN,
}
