/*
 * Connects the device search service to a listener: searchForDevices subscribes to the scan and
 * turns its results, errors and completion into listener calls, and dispose ends the subscription
 * and drops the listener.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;

import io.reactivex.disposables.Disposable;

/**
 * Searches for access devices of the given types; each device found, the scan's start and end
 * and errors reach the listener. Only Platinum devices exist.
 */
public class AlDeviceSearchUtility {

    public IAlDeviceSearchListener deviceSearchListener;
    public Disposable searchDisposable;

    public void setDeviceSearchListener(IAlDeviceSearchListener listener) {
        deviceSearchListener = listener;
    }

    public void searchForDevices(AlDeviceType[] deviceTypes, int timeout) {
        // Captured at call time, so setting another listener later does not redirect a running
        // search.
        final IAlDeviceSearchListener listener = deviceSearchListener;
        try {
            IAlDeviceSearchService searchService = AlSdkConfiguration.getInstance().getServiceProvider().getDeviceSearchService();
            if (listener != null) listener.onScanStateChange(true);
            // Disposing the previous search stops its scan, and its listener gets no
            // onScanStateChange(false), since disposal delivers no completion.
            if (searchDisposable != null) searchDisposable.dispose();
            searchDisposable = searchService.startScanner(timeout).subscribe(response -> {
                if (listener != null) listener.onAccessDeviceFound(response.getAccessDevice());
            }, error -> {
                if (listener != null) listener.onError(error);
            }, () -> {
                // Reached when the timeout passes or stopScanner is called, including through
                // cancelSearch; a scan that fails ends with onError instead.
                if (listener != null) listener.onScanStateChange(false);
            });
        } catch (RuntimeException e) {
            // Failures in looking up the configuration or service, or in the startScanner call,
            // arrive here, possibly after onScanStateChange(true) was already sent.
            if (listener != null) listener.onError(e);
        }
    }

    /**
     * Stops the running search, whichever utility started it.
     */
    public void cancelSearch(AlDeviceType[] deviceTypes) {
        AlSdkConfiguration.getInstance().getServiceProvider().getDeviceSearchService().stopScanner();
    }

    public void dispose() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        deviceSearchListener = null;
    }
}
