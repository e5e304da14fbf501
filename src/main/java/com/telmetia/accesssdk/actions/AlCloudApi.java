/*
 * Retrofit interface created by AlCloud.api(). Every call returns a Single, and the paths are
 * relative, so they resolve under the configured base URL.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlAuthenticationResponse;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The access service's calls. Every call carries the integrator's subscription key; the rights
 * calls also carry the device's enrollment token.
 */
public interface AlCloudApi {

    /**
     * Besides the subscription key, enrollment sends the Android ID as X-Device-Id; its response
     * is what AlEnrollmentAction stores and AlCloud.enrollmentToken reads back.
     */
    @POST("telmetia/enrollment/devices")
    Single<AlEnrollDeviceResponse> enrollDevice(@Header("X-Subscription-Key") String subscriptionKey,
                                                @Header("X-Device-Id") String deviceId,
                                                @Body AlEnrollDeviceRequest request);

    @GET("telmetia/rights")
    Single<AlPullRightsResponse> pullRights(@Header("X-Subscription-Key") String subscriptionKey,
                                            @Header("Authorization") String enrollmentToken);

    /**
     * rightId fills the {rightId} segment, so a right with id "r1" posts to
     * .../rights/r1/payloads; the request object is sent as a JSON body through Gson.
     */
    @POST("telmetia/rights/{rightId}/payloads")
    Single<AlPullPayloadsResponse> pullPayloads(@Header("X-Subscription-Key") String subscriptionKey,
                                                @Header("Authorization") String enrollmentToken,
                                                @Path("rightId") String rightId,
                                                @Body AlImmutablePayloadsPullRequest request);

    /**
     * Authentication carries only the subscription key, with no enrollment token.
     */
    @POST("telmetia/authenticate")
    Single<AlAuthenticationResponse> authenticate(@Header("X-Subscription-Key") String subscriptionKey,
                                                  @Body AlImmutableAuthenticationRequest request);
}
