package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * The KSBLECallback interface is used to deliver the scanned BLE device details to the developers.
 */
public interface KSBLECallback {

    /**
     * This method() is responsible of providing the details of scanned BLE device.
     * @param reader BLE reader details
     */
    void onBLEReaderScan(KSBLEReaderModel reader);

    /**
     * This method() is responsible of providing the notification of user tap on the BLE device.
     * @param readerModel BLE reader details
     * @deprecated
     */
    @Deprecated
    void onReaderProcessUpdate(KSBLEReaderModel readerModel);

    /**
     * This method() is responsible of providing the notification corresponding to the Reader unlocked event.
     * @param readerModel BLE reader details
     */
    default void onReaderUnlocked(KSBLEReaderModel readerModel) {
        // Default implementation, so subscribers need not override this; it only writes a debug
        // log.
        KSLogger.d(null, KSBLECallback.class.getSimpleName(), "Subscriber does not provide behavior for this");
    }

    /**
     * This method() is responsible of providing the information corresponding to the BLE pairing steps.
     * @param errorModel notification information for different steps.
     * @deprecated
     */
    @Deprecated
    void notifyState(KSBLEReaderErrorModel errorModel);

    /**
     * This method() is responsible of providing the error callback on ble operation failure.
     * @param errorModel notification information for different steps.
     */
    void onError(KSBLEReaderErrorModel errorModel);

    /**
     * This method() will provide status on BLE device operations.
     * @param bleReaderModel BLE reader details
     * @param accessState Corresponding state for the ble operation.
     */
    default void  onReaderAccessStateUpdate(KSBLEReaderModel bleReaderModel, int accessState) {
        // Default implementation, so subscribers need not override this; accessState is ignored
        // and only a debug log is written.
        KSLogger.d(null, KSBLECallback.class.getSimpleName(), "Subscriber does not provide behavior for this");
    }
}
