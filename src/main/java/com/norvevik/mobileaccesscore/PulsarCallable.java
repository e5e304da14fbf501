/*
 * Wraps one POST to the API as a Callable so it can run on an executor, and returns the
 * PulsarResponse or null.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class PulsarCallable implements Callable {
  public final PulsarApi api;
  public final String url;
  public final JSONObject body;
  public final String authToken;

  public PulsarCallable(PulsarApi api, String routeUrl, JSONObject data, String auth) {
    this.api = api;
    this.url = routeUrl;
    this.body = data;
    this.authToken = auth;
  }

  @Override
  public Object call() throws Exception {
    PulsarResponse pulsarResponse;
    try {
      // callPulsarApi is static, so api is not dereferenced here and may be null.
      pulsarResponse = api.callPulsarApi(url, body, authToken);
    } catch (Exception e) {
      pulsarResponse = null;
    }
    return pulsarResponse;
  }
}
