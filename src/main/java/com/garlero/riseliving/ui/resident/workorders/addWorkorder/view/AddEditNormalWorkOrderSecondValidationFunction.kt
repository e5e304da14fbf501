package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import io.reactivex.functions.Function

/**
 * Same adapter as the first one, used for a separate validation check.
 */
class AddEditNormalWorkOrderSecondValidationFunction(
    private val predicate: (Any) -> Boolean
) : Function<Any, Boolean> {
    override fun apply(t: Any): Boolean = predicate(t)
}
