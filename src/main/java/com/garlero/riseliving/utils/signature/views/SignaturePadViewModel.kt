package com.garlero.riseliving.utils.signature.views

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Keeps what was drawn on a SignaturePad across the recreation of its view; restoreState turns
 * true once a kept signature has been put back on the new pad.
 */
class SignaturePadViewModel : ViewModel() {
    var signature: Bitmap? = null
    private val mutableRestoreState = MutableLiveData(false)
    val restoreState: LiveData<Boolean> get() = mutableRestoreState

    fun setRestored(restored: Boolean) {
        mutableRestoreState.value = restored
    }
}
