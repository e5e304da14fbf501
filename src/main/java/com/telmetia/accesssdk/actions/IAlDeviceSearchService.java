/*
 * Declares starting a device scan, with results streamed as an Observable, and stopping that scan.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlDeviceSearchResponse;

import io.reactivex.Observable;

public interface IAlDeviceSearchService {

  Observable<AlDeviceSearchResponse> startScanner(final int timeout);

  void stopScanner();
}
