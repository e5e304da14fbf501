/*
 * Reports an access attempt made at a lock while offline to the SDK server. On a worker thread,
 * executeRequest builds the request body from the reader, the stored building and card details,
 * the user's stored name and email, and device facts. It then checks the security token and the
 * network before posting the body. The server reply, or any failure, is returned to the caller as
 * a KSCommonResponse that holds the server's data string on success.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSReportOfflineAccessRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSReportOfflineAccessApi extends KSVolleyBaseNetworkAPI {
    public KSServiceCallback mCallback;
    public KSReportOfflineAccessData mReportOfflineAccessData;

    /**
     * Only logs whether a token exists; the token and network checks happen later in
     * executeRequest, so a newly constructed instance has validated nothing yet.
     */
    public KSReportOfflineAccessApi(KSServiceCallback callback, KSReportOfflineAccessData reportOfflineAccessData) {
        mCallback = callback;
        mReportOfflineAccessData = reportOfflineAccessData;
        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSReportOfflineAccessApi.class, KSReportOfflineAccessApi.class.getName(),
                TextUtils.isEmpty(securityToken) ? "Security token missing" : "Security token present");
    }

    /**
     * Reads the database, which is why executeRequest calls it from its worker thread; the reader
     * in offlineAccessData is dereferenced at once, so it must be non-null.
     */
    public KSReportOfflineAccessRequest createReportOfflineAccessRequestInstance(KSReportOfflineAccessData offlineAccessData) {
        KSReportOfflineAccessRequest reportOfflineAccessRequest = new KSReportOfflineAccessRequest();
        KSReaderNetworkData readerNetworkData = offlineAccessData.getReader();
        String serialNumber = offlineAccessData.getSerialNumber();

        reportOfflineAccessRequest.setReaderDesignator(readerNetworkData.getReaderDesignator());
        // The reader's own serial wins, and the serial passed with the access data is used only
        // when the reader has none.
        if (readerNetworkData.getSerialNumber() != null) {
            reportOfflineAccessRequest.setLockSerial(readerNetworkData.getSerialNumber());
        } else {
            reportOfflineAccessRequest.setLockSerial(serialNumber);
        }

        Context context = DallanexManager.getInstance().getAppContext();
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
        String communityNumber = null;
        // The community number comes from the building row and stays null for readers without a
        // building id.
        if (readerNetworkData.getBuildingId() != null) {
            KSBuildingLocationNetworkData buildingLocationData = KSDatabaseUtil.getBuildingLocationByBuildingId(database, readerNetworkData.getBuildingId().intValue());
            communityNumber = buildingLocationData.getBuildingNumber();
        }
        // Card details are looked up by the card format id taken from the access data, not from
        // the reader.
        KSCardDetailsNetworkData cardDetailsNetworkData = KSDatabaseUtil.getCardDetailsByCardFormatId(database, offlineAccessData.getCardFormatId());
        KSDatabaseUtil.closeDatabase(database);

        reportOfflineAccessRequest.setCommunityNumber(communityNumber);
        // Major and minor are both derived by KSBLEUtil from the same VObjectID of the reader.
        reportOfflineAccessRequest.setMajor(KSBLEUtil.getMajorValue(readerNetworkData.getVObjectID()));
        reportOfflineAccessRequest.setMinor(KSBLEUtil.getMinorValue(readerNetworkData.getVObjectID()));

        KSCardholderDetails cardholderDetails = new KSCardholderDetails();
        cardholderDetails.setFirstName(KSAppPreference.getFirstName());
        cardholderDetails.setLastName(KSAppPreference.getLastName());
        cardholderDetails.setEmailId(KSAppPreference.getEmailId());

        // When no card row is found, an empty KSCardDetails is still attached to the request.
        KSCardDetails cardDetails = new KSCardDetails();

        if (cardDetailsNetworkData != null) {
            cardDetails.setCardID(cardDetailsNetworkData.getCardID());
            cardDetails.setVirtualCard(cardDetailsNetworkData.getVirtualCard());
            cardDetails.setExternalNumber(cardDetailsNetworkData.getExternalNumber());
            cardDetails.setCityCode(cardDetailsNetworkData.getCityCode());
            cardDetails.setCardFormatId(cardDetailsNetworkData.getCardFormatId());
            cardDetails.setOfflineCode(cardDetailsNetworkData.getOfflineCode());
            cardDetails.setCardNumber(cardDetailsNetworkData.getCardNumber());
        }

        reportOfflineAccessRequest.setCardholderDetails(cardholderDetails);
        reportOfflineAccessRequest.setCardDetails(cardDetails);
        reportOfflineAccessRequest.setRssi(offlineAccessData.getRssi());
        reportOfflineAccessRequest.setAppVersion(Utils.getAppVersion());
        reportOfflineAccessRequest.setPhoneModel(Build.MODEL);
        reportOfflineAccessRequest.setOSVersion(Build.VERSION.RELEASE);
        reportOfflineAccessRequest.setDeviceTime(KSBLEUtil.getCurrentDeviceTime());
        reportOfflineAccessRequest.setTimezoneOffset(KSBLEUtil.getCurrentTimezoneOffset());
        // Every report built here sends sequenceReset as false.
        reportOfflineAccessRequest.setSequenceReset(false);
        // The lockout code is 0 for an unlocked attempt and 20 otherwise, so a refused attempt
        // reports 20.
        if (offlineAccessData.isUnlocked()) {
            reportOfflineAccessRequest.setEntryLockoutCode(0);
        } else {
            reportOfflineAccessRequest.setEntryLockoutCode(20);
        }

        return reportOfflineAccessRequest;
    }

    public void executeRequest() {
        new Thread(new Runnable() {
            public void run() {
                // The body is built before the token and network checks, so the database is read
                // even when the request is then refused.
                KSReportOfflineAccessRequest reportOfflineAccessRequest = createReportOfflineAccessRequestInstance(mReportOfflineAccessData);

                String securityToken = Utils.getSecurityTokenFromPreference();

                // A missing token gives 9003 and no network gives 9000; both are reported from the
                // worker thread without contacting the server.
                if (securityToken.equals("")) {
                    KSError error = Utils.prepareError(9003);
                    prepareAndSendResponse(error, null);
                } else if (!Utils.isNetworkAvailable()) {
                    KSError error = Utils.prepareError(9000);
                    prepareAndSendResponse(error, null);
                } else {
                    KSRequestProvider requestProvider = new KSRequestProvider("https://www.sdk-host.example/Sdk/api/ReportOfflineAccess");
                    requestProvider.setHeaders(getHeaders());
                    requestProvider.setBody(reportOfflineAccessRequest);
                    requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
                    requestProvider.setResponseClass(KSCommonNetworkResponse.class);
                    // This instance is both the success and the error listener, so the reply lands
                    // in onResponse or onError.
                    KSGsonRequest<KSCommonNetworkResponse, KSReportOfflineAccessRequest> gsonRequest = new KSGsonRequest<>(
                            requestProvider,
                            KSReportOfflineAccessApi.this,
                            KSReportOfflineAccessApi.this);
                    gsonRequest.execute();
                }
            }
        }).start();
    }

    @Override
    public void onError(KSError error) {
        // Failures are reported with no data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object responseObj) {
        super.onResponse(responseObj);
        // The cast matches the response class set on the request provider.
        KSCommonNetworkResponse reportOfflineAccessResponse = (KSCommonNetworkResponse) responseObj;
        if (reportOfflineAccessResponse.isSuccess()) {
            // On success, the server's data string is passed through with no error.
            prepareAndSendResponse(null, reportOfflineAccessResponse.getData());
        } else {
            // A non-empty server message becomes the 9002 error description; otherwise the default
            // 9002 error is used.
            if (!TextUtils.isEmpty(reportOfflineAccessResponse.getMessage())) {
                KSError error = Utils.prepareError(9002, reportOfflineAccessResponse.getMessage());
                prepareAndSendResponse(error, null);
                KSLogger.i(KSReportOfflineAccessApi.class, KSReportOfflineAccessApi.class.getName(), reportOfflineAccessResponse.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * Invokes the callback directly on the current thread, so the token and network errors from
     * executeRequest reach the caller on the worker thread.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
