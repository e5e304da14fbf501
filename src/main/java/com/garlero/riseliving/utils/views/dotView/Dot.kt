package com.garlero.riseliving.utils.views.dotView

/**
 * One dot of a DotView: its state names how it is drawn (active, inactive, medium or small).
 */
class Dot {
    private var state: String = ""

    fun getState(): String = state

    fun setState(state: String) {
        this.state = state
    }
}
