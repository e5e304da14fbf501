/*
 * Callbacks the presenter calls with a page response, a load failure, or a request to drop the
 * loading row.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse

interface ConciergeHomeView {

    fun onConciergeResponse(response: ConciergeHomePageResponse?)

    fun onLoadError()

    fun removeLoadMoreLoader()

}
