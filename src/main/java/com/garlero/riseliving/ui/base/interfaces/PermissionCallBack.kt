package com.garlero.riseliving.ui.base.interfaces

/**
 * Answer of a runtime permission request made through BaseActivity.checkPermission and its
 * Bluetooth/location variants.
 */
interface PermissionCallBack {
    fun onPermissionGranted()

    /**
     * isNeverAskAgain: the user refused for good, so only the app's settings page can grant it.
     */
    fun onPermissionDenied(isNeverAskAgain: Boolean)
}
