/*
 * Exposes valet request lists, assignment categories and add-valet results from ValetRepository as
 * LiveData, and holds the item picked from a list. Each fetch method replaces its public field
 * with the LiveData the repository returns and hands back that same object. A field therefore only
 * points at the result of the most recent call, so callers should observe the value the method
 * returns. onItemClick writes the selected item and getSelectedItem exposes it.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ValetListViewModel @Inject constructor(private val valetRepository: ValetRepository) :
    ViewModel() {
    /**
     * Starts with no value, so observers of getSelectedItem receive nothing until the first
     * onItemClick.
     */
    private var mutableSelectedItem: MutableLiveData<ValetItem>? = MutableLiveData()
    var mutableValetRequestLiveData: MutableLiveData<ValetListResponse?>? =
        MutableLiveData()
    var mutableValetAssignmentCategoryLiveData: MutableLiveData<ValetAssignmentsCategoryResponse?>? =
        MutableLiveData()
    var mutableAddValetResponseLiveData: MutableLiveData<AddValetResponse?>? =
        MutableLiveData()

    fun getValetRequestList(): MutableLiveData<ValetListResponse?>? {
        mutableValetRequestLiveData = valetRepository.getValetRequestList()
        return mutableValetRequestLiveData
    }

    fun getValetAssignmentCategories(): MutableLiveData<ValetAssignmentsCategoryResponse?>? {
        mutableValetAssignmentCategoryLiveData =
            valetRepository.getValetAssignmentCategories()
        return mutableValetAssignmentCategoryLiveData
    }

    /**
     * make_true, notes and assignments go to the repository unchanged, and the field is then
     * swapped for the repository's LiveData.
     */
    fun addValetRequest(
        make_true: Int,
        notes: String?,
        assignments: Assignments?
    ): MutableLiveData<AddValetResponse?>? {
        mutableAddValetResponseLiveData = valetRepository.addValetRequest(
            make_true,
            notes,
            assignments
        )
        return mutableAddValetResponseLiveData
    }

    fun getSelectedItem(): MutableLiveData<ValetItem>? {
        return mutableSelectedItem
    }

    fun onItemClick(clickedItem: ValetItem) {
        // LiveData's value setter must run on the main thread, so call this from UI callbacks.
        mutableSelectedItem?.value = clickedItem
    }
}
