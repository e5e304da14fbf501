/*
 * Sends a request for a callback id through the NetworkClient instance and routes the outcome to a
 * Callback, whose only method reports errors with optional data and message.
 */
package com.selbevia.origo.network.provider

import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.network.NetworkClient
import com.selbevia.origo.network.apiendpoint.ApiEndpoint

public object OrigoDataProvider {

  @JvmStatic
  public fun submit(callbackId: String, callback: Callback) {
    NetworkClient.getInstance().execute(ApiEndpoint(callbackId), CallbackResponseHandler(callback))
  }

  public interface Callback {

    public fun onError(
        origoMobileKeysApiErrorCode: OrigoMobileKeysApiErrorCode,
        data: Any? = null,
        message: String = "",
    )
  }
}
