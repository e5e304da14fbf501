package com.garlero.riseliving.models.resident.visitors

/** The answer of editBulkGuestsScheduling, under the name the scheduling screen uses for it. */
typealias EditBulkGuestsSchedulingResponse = AddBulkGuestsSchedulingResponse
