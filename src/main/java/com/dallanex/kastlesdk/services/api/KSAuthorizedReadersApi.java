/*
 * Posts app and device details to the authorized-readers endpoint and returns the
 * KSAuthorizedReadersNetworkData from the reply through a KSServiceCallback. The constructor
 * gathers those details and builds the request when a security token exists, and otherwise calls
 * back at once with error 9003. executeRequest sends the request or reports 9000 when offline.
 * Replies and network errors meet in prepareAndSendResponse, which wraps the data and error into a
 * KSAuthorizedReadersResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuthorizedReaderRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSAuthorizedReadersApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSAuthorizedReadersNetworkResponse,
            KSAuthorizedReaderRequest> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * The canonical class name, used as the log tag for every message from this class.
     */
    public static final String TAG = KSAuthorizedReadersApi.class.getCanonicalName();

    public KSAuthorizedReadersApi(KSServiceCallback callback) {
        // Set before the token check, since the empty-token branch calls back during construction.
        mCallback = callback;
        String authenticationToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAuthorizedReadersApi.class, TAG,
                TextUtils.isEmpty(authenticationToken) ? "Security token missing" : "Security token present");

        if (!authenticationToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access.example/Sdk/api/AuthorizedReaders");
            requestProvider.setHeaders(getHeaders());

            KSAuthorizedReaderRequest request = new KSAuthorizedReaderRequest();
            // Relies on DallanexManager already holding an app context when this object is built.
            String appVersionName = KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext());
            request.setAppVersion(appVersionName);
            request.setWebApiVersion("14.3");
            request.setDeviceManufacturer(Build.MANUFACTURER);
            request.setDeviceOS(Build.VERSION.RELEASE);
            // Brand and model are joined by a hyphen; for brand "google" and model "Pixel 7" the
            // value is "google-Pixel 7".
            request.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
            request.setAppUpdated(Utils.isAppUpdated());
            request.setSdkVersion("3.7.13");
            // All body fields are captured here, so a request executed later still carries the
            // values from construction time.
            request.setLastUpdateDateTime(Utils.getCurrentDate());

            requestProvider.setBody(request);

            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSAuthorizedReadersNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * With mGsonRequest null this returns with no callback, as the constructor already sent 9003;
     * otherwise offline it sends 9000.
     */
    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else if (mGsonRequest != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSAuthorizedReadersNetworkResponse failureResponse = (KSAuthorizedReadersNetworkResponse) response;

        // Success needs both the flag and a data object. A reply with success true, null data and
        // message "OK" falls to the next branch and yields a 9002 error carrying "OK".
        if (failureResponse.isSuccess() && failureResponse.getData() != null) {
            prepareAndSendResponse(null, failureResponse.getData());
        } else if (!TextUtils.isEmpty(failureResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, failureResponse.getMessage()), null);
            KSLogger.i(KSAuthorizedReadersApi.class, TAG, failureResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * data is non-null only on the success path; every error path passes null.
     */
    public final void prepareAndSendResponse(KSError error, KSAuthorizedReadersNetworkData data) {
        KSAuthorizedReadersResponse serviceResponse = new KSAuthorizedReadersResponse();

        serviceResponse.setData(data);
        serviceResponse.setError(error);

        mCallback.onResponse(serviceResponse);
    }
}
