/*
 * Implements three unrelated callbacks on one class, and each method casts `captured` to the type
 * its caller expects. The MQTT status callback publishes the connection state on the repository's
 * live data. On connect it subscribes to the unit's feature, hub and door code topics, and on a
 * reconnect it may start a one-time certificate upgrade. The BLE log callback describes a
 * characteristic read, and the date callback passes a formatted date string to a captured
 * function.
 */
package app.feature

import android.bluetooth.BluetoothGattCharacteristic
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.jvm.functions.Function1
import no.nordicsemi.android.ble.BleManagerHandler
import timber.log.Timber

internal class FeatureRepositoryImplLambda2(private val captured: Any) :
    AWSIotMqttClientStatusCallback,
    BleManagerHandler.Loggable,
    DatePickerDialog.OnDateSetListener {
    @Override
    override fun onStatusChanged(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus, throwable: Throwable?) {
        val repo = captured as FeatureRepositoryImpl
        // Connecting and Reconnecting both map to CONNECTING, and any other status maps to
        // NOT_CONNECTED.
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
        val mqttConnectionEstablishedLiveData = repo.mqttCallback
        val resource: Resource<Boolean?>
        // The three topic URLs must already be stored on the repository. Messages from each topic
        // are handled by FeatureRepositoryImplLambda5, FeatureRepositoryImplLambda6 and
        // FeatureRepositoryImplLambda7, all with QoS 1.
        if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            repo.mqttConnected = true
            Timber.d("Connected! Subscribing to topics.")
            val featureTopic = repo.featureTopicUrl
            Timber.d("Feature topic url is $featureTopic")
            val hubTopic = repo.hubTopicUrl
            Timber.d("Hub topic url is $hubTopic")
            val doorCodeTopic = repo.doorCodeTopicUrl
            Timber.d("Door code topic url is $doorCodeTopic")
            repo.mqttManager.subscribeToTopic(repo.featureTopicUrl, AWSIotMqttQos.QOS1, FeatureRepositoryImplLambda5(repo))
            repo.mqttManager.subscribeToTopic(repo.hubTopicUrl, AWSIotMqttQos.QOS1, FeatureRepositoryImplLambda6(repo))
            repo.mqttManager.subscribeToTopic(repo.doorCodeTopicUrl, AWSIotMqttQos.QOS1, FeatureRepositoryImplLambda7(repo, 0))
            repo.featureTopicSubscribed = true
            resource = Resource.success(null)
        } else {
            // A missing preference reads as -1, so a device that never stored a certificate
            // version counts as older than version 1.
            val mqttCertificateVersion = repo.sharedPreferences.getInt("mqttCertificateVersion", -1)
            // The upgrade runs at most once per stored preference. Version 1 is written before the
            // fetch starts, so later reconnects skip this branch even if that fetch fails.
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting
                && mqttCertificateVersion < 1
            ) {
                Timber.d("Upgrading certificate to version 1")
                repo.sharedPreferences.edit().putInt("mqttCertificateVersion", 1).apply()
                repo.executorProvider.networkIO().execute(FeatureRepositoryImplLambda8(repo, 0))
            }
            Timber.d("Connection status: %s", status.toString())
            if (throwable != null) {
                Timber.d("Message: %s", throwable.toString())
            }
            // Every status except Connected, including Connecting, posts an error resource to
            // mqttCallback. When no throwable is given, the message is null.
            resource = Resource.error(throwable?.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        mqttConnectionEstablishedLiveData.postValue(resource)
    }

    @Override
    override fun log(): String {
        return "gatt.readCharacteristic(" + (captured as BluetoothGattCharacteristic).getUuid() + ")"
    }

    @Override
    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The picker's month is zero-based, so 1 is added and both parts are padded to two digits.
        // For example, month 0 and day 5 of year Y give "Y-01-05".
        val onDatePicked = captured as Function1<String, Unit>
        val date = "$year-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth)
        onDatePicked.invoke(date)
    }
}
