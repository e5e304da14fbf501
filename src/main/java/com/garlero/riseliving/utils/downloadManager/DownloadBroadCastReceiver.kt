package com.garlero.riseliving.utils.downloadManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel

/**
 * Broadcast receiver to receive the file download completed broadcast.
 * [downloadCompleteViewModel]: in initializing this view model, this class check if download complete
 * and assign mutable live data accordingly.
 */
class DownloadBroadCastReceiver(val downloadCompleteViewModel: DownloadCompleteViewModel? = null): BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val message = it.getStringExtra("MESSAGE")
            message?.let {
                // A toast is shown only when the intent carries a MESSAGE extra.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
        // A null intent or a missing flag posts false. postValue may be called from any thread.
        downloadCompleteViewModel?.mutableDownLoadComplete?.postValue(intent?.getBooleanExtra("IS_DOWNLOAD_SUCCESS", false) == true)
    }
}
