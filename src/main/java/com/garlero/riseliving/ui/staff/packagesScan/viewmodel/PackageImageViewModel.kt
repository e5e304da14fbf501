/*
 * Keeps one integer LiveData that observeOnPackageImage returns as-is, so a caller can both
 * observe it and set its value.
 */
package com.garlero.riseliving.ui.staff.packagesScan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PackageImageViewModel: ViewModel() {
    var mutablePackageImage = MutableLiveData<Int>()
    fun observeOnPackageImage(): MutableLiveData<Int>? {
        return  mutablePackageImage
    }
}
