/*
 * Receives the outcome of a key transaction: completion, or failure with its exception.
 */
package com.selbevia.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(OrigoMobileKeysException mobileKeysException);
}
