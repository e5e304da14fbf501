/*
 * Requests touring credentials for locks from the service with an HTTP POST, adjusts their expiry
 * times and passes them on for local processing before reporting to a KSServiceCallback. The
 * constructor builds the request body. For a residential holder with no reader ids given, it fills
 * them in from the local reader table, reading the database on the calling thread. execute checks
 * the token captured at construction and then network availability. Replies and errors end in
 * prepareAndSendResponse, which rewrites expiry times, stores the grace period, converts the data
 * and starts the request queue on a new thread before invoking the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaCredentialNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KSTelmetiaTourCredentialAPI extends KSVolleyBaseNetworkAPI {
    /**
     * Read once in the constructor, so a token saved after construction is not seen by execute.
     */
    public final String mSecurityToken;
    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSTelmetiaTourCredentialNetworkResponse, KSTelmetiaLockTourRequest> mGsonRequest;

    public KSTelmetiaTourCredentialAPI(KSTelmetiaLockTourModel modelParams, KSServiceCallback callback) {
        this.mCallback = callback;
        this.mSecurityToken = Utils.getSecurityTokenFromPreference();
        // Logs only whether a token exists, never its value.
        KSLogger.d(KSTelmetiaTourCredentialAPI.class, KSTelmetiaTourCredentialAPI.class.getName(),
                "Security token available: " + !this.mSecurityToken.equals(""));
        KSRequestProvider provider = new KSRequestProvider();
        provider.setUrl("https://api.service.example/AccessSdk/api/TelmetiaLockTour");
        provider.setHeaders(getHeaders());
        KSTelmetiaLockTourRequest ksTelmetiaLockTourRequest = new KSTelmetiaLockTourRequest();
        // Residential holders send a comma-separated id list, while other holders send the single
        // reader id from the model; the request never gets both.
        if (KSTelmetiaTouringUtil.isResidentialHolder()) {
            if (TextUtils.isEmpty(modelParams.getResidentialReaderIds())) {
                // Opened on whatever thread constructs this object and closed after the loop, so
                // constructing it also performs these database reads.
                KSAppDatabase DB = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
                final List<KSReaderNetworkData> telmetiaReaderNetworkData = DB.daoAccess().getReadersData();
                if (telmetiaReaderNetworkData != null) {
                    for (int i = 0; i < telmetiaReaderNetworkData.size(); i++) {
                        //Only offline apartment readers without stored touring data are included
                        if (KSBLEServiceHelper.isApartmentReader(telmetiaReaderNetworkData.get(i)) && KSBLEServiceHelper.isOfflineReader(telmetiaReaderNetworkData.get(i))) {
                            // Each qualifying id is written back into modelParams, so the caller's
                            // model changes too. For example, qualifying readers 4 and 7 give "4"
                            // and then "4,7", because the emptiness check leaves out the comma
                            // before the first id.
                            if (KSDatabaseUtil.getTelmetiaTouringDataByReaderId(DB, telmetiaReaderNetworkData.get(i).getReaderId()) == null) {
                                if (TextUtils.isEmpty(modelParams.getResidentialReaderIds()))
                                    modelParams.setResidentialReaderIds("" + telmetiaReaderNetworkData.get(i).getReaderId());
                                else
                                    modelParams.setResidentialReaderIds(modelParams.getResidentialReaderIds() + "," + telmetiaReaderNetworkData.get(i).getReaderId());
                            }

                        }
                    }
                }
                KSDatabaseUtil.closeDatabase(DB);
            }
            // If no reader qualified, the id list stays empty as it came in.
            ksTelmetiaLockTourRequest.setResidentialReaderIds(modelParams.getResidentialReaderIds());
        } else {
            ksTelmetiaLockTourRequest.setReaderId(modelParams.getReaderId());
        }
        ksTelmetiaLockTourRequest.setLockSerialNumber(modelParams.getLockSerialNumber());
        ksTelmetiaLockTourRequest.setDeviceUniqueId(modelParams.getDeviceUniqueId());

        provider.setBody(ksTelmetiaLockTourRequest);
        provider.setMethodType(KSServiceConstants.MethodType.POST);
        provider.setResponseClass(KSTelmetiaTourCredentialNetworkResponse.class);
        this.mGsonRequest = new KSGsonRequest<>(provider, this, this);
    }

    /**
     * Unlike KSTelmetiaMonitorApi, there is no registration or PIN check here. The token check
     * comes before the network check, and each failure produces exactly one callback.
     */
    public void execute() {
        if (mSecurityToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            if (mGsonRequest != null)
                mGsonRequest.execute();
        }
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        // A failure carrying a server message attaches that message to the error and logs it. A
        // failure without one yields the bare code.
        KSTelmetiaTourCredentialNetworkResponse telmetiaTourCredentialResponse = (KSTelmetiaTourCredentialNetworkResponse) response;
        if (telmetiaTourCredentialResponse.isSuccess()) {
            prepareAndSendResponse(null, telmetiaTourCredentialResponse.getData());
        } else {
            KSError error;
            if (!TextUtils.isEmpty(telmetiaTourCredentialResponse.getMessage())) {
                error = Utils.prepareError(9002, telmetiaTourCredentialResponse.getMessage());
                KSLogger.i(KSTelmetiaTourCredentialAPI.class, KSTelmetiaTourCredentialAPI.class.getName(), telmetiaTourCredentialResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * Every caller passes either an error or data, not both. The callback fires at the end on the
     * calling thread and does not wait for the queue thread started below.
     */
    public final void prepareAndSendResponse(KSError error, KSTelmetiaTourCredentialsNetworkData data) {
        KSTelmetiaTourCredentialResponse response = new KSTelmetiaTourCredentialResponse();
        if (error == null) {
            if (data != null) {
                List<KSTelmetiaCredentialNetworkData> credentialNetworkData = data.getCredentialNetworkData();
                if (credentialNetworkData != null && credentialNetworkData.size() > 0) {
                    for (KSTelmetiaCredentialNetworkData ksTelmetiaCredentialNetworkData : credentialNetworkData) {
                        List<KSTelmetiaTourNetworkData> lockTourData = ksTelmetiaCredentialNetworkData.getLockTourNetworkDataList();
                        if (lockTourData != null && lockTourData.size() > 0) {
                            for (KSTelmetiaTourNetworkData tourNetworkData : lockTourData) {
                                try {
                                    // Expiry values are yyyyMMddHHmmss numbers, and each is moved
                                    // to 23:59:00 of its own day. A value ending in 103000 comes
                                    // back with the same date digits and ending in 235900.
                                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                                    Date date = df.parse(tourNetworkData.getExpDtTm() + "");
                                    date.setHours(23);
                                    date.setMinutes(59);
                                    date.setSeconds(0);
                                    tourNetworkData.setExpDtTm(Long.parseLong(df.format(date)));
                                } catch (ParseException e) {
                                    KSLogger.exception(null, KSTelmetiaTourCredentialAPI.class.getName(), e);
                                }
                            }
                        }
                    }
                }
            }

            // The grace period is saved only when data arrived, yet the conversion below is called
            // even when data is null.
            if (data != null)
                KSAppPreference.saveTelmetiaTourGraceTimePeriod(data.getGracePeriod());
            response.setData(KSBLEServiceHelper.getTelmetiaTourDetailsData(data));
            final KSTelmetiaTourCredentialsData tourCredentialsData = response.getData();
            // The queue runs only when the converted data holds at least one credential. It runs
            // on its own thread, so the callback below is not held up by it.
            if (tourCredentialsData != null && tourCredentialsData.getCredentialData() != null && tourCredentialsData.getCredentialData().size() > 0) {
                new Thread(() ->  {
                    KSTelmetiaTouringUtil.executeRequestQueue(tourCredentialsData);
                }).start();
            } else {
                KSLogger.i(null, KSTelmetiaTourCredentialAPI.class.getName(), "Touring Data Unavailable on server.");
            }
        } else {
            // On error the response carries no data, and the error's description and code are
            // logged.
            response.setData(null);
            response.setError(error);
            KSLogger.i(null, KSTelmetiaTourCredentialAPI.class.getName(), "Error fetching touring data from service: "
                    + error.getDescription() + " Error Code: " + error.getCode());
        }
        mCallback.onResponse(response);
    }
}
