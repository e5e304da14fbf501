/*
 * Bundles three unrelated callbacks behind one captured object. The create path wraps a
 * payloads-pull action from a captured PayloadsPullActionFactory in analytics, storage-cache and
 * memory-cache decorators. The apply path uses a captured CctTransportBackend to POST a
 * gzip-compressed JSON body and turn the HTTP outcome into an HttpResponse. The item-click path
 * opens order details from a captured list activity. Only the callback that matches the captured
 * object's runtime type can run; any other one fails at its cast with ClassCastException.
 */
package com.telmetia.accesssdk.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.accesssdk.actions.factories.interfaces.Factory
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.firebase.encoders.EncodingException
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.jetbrains.anko.internals.AnkoInternals

// Shared callback object; the captured value decides which of the callbacks is meaningful.
class AlActionProviderLambda0 : Factory<Any?, Any?>,
    Function<Any?, Any?, Throwable>,
    RvItemClickSupport.OnItemClickListener {
    /**
     * Set once in the constructor and cast inside each callback, so its runtime type decides which
     * override is usable.
     */
    private val captured: Any?

    constructor(captured: Any?) {
        this.captured = captured
    }

    override fun create(input: Any?): Any {
        val factory = captured as PayloadsPullActionFactory
        val request = input as AlImmutablePayloadsPullRequest
        // The memory-cache decorator is the returned object, so it receives each run first; the
        // storage cache sits inside it, and the analytics decorator wraps the factory's action
        // directly.
        return AlCacheMemoryDecorator(AlCacheStorageDecorator(AlAnalyticsDecorator(factory.create(request))))
    }

    /**
     * Makes one blocking POST and never throws for connect or encode failures; every outcome
     * becomes an HttpResponse holding a status, an optional redirect URL and a wait in
     * milliseconds.
     */
    override fun apply(input: Any?): Any {
        val backend = captured as CctTransportBackend
        val request = input as CctTransportBackend.HttpRequest
        Logging.i("CctTransportBackend", "Making request to: %s", request.url)
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so the 301/302/307 branch below can hand the
        // Location back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
        // The request body is gzip-compressed JSON, matching the GZIPOutputStream below;
        // Accept-Encoding allows a gzip reply, which the response branch unwraps.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The key header is sent only when the request carries one; a null key sends no header.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIPOutputStream through use writes the gzip trailer before the
            // connection's output stream itself is closed.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // A failure to reach the host is reported as a 500 response with no redirect and zero
            // wait, not thrown.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            // Encoding failures map to 400. ConnectException and UnknownHostException are caught
            // before IOException, their supertype, so they keep the 500 mapping.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For a redirect, the Location header becomes the returned URL, so a 302 yields
        // HttpResponse(302, thatUrl, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, for example 404 or 503, is returned without reading the body
        // and with a zero wait.
        if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use { body ->
                val nextRequestWaitMillis =
                    LogResponse.fromJson(BufferedReader(InputStreamReader(body))).nextRequestWaitMillis
                // Only a 200 reaches here; the nextRequestWaitMillis parsed from the LogResponse
                // JSON is returned in the response.
                return CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, view: View?) {
        val activity = captured as OrderHistoryListActivity
        // Positions outside the list, including -1, are ignored; a valid click passes the item's
        // id as service_id.
        if (position >= 0 && position < activity.items.size) {
            AnkoInternals.internalStartActivity(
                activity,
                OrderHistoryDetailsActivity::class.java,
                arrayOf<Pair<String, Any?>>("service_id" to activity.items[position].id)
            )
        }
    }
}
