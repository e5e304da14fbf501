/*
 * Adapts a Kotlin predicate into an RxJava Function, returning the predicate's result for each
 * item.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import io.reactivex.functions.Function

class AddEditNormalWorkOrderFirstValidationFunction(
    private val predicate: (Any) -> Boolean
) : Function<Any, Boolean> {
    override fun apply(t: Any): Boolean = predicate(t)
}
