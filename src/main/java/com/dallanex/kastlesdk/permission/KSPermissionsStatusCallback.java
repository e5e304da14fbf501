package com.dallanex.kastlesdk.permission;

import java.util.List;

/**
 * KSPermissionsStatusCallback
 * It will be used to get status of permissions
 */
public interface KSPermissionsStatusCallback {
    /**
     * onPermissionStatusUpdate
     * Permission status
     * @param isAllPermissionsGranted true | false KSPermission status
     * @param permissionList permissions with their status
     */
    void onPermissionStatusUpdate(boolean isAllPermissionsGranted, List<KSPermission> permissionList);
}
