// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the SDK's calls to the Mobile Keys cloud, made off the main thread.
// The cloud's base URL is a setting (preferences MobileKeysApi.SETTINGS, key MobileKeysApi.CLOUD_URL); without it every call fails
// as SERVER_UNREACHABLE. A cloud error ({"error": code, "message"}) fails with that code where the SDK knows it.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class MobileKeysCloud {
    interface Answer {
        void ok(JSONObject answer);

        void failed(MobileKeysException e);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mobilekeys-cloud");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;

    MobileKeysCloud(Context context) {
        this.context = context;
    }

    void call(final String method, final String path, final JSONObject body, final Answer answer) {
        final String base = context.getSharedPreferences(MobileKeysApi.SETTINGS, Context.MODE_PRIVATE)
                .getString(MobileKeysApi.CLOUD_URL, null);
        if (base == null || base.isEmpty()) {
            answer.failed(new MobileKeysException(MobileKeysApiErrorCode.SERVER_UNREACHABLE, "The Mobile Keys service is not configured"));
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base.endsWith("/") ? base + path : base + "/" + path).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Accept", "application/json");
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                if (status < 300) {
                    answer.ok(json);
                } else {
                    answer.failed(new MobileKeysException(errorCode(json.optString("error")), json.optString("message", "HTTP " + status)));
                }
            } catch (IOException | JSONException e) {
                answer.failed(new MobileKeysException(MobileKeysApiErrorCode.SERVER_UNREACHABLE, e.getMessage()));
            }
        });
    }

    private static MobileKeysApiErrorCode errorCode(String name) {
        for (MobileKeysApiErrorCode code : MobileKeysApiErrorCode.values()) {
            if (code.name().equals(name)) {
                return code;
            }
        }
        return MobileKeysApiErrorCode.INTERNAL_ERROR;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
