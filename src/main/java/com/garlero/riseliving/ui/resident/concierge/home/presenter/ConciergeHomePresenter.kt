/*
 * Contract for loading one page of concierge home sections.
 */
package com.garlero.riseliving.ui.resident.concierge.home.presenter

interface ConciergeHomePresenter {
    fun getConciergeHomePage(page:Int)

}
