/*
 * Sealed set of schedule screen states: Idle, plus seven cases that each carry an info payload.
 * Because T is covariant, Idle, typed with Nothing, fits any VisitState<T>.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

sealed class VisitState<out T : Any> {
    object Idle : VisitState<Nothing>()
    class DeleteVisit<T : Any>(val info: T) : VisitState<T>()
    class PassType<T : Any>(val info: T) : VisitState<T>()
    class StartDate<T : Any>(val info: T) : VisitState<T>()
    class EndDate<T : Any>(val info: T) : VisitState<T>()
    class StartTime<T : Any>(val info: T) : VisitState<T>()
    class EndTime<T : Any>(val info: T) : VisitState<T>()
    class SpecificDate<T : Any>(val info: T) : VisitState<T>()
}
