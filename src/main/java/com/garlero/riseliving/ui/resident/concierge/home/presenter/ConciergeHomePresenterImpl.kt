/*
 * Fetches one page of concierge home sections from the resident API and reports back to the view.
 * ApiHelper queues the call with retry. Either callback first removes the view's load-more loader,
 * then passes on the response or signals an error.
 */
package com.garlero.riseliving.ui.resident.concierge.home.presenter

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeView

import retrofit2.Call

import timber.log.Timber

class ConciergeHomePresenterImpl(var conciergeHomeView: ConciergeHomeView) :
    ConciergeHomePresenter {
    override fun getConciergeHomePage(page: Int) {

        // Sends the stored token as a Bearer header and scopes the request by page and current
        // property id.
        val conciergeHomeResponse = App.serverResidentAPI.getConciergeHomeResponse("Bearer ${App.dataManager?.authToken}",page,10,10,App.dataManager.propertyId)
        ApiHelper.enqueueWithRetry(conciergeHomeResponse, object : OnCallbackListener<ConciergeHomePageResponse> {
            override fun onResponse(response: ConciergeHomePageResponse?) {
                Timber.d("getConciergeHomePage, categoryList: ${response?.conciergeHomeDataList?.size}")
                conciergeHomeView.removeLoadMoreLoader()
                // The response may be null; the view receives it unchanged.
                conciergeHomeView.onConciergeResponse(response)
            }

            override fun onFailure(call: Call<ConciergeHomePageResponse>?, model: ErrorModel?, retry: Boolean) {
                conciergeHomeView.removeLoadMoreLoader()
                conciergeHomeView.onLoadError()
            }
        })
    }

}
