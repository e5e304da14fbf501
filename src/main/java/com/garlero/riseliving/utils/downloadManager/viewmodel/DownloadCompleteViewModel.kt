package com.garlero.riseliving.utils.downloadManager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Carries the end of a file download (true when it succeeded) to the screen that started it. */
class DownloadCompleteViewModel : ViewModel() {
    var mutableDownLoadComplete: MutableLiveData<Boolean>? = MutableLiveData()
}
