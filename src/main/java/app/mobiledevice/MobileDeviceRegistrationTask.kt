/*
 * Decides whether the given device ID needs registering with the backend, registers it when
 * needed, and posts one Resource<Boolean> result. The state lives in the repository's shared
 * preferences as a stored device ID and a registered flag. When the stored ID matches and is
 * flagged registered, success is posted with no network call. Otherwise the flag is cleared and a
 * JWT is read. A previously registered ID is logged out, and the new ID is stored as unregistered.
 * Only a successful register call sets the flag back to true.
 */
package app.mobiledevice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.AuthTokenProvider
import com.garlero.riseliving.R
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody
import timber.log.Timber

/**
 * Helper class that is used to determine if mobile device registration is required and performs
 * registration.
 */
class MobileDeviceRegistrationTask(
    private val repository: MobileDevicesRepositoryImpl,
    private val mobileDeviceId: String,
    private val registerMobileDeviceSuccess: MutableLiveData<Resource<Boolean>>,
    private val context: Context
) : Runnable {

    override fun run() {
        // Check current state and determine if device registration is required
        val prefs = repository.prefs
        val currentMobileDeviceId = prefs.getString("mobileDeviceId", null)
        val currentMobileDeviceIdRegistered = prefs.getBoolean("mobileDeviceIdRegistered", false)

        val response: Resource<Boolean>
        // Example: a stored ID A flagged registered and a new ID A go straight to success; a new
        // ID B logs out A and then registers B.
        if (currentMobileDeviceId == null ||
            !currentMobileDeviceIdRegistered ||
            mobileDeviceId != currentMobileDeviceId
        ) {
            // Ensure any local state reflects that no device is registered
            prefs.edit().putBoolean("mobileDeviceIdRegistered", false).apply()

            val jwt = AuthTokenProvider.getAuthToken(repository.authStore, repository.authKey)
            response = if (jwt.isNullOrEmpty()) {
                // Can't register without authenticating
                Resource.error(
                    "No JWT found to handle authorized request.",
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            } else {
                // Unregister the current device ID on the backend
                if (currentMobileDeviceId != null && currentMobileDeviceIdRegistered) {
                    // Logout failures are only logged; registration goes ahead either way.
                    logOutExisting(jwt, currentMobileDeviceId)
                }

                // Store the new device ID in local storage
                prefs.edit()
                    .putString("mobileDeviceId", mobileDeviceId)
                    .putBoolean("mobileDeviceIdRegistered", false)
                    .apply()

                registerDevice(jwt)
            }
        } else {
            response = Resource.success(true)
        }

        // Each path reaches this line exactly once, so the holder receives a single value per run.
        registerMobileDeviceSuccess.postValue(response)
    }

    private fun logOutExisting(
        jwt: String,
        currentMobileDeviceId: String
    ) {
        val res = try {
            val request = repository.mobileDevicesService.logoutMobileDevice(
                "Bearer $jwt",
                MobileDeviceLogoutBody(currentMobileDeviceId)
            )
            request.execute()
        } catch (e: Exception) {
            Timber.e("Error logging out existing mobile device id: ${e.message}")
            return
        }
        if (!res.isSuccessful) {
            val error = res.errorBody()?.string() ?: "Unknown error"
            Timber.e("Error logging out existing mobile device id: %1s", error)
        }
    }

    /**
     * The flavor string comes from app resources; exceptions and failed responses become error
     * Resources with false, and the stored flag stays false.
     */
    private fun registerDevice(jwt: String): Resource<Boolean> {
        val res = try {
            val request = repository.mobileDevicesService.registerMobileDevice(
                "Bearer $jwt",
                MobileDeviceRegisterBody(
                    mobileDeviceId = mobileDeviceId,
                    flavor = context.getString(R.string.mobile_device_flavor)
                )
            )
            request.execute()
        } catch (e: Exception) {
            return Resource.error(
                "Error registering mobile device: ${e.message}",
                false,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return if (res.isSuccessful) {
            repository.prefs.edit().putBoolean("mobileDeviceIdRegistered", true).apply()
            Resource.success(true)
        } else {
            val error = res.errorBody()?.string()
            Resource.error(
                "Error registering mobile device: $error", false,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
    }
}
