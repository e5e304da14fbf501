package app.mobiledevice

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.AuthDao
import app.executor.ExecutorProvider
import app.oauth.dao.OAuthDao
import app.service.MobileDevicesService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.mobiledevices.MobileDevicesRepository

/**
 * Registers the device with the server off the main thread; prefs keeps which device id is
 * registered, so an unchanged registered id is not sent again.
 */
class MobileDevicesRepositoryImpl(
    val authStore: AuthDao,
    val authKey: OAuthDao,
    val mobileDevicesService: MobileDevicesService,
    val prefs: SharedPreferences,
    val executorProvider: ExecutorProvider
) : MobileDevicesRepository {
    override fun registerMobileDevice(context: Context, mobileDeviceId: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO().execute(MobileDeviceRegistrationTask(this, mobileDeviceId, result, context))
        return result
    }
}
