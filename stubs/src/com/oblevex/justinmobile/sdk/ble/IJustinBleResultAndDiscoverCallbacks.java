// Stand-in for the Salto JustIN Mobile SDK (not served): how an opening reports, on the main thread, that a lock was
// found, what the lock answered, or the error it ended with.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

public interface IJustinBleResultAndDiscoverCallbacks {
    void onFailure(JustinException exception);

    void onPeripheralFound();

    void onSuccess(Result result);
}
