package com.selbevia.origo.api;

/**
 * A key transaction callback that is also told of the transaction's progress.
 */
public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    void handleMobileKeysTransactionProgress(OrigoProgressEvent origoProgressEvent);
}
