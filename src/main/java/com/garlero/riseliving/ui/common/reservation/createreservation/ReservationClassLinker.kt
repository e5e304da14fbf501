package com.garlero.riseliving.ui.common.reservation.createreservation

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder

import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

/**
 * Picks the binder of a booking question by its type id (the ids of the forms' question types);
 * types a booking doesn't ask show nothing.
 */
internal class ReservationClassLinker : ClassLinker<Question> {
    override fun index(position: Int, t: Question): Class<out ItemViewBinder<Question, *>> {
        return when (t.type) {
            "5bd007fdb4a34fbfed9d3777" -> ReservationMultiChoiceBinder::class.java
            "5bd007fdb4a34fbfed9d3779" -> ReservationsCheckBoxBinder::class.java
            "5bd007fdb4a34fbfed9d377a" -> ReservationsShortAnswerBinder::class.java
            "5bd007fdb4a34fbfed9d377b" -> ReservationsParagraphAnswerBinder::class.java
            else -> EmptyBinder::class.java
        }
    }
}
