package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

/**
 * This interface declares the callback to get the result of the BLE service initialization.
 */
public interface KSInitBLECallback {
    /**
     * This callback will be receive upon successfully initialized the BLE SDK Service.
     */
    void onInitSuccess();

    /**
     * This callback will be receive upon BLE SDK initialization failed.
     *
     * @param code       error code of the failure
     * @param descriptor description of the failure
     */
    void onInitFailure(final int code, final String descriptor);

    /**
     * This callback will be receive upon BLE SDK initialization failed because of necessary permissions are not granted.
     *
     * @param permissionList {@link List<KSPermission>} - Mandatory permission list.
     * @see KSPermission
     */
    void onInitFailure(final int code, final String descriptor, final List<KSPermission> permissionList);
}
