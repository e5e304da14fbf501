/*
 * Names each link state; UNKNOWN takes any unrecognised response status.
 */
package com.sollarix.core.model.alexaforresidential

enum class AlexaForResidentialResidentLinkStatus {
    VACANT, UNLINKED, LINKED, PENDING_LINK, PENDING_UNLINK, UNKNOWN
}
