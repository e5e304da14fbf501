/*
 * Lists resident contacts sorted by unit number and filters them by a query over unit number and
 * display name. getUsers starts a background fetch only if none is running or finished. It then
 * fills the lists from the local database right away, or shows progress and waits for a
 * "resident_contact_loaded" bus event. residentList holds every contact and searchResult holds the
 * rows the adapter shows. A loading placeholder row stays at the end of searchResult while the
 * fetch is still running.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.LocaleHelper
import io.reactivex.disposables.Disposable
import java.util.Locale

open class SelectResidentAtUnitActivity : SelectResidentActivity(){
  var disposable: Disposable? = null
  var loadingItem = UserContact()
  var searchText = ""

  override fun getAdapterInstance(){
    adapter = ResidentsAdapter(searchResult, this)
  }
  override fun getUsers() {
    loadingItem.showLoading = true
    // Both flags are checked so that repeated calls never start a second fetch.
    if(!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded){
      App.baseServerDataHelper.getAllResidentsContacts(currentPage = dataManager.residentLoadingCurrentPage)
    }

    if(dataManager.isResidentUsersLoaded){
      loadContacts()
    }else{
      showProgress()

      // Reload once the resident contacts have finished loading in the background
      disposable = EventBus.events.subscribe {
        if(it.event ==  "resident_contact_loaded"){
          loadContacts()
        }
      }
    }
  }

  fun loadContacts(){
    hideProgress()
    residentList.clear()
    searchResult.clear()
    dbHelper.allResidents?.let {
      val list = mRealm.copyFromRealm(it) as? ArrayList<UserContact>
      if (list != null) {
        // A contact with no unit gives the key "NULL", so it sorts among unit numbers starting
        // with "N".
        list.sortBy {user-> user.unit?.unitNumber.toString().uppercase(Locale.getDefault())}

        residentList.addAll(list)
        searchResult.addAll(list)
      }
    }
    addOrRemoveLoader()
    // With an active query, newly loaded contacts are filtered again instead of all being shown.
    if(searchText.isEmpty()){
      adapter?.notifyDataSetChanged()
    }else{
      search(searchText)
    }

    adapter?.notifyDataSetChanged()
  }

  fun addOrRemoveLoader() {
    // The placeholder is added only while still loading. Otherwise every showLoading row is
    // removed.
    if (!dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading) {
      searchResult.add(loadingItem)
    } else {
      searchResult.removeAll{it.showLoading}
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    disposable?.dispose()
  }

  override fun search(query: String) {
    searchText = query
    searchResult.clear()

    for (concatContacts in residentList){
      // Unit "101" and name "Ana Lee" give "101 Ana Lee", which the query "1 an" matches
      // case-insensitively.
      val string = "${concatContacts.unit?.unitNumber} ${concatContacts.getUserDisplayName()}"

      if (string.lowercase(LocaleHelper.locale).contains(query.lowercase(LocaleHelper.locale))) {
        searchResult.add(concatContacts)
      }
    }
    addOrRemoveLoader()
    adapter?.notifyDataSetChanged()
  }
}
