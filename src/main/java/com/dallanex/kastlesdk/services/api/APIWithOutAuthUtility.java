/*
 * Sends one blocking POST to the address Utils.getServiceUrl derives from the given url, writes
 * the body as UTF-8 and reads the whole answer back as a UTF-8 string. Every failure is logged
 * through KSLogger and becomes null, and an opened connection is closed on every path.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP POST without the user's security token, for services outside the SDK's own API.
 */
public final class APIWithOutAuthUtility {

    public static final String TAG = APIWithOutAuthUtility.class.getCanonicalName();

    /**
     * Returns the body of a successful (2xx) answer, or null when the call fails.
     */
    public static String sendPostRequestWithOutAuth(String url, String body, int timeoutMillis, String contentType) {
        HttpURLConnection connection = null;
        try {
            // Any exception from here on, such as the one a null body raises below, is caught at
            // the end and gives null instead of propagating.
            connection = (HttpURLConnection) new URL(Utils.getServiceUrl(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the server's status; a 404 or 500 falls outside 200 to
            // 299, is logged with the url and returns null without reading any body.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                KSLogger.e(null, TAG, "POST " + url + " answered " + code);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // Reads in 4096-byte chunks until read returns -1, so an answer of any length is
                // collected; an empty body yields an empty string, not null.
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return null;
        } finally {
            // connection is still null only when opening failed, so disconnect runs for every
            // opened connection, also after a return inside the try.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
