package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode

/**
 * Either the input date or the returned range may be null, so callers must handle both.
 */
interface IStartAndEndDateUseCase {

    /**
     * Returns the start and end date based on
     * the passed input
     */
    fun getDates(dateMode: DateMode, date: ClassesDate?): ClassesDate?

}
