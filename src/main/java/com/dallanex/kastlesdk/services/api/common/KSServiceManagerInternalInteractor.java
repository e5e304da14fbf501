/*
 * Declares thirteen void operations, each taking a KSServiceCallback as its last parameter.
 * KSServiceManagerImplementor fulfils them by building and starting one API object per call. None
 * of these operations hands a result back to the caller directly.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

/**
 * None of these methods has a synchronous counterpart like isBLEUser; every one is a
 * fire-and-report call.
 */
public interface KSServiceManagerInternalInteractor {

     void telmetiaKey(KSTelmetiaKeyRequest request, KSServiceCallback callback);

     void telmetiaLockTour(KSTelmetiaLockTourRequest request, KSServiceCallback callback);

     void authorizedReaders(KSServiceCallback callback);

     void bleHeartBeat(KSServiceCallback callback);

     void buildingEntryExit(KSBuildingEntryExit buildingEntryExit, KSServiceCallback callback);

     void buildingEntryExitList(List<KSBuildingEntryExit> buildingEntryExit, KSServiceCallback callback);

     /**
      * The parameter names differ from the implementor's (data, floor), but the order is what
      * binds them: beacon data first, then floor.
      */
     void callElevator(KSBeaconNetworkData bleData, KSElevatorFloor savedFloor, KSServiceCallback callback);

     void nonBleReaders(KSServiceCallback callback);

     void offlineLockInfo(KSOfflineLockNetworkRequest offlineLockNetworkRequest, KSServiceCallback callback);

     void pushAuditLockData(KSAuditLockDataRequest auditLockDataRequest, KSServiceCallback callback);

     /**
      * The implementor passes these two to KSReportOfflineAccessApi in reverse order, callback
      * first.
      */
     void reportOfflineAccess(KSReportOfflineAccessData offlineAccessData, KSServiceCallback callback);

     void setAppAwake(KSServiceCallback callback);

     void updateDeviceId(KSServiceCallback callback);
}
