/*
 * Holds three Boolean LiveData signals for header, toolbar header and toolbar title updates. Each
 * accessor returns the same mutable instance as its public var, so callers can both observe it and
 * post values to it.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResidentHostViewModel : ViewModel() {

    /**
     * Created with no initial value, so observers get no call until a value is first set.
     */
    var mutableHeaderUpdateLiveData : MutableLiveData<Boolean> = MutableLiveData()
    fun observeOnHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableHeaderUpdateLiveData
    }

    var mutableToolbarHeaderUpdateLiveData : MutableLiveData<Boolean> = MutableLiveData()

    fun observeOnToolbarHeaderUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderUpdateLiveData
    }

    var mutableToolbarHeaderTitleUpdateLiveData : MutableLiveData<Boolean> = MutableLiveData()

    fun observeOnToolbarHeaderTitleUpdate(): MutableLiveData<Boolean> {
        return mutableToolbarHeaderTitleUpdateLiveData
    }
}
