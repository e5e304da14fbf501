/*
 * Turns MQTT client status changes into two LiveData streams on the repository and, once
 * connected, links the unit's topics to the local database. Every status is first posted to
 * mqttConnectionStatusLiveData as a connection state. A Connected status then subscribes to the
 * feature, hub and door code topics, writes their JSON messages through the repository's DAOs, and
 * marks the repository as connected and subscribed. Any other status may start a one-time
 * certificate refresh and is reported as an error. The final step posts that success or error to
 * repo.mqttCallback.
 */
package app.feature

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import timber.log.Timber

/**
 * Follows the MQTT connection: reports its state, subscribes to the unit's feature, hub and door
 * code topics once connected, and stores what arrives on them.
 */
class ConnectCallback(private val repo: FeatureRepositoryImpl) : AWSIotMqttClientStatusCallback {
    override fun onStatusChanged(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus, throwable: Throwable?) {
        // postValue can be called from any thread, so the state reaches observers on the main
        // thread whichever thread the client calls back on. Connecting and Reconnecting both show
        // as CONNECTING, and every other status except Connected shows as NOT_CONNECTED.
        repo.mqttConnectionStatusLiveData.postValue(
            Resource.success(
                when (status) {
                    AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected -> MqttConnectionStatus.CONNECTED
                    AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting -> MqttConnectionStatus.CONNECTING
                    AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting -> MqttConnectionStatus.CONNECTING
                    else -> MqttConnectionStatus.NOT_CONNECTED
                }
            )
        )
        val resource: Resource<Boolean?>
        if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            repo.mqttConnected = true
            Timber.d("Connected! Subscribing to topics.")
            // QOS1 delivers at least once, so handlers may receive repeats.
            repo.mqttManager.subscribeToTopic(repo.featureTopicUrl, AWSIotMqttQos.QOS1, AWSIotMqttNewMessageCallback { _, message ->
                val pingResponseObject = JsonParser.parseString(String(message, Charsets.UTF_8)).asJsonObject
                Timber.d("Feature topic message: $pingResponseObject")
                // A message that lacks featureId or featureValue changes nothing.
                if (pingResponseObject.has("featureId") && pingResponseObject.has("featureValue")) {
                    val featureId = pingResponseObject.get("featureId").asLong
                    // A pushed value makes the pending backend refresh unnecessary
                    repo.pendingUpdates[featureId]?.let { operation ->
                        repo.pendingUpdates.remove(featureId)
                        // Cancels the delayed backend refresh still queued on updateHandler for
                        // this feature. pendingUpdates holds that same Runnable, so it is taken
                        // out of the map first to keep the map and the handler in step.
                        repo.updateHandler.removeCallbacks(operation)
                    }
                    // Stores the pushed value with valuePending cleared, so a later server refresh
                    // no longer treats it as an unconfirmed local edit.
                    repo.featureDao.updateValueFromTopic(featureId, pingResponseObject.get("featureValue").asFloat)
                }
            })
            repo.mqttManager.subscribeToTopic(repo.hubTopicUrl, AWSIotMqttQos.QOS1, AWSIotMqttNewMessageCallback { _, message ->
                val pingResponseObject = JsonParser.parseString(String(message, Charsets.UTF_8)).asJsonObject
                Timber.d("Hub topic message: $pingResponseObject")
                // A hub is stored only when id, serialNumber, unit and online are all present,
                // because all four are needed to build the Hub.
                if (pingResponseObject.has("id") && pingResponseObject.has("serialNumber") &&
                    pingResponseObject.has("unit") && pingResponseObject.has("online")
                ) {
                    repo.hubDao.upsert(
                        Hub(
                            pingResponseObject.get("id").asLong,
                            pingResponseObject.get("serialNumber").asString,
                            pingResponseObject.get("unit").asLong,
                            pingResponseObject.get("online").asBoolean
                        )
                    )
                }
            })
            repo.mqttManager.subscribeToTopic(repo.doorCodeTopicUrl, AWSIotMqttQos.QOS1, AWSIotMqttNewMessageCallback { _, message ->
                val pingResponseObject = JsonParser.parseString(String(message, Charsets.UTF_8)).asJsonObject
                Timber.d("Door code topic message: $pingResponseObject")
                if (pingResponseObject.has("id") && pingResponseObject.has("deviceId") && pingResponseObject.has("unitId")
                    && pingResponseObject.has("pinCode") && pingResponseObject.has("isCodeSet") && pingResponseObject.has("type")
                ) {
                    // The type string is compared with each DoorCodeDetailType's
                    // doorCodeDetailTypeString. A string that no constant carries becomes UNKNOWN
                    // instead of failing the message.
                    repo.doorCodeDetailDao.upsert(
                        DoorCodeDetail(
                            pingResponseObject.get("id").asLong,
                            pingResponseObject.get("deviceId").asLong,
                            pingResponseObject.get("unitId").asLong,
                            pingResponseObject.get("pinCode").asString,
                            pingResponseObject.get("isCodeSet").asBoolean,
                            DoorCodeDetailType.values()
                                .find { it.doorCodeDetailTypeString == pingResponseObject.get("type").asString }
                                ?: DoorCodeDetailType.UNKNOWN
                        )
                    )
                }
            })
            // This is set only after all three subscribe calls have returned.
            repo.featureTopicSubscribed = true
            resource = Resource.success(null)
        } else {
            // The default is -1 when the key was never written, so a device that never upgraded
            // counts as below version 1.
            val mqttCertificateVersion = repo.sharedPreferences.getInt("mqttCertificateVersion", -1)
            // The first Reconnecting seen below certificate version 1 triggers one certificate
            // refresh; the version is saved first, so later reconnects skip it.
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting && mqttCertificateVersion < 1) {
                Timber.d("Upgrading certificate to version 1")
                // apply writes to disk in the background but updates the in-memory preferences at
                // once. A Reconnecting that arrives next therefore already reads 1 and does not
                // queue a second refresh.
                repo.sharedPreferences.edit().putInt("mqttCertificateVersion", 1).apply()
                // This runs on the network pool because the task makes a blocking HTTP call. On
                // success the task reinstalls the certificate and calls repo.connect() again.
                repo.executorProvider.networkIO().execute(CertificateRefreshTask(repo))
            }
            Timber.d("Connection status: %s", status.toString())
            // Every status other than Connected is reported as an error.
            resource = Resource.error(throwable?.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        // Observers of mqttCallback get success(null) once the topics are subscribed. Otherwise
        // they get an error with UNKNOWN_ERROR_CODE that carries the throwable's text, or null
        // when there is no throwable.
        repo.mqttCallback.postValue(resource)
    }
}
