/*
 * Static helpers that build the service client, read the subscription key, device id and stored
 * enrollment token, and turn HTTP failures into AlException. Services call them inside
 * Single.defer, so each subscription rebuilds the client and exceptions thrown here become errors
 * of the Single.
 */
package com.telmetia.accesssdk.actions;

import android.content.Context;
import android.provider.Settings;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Access to the access service. Its base URL is a setting: the "base_url" value of the
 * "al_sdk_settings" preferences, the service's own host when unset.
 */
public final class AlCloud {

    public static final String SETTINGS = "al_sdk_settings";
    public static final String KEY_BASE_URL = "base_url";
    public static final String DEFAULT_BASE_URL = "https://access.telmetia.example/";

    /**
     * Builds a fresh Retrofit client on every call, so a changed base_url setting applies to the
     * next request. Retrofit rejects a base URL without a trailing slash, so one is added: a
     * stored value ending in /v2 becomes /v2/, and the relative paths in AlCloudApi resolve under
     * it.
     */
    public static AlCloudApi api() {
        Context context = AlSdkConfiguration.getConfig().getContext();
        String baseUrl = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AlCloudApi.class);
    }

    public static String subscriptionKey() {
        AlConfig config = AlSdkConfiguration.getConfig();
        // A missing key fails here, before any request is built.
        if (config.getSubscriptionKey() == null) {
            throw new AlException("No subscription key is configured", AlErrorCode.SDK_CONFIGURATION_ERROR);
        }
        return config.getSubscriptionKey().toString();
    }

    public static String deviceId() {
        Context context = AlSdkConfiguration.getConfig().getContext();
        // The ANDROID_ID read here is sent as the X-Device-Id header at enrollment.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The stored enrollment token as an Authorization value; fails when the device is not
     * enrolled.
     */
    public static String enrollmentToken(IAlStorageService storageService) {
        // The key is the one AlEnrollmentAction stores the response under after a successful
        // enrollment.
        if (!storageService.contains(AlEnrollmentAction.KEY_ENROLLMENT)) {
            throw new AlException("The device is not enrolled", AlErrorCode.SDK_NOT_ENROLLED);
        }
        return "Bearer " + storageService.retrieve(AlEnrollDeviceResponse.class, AlEnrollmentAction.KEY_ENROLLMENT).getEnrollmentToken();
    }

    /**
     * An answer other than 2xx becomes an AlException carrying the status.
     */
    public static <T> Single<T> mapErrors(Single<T> call) {
        // Other errors, such as network failures, pass through unchanged; a 403 answer becomes
        // "The access service answered 403" with SERVICE_ERROR and the HttpException kept as
        // cause.
        return call.onErrorResumeNext(error -> Single.error(error instanceof HttpException
                ? new AlException("The access service answered " + ((HttpException) error).code(), AlErrorCode.SERVICE_ERROR, error)
                : error));
    }
}
