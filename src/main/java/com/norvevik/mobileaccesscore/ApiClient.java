/*
 * Builds Helium endpoint URLs from a settable base or from an environment name, and sends one JSON
 * request over HttpURLConnection, returning the status code and the whole body as an ApiResponse.
 * request does blocking network I/O, which Android refuses on the main thread.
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
import java.util.Locale;

import org.json.JSONObject;

/**
 * Calls the Helium API of an environment.
 */
public final class ApiClient {
    /**
     * The Helium API base URL; when null it is derived from the environment.
     */
    public static String baseUrl = null;

    private static String base(String env) {
        // Trailing slashes are stripped, so a base ending in "//" still joins the path with a
        // single slash.
        return baseUrl != null ? baseUrl.replaceAll("/+$", "") : "https://helium." + env + ".vendor.example";
    }

    public static String buildDescribeAcuUrl(int orgId, String env, String userId, int acuId) {
        // Locale.US keeps the %d numbers in ASCII digits whatever the device locale is.
        return base(env) + String.format(Locale.US, "/orgs/%d/users/%s/acus/%d/describe", orgId, userId, acuId);
    }

    public static String buildUnprovisionUserUrl(int orgId, int userId, int credentialId, String env) {
        return base(env) + String.format(Locale.US, "/orgs/%d/users/%d/credentials/%d/unprovisionMobile", orgId, userId, credentialId);
    }

    /**
     * Sends the request with the token as Authorization; a null body sends none. Error statuses
     * are returned with their body.
     */
    public ApiResponse request(String url, JSONObject body, String method, String token) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
        if (token != null) {
            // The token is sent as it is, so the caller must include any scheme prefix it needs.
            conn.setRequestProperty("Authorization", token);
        }
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        if (body != null) {
            conn.setDoOutput(true);
            try (OutputStream os = new BufferedOutputStream(conn.getOutputStream())) {
                os.write(body.toString().getBytes());
                os.flush();
                os.close();
            }
        }
        // This call sends the request and waits for the status line; a network failure is thrown
        // here as an IOException.
        int responseCode = conn.getResponseCode();
        // For 4xx and 5xx responses the body comes from the error stream, which can be null, and
        // then the body is empty.
        InputStream in = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
        StringBuilder result = new StringBuilder();
        if (in != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine removes line terminators, so a body with several lines is joined
                    // into one string without newlines.
                    result.append(line);
                }
                reader.close();
            }
        }
        return new ApiResponse(responseCode, result.toString());
    }
}
