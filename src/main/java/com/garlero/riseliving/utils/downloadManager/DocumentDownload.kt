/*
 * Fetches a document over HTTP into the app's cache directory and reports the outcome as an
 * ACTION_DOWNLOAD_COMPLETE broadcast carrying MESSAGE and IS_DOWNLOAD_SUCCESS extras, which
 * DownloadBroadCastReceiver reads to show a toast and post a LiveData value. downloadFile adds
 * auth headers only for an active session on a matching host, checks the refresh token, then
 * enqueues the request. A 403 on a first attempt asks for a token update, and the listener calls
 * downloadFile again with isRetry set so that path is not taken twice.
 */
package com.garlero.riseliving.utils.downloadManager

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CookiesUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Holds no state; each downloadFile call builds its own client, request and listener, so separate
 * downloads share nothing through this class.
 */
class DocumentDownload {
    /**
     * Function used to download a document file into the cache directory
     */
    fun downloadFile(
        context: Context,
        sourceDocumentUrl: String,
        documentName: String,
        fileType: String = "pdf",
        dataManager: DataManager,
        isRetry: Boolean = false
    ) {

        /**
         * OnAssetsReloadListener instance used to retry the download,
         * after the update token response from server.
         */

        val onAssetsReloadListener = object : OnAssetsReloadListener {
            override fun onSuccessListener(success: Boolean) {
                if (success) {
                    // On a successful token update the whole download is rebuilt, so the auth
                    // headers are read again. A 403 on this retry is reported as a failure.
                    downloadFile(context, sourceDocumentUrl, documentName, fileType, dataManager, true)
                } else {
                    // The token update failed, so the same failure broadcast as the other error
                    // paths is sent and no request is made.
                    val intent = Intent()
                    intent.putExtra("MESSAGE",
                        context.resources.getString(R.string.common_error_message)
                    )
                    intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                    intent.action = DownloadManager.ACTION_DOWNLOAD_COMPLETE
                    context.sendBroadcast(intent)
                }
            }
        }

        val client = OkHttpClient()
        val requestBuilder = Request.Builder()

        // Headers are added only when isActive is exactly true and the URL passes the host check
        // against baseUrl; otherwise the request goes out with no auth or platform headers.
        if (
            (dataManager.isActive == true) && BaseUtil.isValidHostUrl(dataManager.baseUrl, sourceDocumentUrl)
        ) {
            val headerCookieString = TokenHelper.decryptData(
                    false,
                    false,
                    true
                )
            // A non-empty cookie string wins: each parsed cookie becomes its own Cookie header.
            // Only when it is null or empty is a Bearer token sent instead.
            if (headerCookieString == null || headerCookieString.isEmpty()) {
                requestBuilder.addHeader(
                    "Authorization",
                    "Bearer ${TokenHelper.decryptData()}"
                )
            } else {
                val cookies = CookiesUtil.getCookiesList(headerCookieString)
                cookies.forEach {
                    requestBuilder.addHeader(name = "Cookie",
                        value = "${it.name}=${it.value}"
                    )
                }
            }
            requestBuilder.addHeader("platform", BaseUtil.platformInformation)
        }
        // Create and initiate request
        val request = requestBuilder.url(sourceDocumentUrl).build()

        // When this check returns true, no request is enqueued here and the method ends; the
        // listener is handed to the check.
        if (!ApiHelper.isRefreshTokenExpired(
                assetType = "ASSET_PDF",
                onAssetsReloadListener = onAssetsReloadListener
            )
        ) {
            // enqueue returns at once, and the callbacks run later on OkHttp's own threads, so the
            // result reaches callers only through the broadcasts.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val intent = Intent()
                    intent.putExtra("MESSAGE",
                        context.resources.getString(R.string.common_error_message)
                    )
                    intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                    intent.action = DownloadManager.ACTION_DOWNLOAD_COMPLETE
                    context.sendBroadcast(intent)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only a 200 with a body counts as success; for example, a 204 or 201 falls
                    // through to the generic error branch.
                    if (response.code == HttpURLConnection.HTTP_OK && response.body != null) {

                        // Create a file output stream
                        val file = File(
                            context.cacheDir,
                            documentName
                        )
                        // The file is named by documentName alone, so an earlier file with the
                        // same name in the cache directory is overwritten.
                        val outputStream = file.outputStream()
                        // Write the received bytes to the file
                        try {
                            response.body?.let {
                                outputStream.write(it.bytes())
                            }
                        } catch (e: IOException) {
                            // On a write error the partial file is removed and onFailure sends the
                            // error broadcast; return keeps the success broadcast from also being
                            // sent.
                            outputStream.close()
                            file.delete()
                            onFailure(call, e)
                            return
                        }
                        outputStream.close()

                        // For csv the file is still written, but no broadcast is sent, so the
                        // receiver shows no toast and posts no value.
                        if(fileType != "csv") {
                            val intent = Intent()
                            intent.putExtra("MESSAGE",
                                context.resources.getString(R.string.common_file_downloaded)
                            )
                            intent.putExtra("IS_DOWNLOAD_SUCCESS", true)

                            intent.action = DownloadManager.ACTION_DOWNLOAD_COMPLETE
                            context.sendBroadcast(intent)
                        }
                    } else if (response.code == HttpURLConnection.HTTP_FORBIDDEN && !isRetry) {
                        /**
                         * Access denied, request a token update and retry through the listener.
                         */
                        response.close()
                        // The body is not read on this path, so the response is closed before
                        // logging and requesting a new token.
                        Timber.d("DocumentDownload - downloadFile - errCode: ${response.code}," +
                                " FilePath: $sourceDocumentUrl")

                        ApiHelper.requestUpdateToken(
                            assetType = "ASSET_PDF",
                            onAssetsReloadListener = onAssetsReloadListener
                        )
                    } else {
                        // Covers every other code, such as 404 or 500, and also a 403 when isRetry
                        // is true.
                        response.close()
                        Timber.d("DocumentDownload - downloadFile - errCode: ${response.code}," +
                                " FilePath: $sourceDocumentUrl")

                        val intent = Intent()
                        intent.putExtra("MESSAGE",
                            context.resources.getString(R.string.common_error_message)
                        )
                        intent.putExtra("IS_DOWNLOAD_SUCCESS", false)
                        intent.action = DownloadManager.ACTION_DOWNLOAD_COMPLETE
                        context.sendBroadcast(intent)
                    }
                }
            })
        }

    }
}
