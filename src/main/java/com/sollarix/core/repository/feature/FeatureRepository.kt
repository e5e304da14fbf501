/*
 * Declares feature access: reading one feature or a device's features, the MQTT connection status,
 * a String device identifier, a subscription to updates for the current unit, and value writes
 * that are single, delayed or batched.
 */
package com.sollarix.core.repository.feature

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.mqtt.MqttConnectionStatus

interface FeatureRepository {
    fun getFeature(featureId: Long): LiveData<Resource<Feature?>>
    fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>>
    fun getSollarixDeviceIdentifier(): String
    fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>>
    fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Boolean?>>
    fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean>
    fun updateFeatureValueDelayed(featureId: Long, newValue: Float, delayInMillis: Long): LiveData<Boolean>
    /**
     * Sets several values in one call; each pair holds a Long id and a Float value, the same shape
     * as updateFeatureValue's two arguments.
     */
    fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>): LiveData<Boolean>
}
