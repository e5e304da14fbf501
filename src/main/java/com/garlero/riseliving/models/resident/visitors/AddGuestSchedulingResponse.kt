package com.garlero.riseliving.models.resident.visitors

/** The answer of addGuestScheduling, under the name the scheduling screen uses for it. */
typealias AddGuestSchedulingResponse = AddSheduleResponse
