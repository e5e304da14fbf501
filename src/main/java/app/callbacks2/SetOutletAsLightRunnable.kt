/*
 * Looks up a device on the calling thread. If it is an outlet with a settable Outlet OnOff
 * feature, that feature is switched on the network executor through SwitchFeatureRunnable, which
 * reports through the same updateResult. Otherwise false is posted at once.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures

class SetOutletAsLightRunnable(
        private val repository: DeviceRepositoryImpl,
        private val deviceId: Long,
        private val updateResult: MutableLiveData<Boolean>,
        private val on: Boolean) : Runnable {

    override fun run() {
        val featureAndDevice: DeviceWithFeatures? = repository.deviceDao.getDeviceWithFeatures(deviceId)
        // The first feature meeting all three conditions is used. featureTypeSettable is compared
        // with true, so a null value counts as not settable.
        val onOffFeature = featureAndDevice?.features?.find { feature ->
            feature.featureTypeName == "Outlet" &&
                    feature.eventTypeName == "OnOff" &&
                    feature.featureTypeSettable == true
        }
        val category = featureAndDevice?.device?.category
        // All three checks must pass: the device exists, its category is OUTLET or PLUG_IN_OUTLET,
        // and a matching feature was found. For example, a plug-in outlet with no settable OnOff
        // feature posts false.
        return if (featureAndDevice != null && (category == DeviceCategory.OUTLET || category == DeviceCategory.PLUG_IN_OUTLET) && onOffFeature != null) {
            repository.executorProvider.networkIO().execute(SwitchFeatureRunnable(repository, onOffFeature, on, updateResult))
        } else {
            updateResult.postValue(false)
        }
    }
}
