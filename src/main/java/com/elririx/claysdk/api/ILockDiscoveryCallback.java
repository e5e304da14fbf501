package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.model.Result;

/**
 *  A public interface that is used to notify the user during lock discovery if a door has been found, some operation succeeded or some operation failed.
 *  These methods should be implemented by the user that wants to be notified when these events happen.
 */
public interface ILockDiscoveryCallback {

    /**
     * Tells the user that a peripheral has been found using the given key provided by the user.
     */
    void onPeripheralFound();

    /**
     * Tells the user that the operation to find and open the peripheral was successful.
     *
     * @param result The result of the operation.
     */
    void onSuccess(Result result);

    /**
     * Tells the user that an operation failed.
     *
     * @param exception gives details about the operation that failed.
     */
    void onFailure(ClayException exception);
}
