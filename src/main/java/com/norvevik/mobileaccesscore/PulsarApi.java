/*
 * Builds route URLs and JSON bodies for two credential routes and sends them as authenticated JSON
 * POST requests over HttpURLConnection. Each URL is the base, a formatted path and the caller's
 * query string. The body builders turn a map into a nested JSON array of key/value objects.
 * callPulsarApi opens the connection through openConnection2, writes the body and reads the whole
 * reply into a PulsarResponse of code and text; failures are logged and become null instead of
 * being thrown.
 */
package com.norvevik.mobileaccesscore;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONObject;

public final class PulsarApi {
  /**
   * The Pulsar API base URL; when null it is derived from the environment.
   */
  public static String baseUrl = null;

  private static String base(String env) {
    // An override wins, with every trailing slash stripped so the path joins with exactly one
    // slash.
    return baseUrl != null ? baseUrl.replaceAll("/+$", "") : "https://api." + env + ".accesshub.example";
  }

  public static String buildEntryPermissionTokensUrl(
      String env, int orgId, int id, int credId, String queryString
  ) {
    // queryString is appended as given, so it must be empty or carry its own leading question
    // mark.
    return base(env) + String.format(
        "/orgs/%d/users/%d/credentials/%d/entryPermissionTokens", orgId, id, credId
    ) + queryString;
  }

  public static String buildPhoneConfigsUrl(
      String env, int orgId, int id, int credId, String queryString
  ) {
    return base(env) + String.format(
        "/orgs/%d/users/%d/credentials/%d/phoneConfigs", orgId, id, credId
    ) + queryString;
  }

  /**
   * Builds the JSON request body for the phoneConfigs route.
   * @return {"data": {"phoneConfigs":[{"acuOpal":"0123456ABC", "hash":"asd32fd"}]}}
   */
  public static JSONObject buildPhoneConfigBody(HashMap opalHashes) {
    JSONObject json = new JSONObject();
    try {
      JSONObject data = new JSONObject();
      JSONArray phones = new JSONArray();
      // Each entry becomes one array element, with the key under acuOpal and the value under hash;
      // an empty map gives an empty array.
      Iterator it = opalHashes.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry pair = (Map.Entry) it.next();
        JSONObject phoneObject = new JSONObject();
        phoneObject.put("acuOpal", pair.getKey());
        phoneObject.put("hash", pair.getValue());
        phones.put(phoneObject);
      }
      data.put("phoneConfigs", phones);
      json.put("data", data);
    } catch (Exception e) {
      OpenpathLogging.e("error creating phone config request body", e);
    }
    return json;
  }

  /**
   * Builds the JSON request body for the entryPermissionTokens route.
   *
   * @return {"data": {"tokenRevisions":[{"acuOpal":"0123456ABC", "revision":3333333}]}}
   */
  public static JSONObject buildTokenRevisionsBody(HashMap opalRevisions) {
    JSONObject json = new JSONObject();
    try {
      JSONObject data = new JSONObject();
      JSONArray revisions = new JSONArray();
      Iterator it = opalRevisions.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry pair = (Map.Entry) it.next();
        JSONObject phoneObject = new JSONObject();
        phoneObject.put("acuOpal", pair.getKey());
        phoneObject.put("revision", pair.getValue());
        revisions.put(phoneObject);
      }
      data.put("tokenRevisions", revisions);
      json.put("data", data);
    } catch (Exception e) {
      OpenpathLogging.e("error creating token revisions request body", e);
    }
    return json;
  }

  public static PulsarResponse callPulsarApi(String url, JSONObject body, String token) {
    PulsarResponse response;
    HttpURLConnection conn = null;
    try {
      OpenpathLogging.d("calling pulsar api " + url);
      conn = openConnection2(url, token);

      // Write out body
      OutputStream os = new BufferedOutputStream(conn.getOutputStream());
      // getBytes uses the platform default charset.
      os.write(body.toString().getBytes());
      os.flush();
      os.close();

      // Read the response.
      InputStream inputStream;
      int responseCode = conn.getResponseCode();

      // Codes of 400 and up are read from the error stream, so a failed request still returns its
      // body with its code.
      if (responseCode >= 400) {
        inputStream = conn.getErrorStream();
      } else {
        inputStream = conn.getInputStream();
      }
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String inputLine;
      StringBuilder resultBuffer = new StringBuilder();
      // readLine drops line breaks, so a multi-line reply comes back joined into one string.
      while ((inputLine = reader.readLine()) != null) {
        resultBuffer.append(inputLine);
      }
      reader.close();
      response = new PulsarResponse(responseCode, resultBuffer.toString());
    } catch (Exception e) {
      OpenpathLogging.e("error calling pulsar api", e);
      if (conn != null) {
        conn.disconnect();
      }
      response = null;
    }
    return response;
  }

  /**
   * Prepares a POST with JSON headers, the token sent as given in Authorization and the default
   * locale as Accept-Language; nothing is sent until the caller writes. Returns null when the URL
   * cannot be parsed or opened.
   */
  public static HttpURLConnection openConnection2(String urlInput, String token) {
    HttpURLConnection conn = null;
    try {
      URL url = new URL(urlInput);
      conn = (HttpURLConnection) url.openConnection();
      conn.setRequestMethod("POST");
      conn.setRequestProperty("Accept", "application/json");
      conn.setRequestProperty("Content-Type", "application/json");
      conn.setRequestProperty("X-OP-DEBUG", "true");
      conn.setRequestProperty("Authorization", token);
      conn.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
      // 180000 ms is three minutes for connecting, and again for each read.
      conn.setConnectTimeout(180000);
      conn.setReadTimeout(180000);
      conn.setDoOutput(true);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return conn;
  }
}
