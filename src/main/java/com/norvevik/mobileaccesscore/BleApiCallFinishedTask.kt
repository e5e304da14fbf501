/*
 * Completes a cloud API call whose response came back through a BLE reader. The pending request is
 * looked up in cloudActions by the id carried in value, removed, and its timeout callback is
 * cancelled on workerHandler so it cannot fire afterwards. The raw status text is parsed into a
 * response code and a body. A "/tokens/addOne" call counts as a success on 201, or on 400 when the
 * body's code is 458; on success the token's issue time is saved per ACU. Any other API is passed
 * to finishApiRequest. The reader is marked seen in every case, even when no request matched.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class BleApiCallFinishedTask(
    val callbacks: ForegroundServiceCallbacks?,
    reader: BleReader,
    value: Int,
    status: String?
) : ForegroundServiceCallbacks.ReaderTask(reader, value, status) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        val requestId = value
        val status = status
        val request =
            service.cloudActions[requestId] as OpenpathForegroundService.BleApiRequest?
        if (request != null) {
            OpenpathLogging.v("ble api call finished $requestId")
            // Because the entry is removed here, a repeated finish for the same id finds nothing
            // and only marks the reader seen.
            service.cloudActions.remove(requestId)
            request.timeoutTask?.let { service.workerHandler.removeCallbacks(it) }
            if (request.apiName == "/tokens/addOne") {
                var jsonStartIndex: String? = ""
                if (status == null) {
                    jsonStartIndex = null
                } else {
                    // status holds a raw HTTP response with headers and body separated by a blank
                    // line, so exactly two parts yield the body. Any other number of parts leaves
                    // the body as an empty string, and a null status leaves it null.
                    val response: Array<String> = status.split("\r\n\r\n".toRegex()).toTypedArray()
                    if (response.size == 2) {
                        jsonStartIndex = response[1]
                    }
                }
                var responseCode = -1
                if (status != null) {
                    // The code is the second space-separated token of the status line; for
                    // example, "HTTP/1.1 201 Created" gives 201.
                    responseCode = status.split(" ".toRegex()).toTypedArray()[1].toInt()
                }
                val success = responseCode == HttpURLConnection.HTTP_CREATED ||
                    (responseCode == HttpURLConnection.HTTP_BAD_REQUEST && OpenpathForegroundService.getIntCode(jsonStartIndex) == 458)
                if (success) {
                    val service2 = callbacks.service
                    val postContent = request.body
                    try {
                        val acuId: Int = service2.readerAcuIds.get(reader.readerId)
                        val currentIssueTime: Float =
                            JSONObject(postContent).getJSONObject("token")
                                .getJSONObject("time").getDouble("issue").toFloat()
                        service2.connectionWatcher.onReadWriteUserData()
                        val pref: SharedPreferences = service2.getSharedPreferences(
                            OpenpathForegroundService.prefsName +
                                    "-" + service2.activeUser, Context.MODE_PRIVATE
                        )
                        // One value is kept per ACU in the per-user preference file and is
                        // overwritten on each success; commit writes synchronously on this thread.
                        pref.edit().putFloat("token-sent-" + acuId, currentIssueTime).commit()
                        OpenpathLogging.v("token updated for acu $acuId")
                    } catch (e: JSONException) {
                        OpenpathLogging.e("json error", e)
                    }
                }
            } else {
                var jsonStartIndex: String? = ""
                if (status == null) {
                    jsonStartIndex = null
                } else {
                    val response: Array<String> = status.split("\r\n\r\n".toRegex()).toTypedArray()
                    if (response.size == 2) {
                        jsonStartIndex = response[1]
                    }
                }
                var responseCode = -1
                if (status != null) {
                    responseCode = status.split(" ".toRegex()).toTypedArray()[1].toInt()
                }
                // The parsed code, which is -1 when status is null, and the body go to the
                // service, which completes the request.
                service.finishApiRequest(request, "ble", responseCode, jsonStartIndex)
            }
        }
        callbacks.service.markReaderSeen(reader)
    }
}
