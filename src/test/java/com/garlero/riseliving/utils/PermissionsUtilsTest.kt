/*
 * Runs PermissionsUtils against bare Robolectric activities in a plain Application, with no app
 * setup. A check of a permission not yet granted returns false, and a request for it goes to the
 * activity with the given code. Once the permission is granted, the check returns true and no
 * request is made.
 */
package com.garlero.riseliving.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission checks that the access jobs make before scanning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsUtilsTest {

    @Test
    fun aMissingPermissionIsRequestedWithItsCodeAndAGrantedOneIsNot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permission = Manifest.permission.ACCESS_FINE_LOCATION

        assertFalse(PermissionsUtils.checkManifestPermission(activity, permission))
        PermissionsUtils.requestForManifestPermission(activity, permission, 42)
        // The shadow keeps the activity's last permission request, with its code and the
        // permissions asked for.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(42, request.requestCode)
        assertEquals(listOf(permission), request.requestedPermissions.toList())

        // The grant is made on the application, and a new activity is built to check against it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        val next = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(PermissionsUtils.checkManifestPermission(next, permission))
        PermissionsUtils.requestForManifestPermission(next, permission, 43)
        // Null means the second call made no request at all.
        assertNull(shadowOf(next).lastRequestedPermission)
    }
}
