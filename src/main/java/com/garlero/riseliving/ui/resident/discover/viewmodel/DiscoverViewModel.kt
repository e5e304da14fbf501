/*
 * Exposes discover data to the UI by forwarding each request (category detail, link detail, paged
 * and filtered link lists, dynamic link generation) to the injected DiscoverRepository and handing
 * back the LiveData it returns. Each fetch method first stores that LiveData in its matching
 * field, so the holder from the latest request stays reachable from the ViewModel. No logic sits
 * here beyond delegation, and arguments pass through unchanged, including nulls.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    val discoveryRepository: DiscoverRepository
) : ViewModel() {

    /**
     * These nullable holders stay null until their fetch method runs; each call then overwrites
     * the field with the repository's result, so a field always reflects the most recent call
     * only.
     */
    var mutableDiscoverCategoryDetailLiveData: MutableLiveData<DiscoverCategoryDetailResponse>? = null
    var mutableDiscoverLinkDetailLiveData: MutableLiveData<DiscoverLinkDetailResponse>? = null
    var mutableDiscoverLinkLiveData: MutableLiveData<DiscoverLinksResponse>? = null
    /**
     * These three holders are created eagerly and are never null; of them, only the listing holder
     * is handed out, through observeOnDiscoverLinkList.
     */
    var mutableDiscoverLinkListingLiveData: MutableLiveData<ArrayList<DiscoverLinkResult>> = MutableLiveData()
    var mutableDiscoverLinks: MutableLiveData<Int> = MutableLiveData()
    var mutableDiscoverLinksRefresh: MutableLiveData<Boolean> = MutableLiveData()
    var mutableGenerateDynamicLiveData: MutableLiveData<String>? = null

    /**
     * Generate the Dynamic Link data
     */
    fun generateDynamicLinkRequest(title: String?, description: String?, link: DynamicLink?): MutableLiveData<String>? {
        mutableGenerateDynamicLiveData = discoveryRepository.generateDynamicLinkRequest(title, description, link)
        return mutableGenerateDynamicLiveData
    }

    /**
     * Get Category Detail
     */
    fun getDiscoverCategoryDetail(categoryId: String?, page: Int?): MutableLiveData<DiscoverCategoryDetailResponse>? {
        mutableDiscoverCategoryDetailLiveData = discoveryRepository.getDiscoverCategoryDetail(categoryId, page)
        return mutableDiscoverCategoryDetailLiveData
    }

    /**
     * Get the Dynamic Link detail
     */
    fun getDiscoverDynamicLink(linkId: String?): MutableLiveData<DiscoverLinkDetailResponse>? {
        mutableDiscoverLinkDetailLiveData = discoveryRepository.getDiscoverDetail(linkId)
        return mutableDiscoverLinkDetailLiveData
    }

    /**
     * Get the Discover Links list
     */
    fun getDiscoverLinkList(page: Int, categoryId: Int?,sub_category:Int?, type_id: Int?,
                            status_id: Int?):
            MutableLiveData<DiscoverLinksResponse>? {
        // Page, category, sub-category, type and status filters all go to the repository as given,
        // so a null filter reaches it as null.
        mutableDiscoverLinkLiveData = discoveryRepository.getDiscoverLinks(page, categoryId,sub_category, type_id,
            status_id)
        return mutableDiscoverLinkLiveData
    }

    /**
     * Returns the same eagerly created holder on every call, so every observer shares one
     * instance.
     */
    fun observeOnDiscoverLinkList(): MutableLiveData<ArrayList<DiscoverLinkResult>> {
        return mutableDiscoverLinkListingLiveData
    }

}
